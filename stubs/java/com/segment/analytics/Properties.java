// Stands in for Segment's Properties (com.segment.analytics.android:analytics 4.x): the properties sent with track.
package com.segment.analytics;

import java.util.LinkedHashMap;

public class Properties extends LinkedHashMap<String, Object> {

    public Properties putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
