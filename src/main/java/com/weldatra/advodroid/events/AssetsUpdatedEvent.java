package com.weldatra.advodroid.events;

/** A program's assets changed; carries the program's identifier. */
public class AssetsUpdatedEvent {
    public final String assets;

    public AssetsUpdatedEvent(String assets) {
        this.assets = assets;
    }

    public String getAssets() {
        return assets;
    }
}
