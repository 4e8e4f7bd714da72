package com.weldatra.advodroid.events;

/** The feed list's scroll state changed (a RecyclerView SCROLL_STATE_* value). */
public class FeedScrollEvent {
    private final int scrollState;

    public FeedScrollEvent(int scrollState) {
        this.scrollState = scrollState;
    }

    public int scrollState() {
        return scrollState;
    }
}
