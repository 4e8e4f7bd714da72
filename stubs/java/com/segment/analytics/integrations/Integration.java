// Stands in for Segment's Integration (com.segment.analytics.android:analytics 4.x), simplified: a destination the
// stand-in Analytics hands each identify, track and flush to.
package com.segment.analytics.integrations;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

public abstract class Integration {

    public abstract static class Factory {
        public abstract Integration create(Analytics analytics);
    }

    public void identify(String userId, Traits traits) {
    }

    public void track(String event, Properties properties) {
    }

    public void flush() {
    }
}
