package com.weldatra.advodroid.events;

/** A program's assets changed; carries the program's identifier. */
public class AssetsUpdatedEvent {
    public final String programKey;

    public AssetsUpdatedEvent(String programKey) {
        this.programKey = programKey;
    }

    public String getProgramKey() {
        return programKey;
    }
}
