// Stands in for Segment's Options (com.segment.analytics.android:analytics 4.x): per-call options; the stand-in has none.
package com.segment.analytics;

public class Options {
}
