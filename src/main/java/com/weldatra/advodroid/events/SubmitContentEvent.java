/*
 * Carries a Type, set at construction, whose only value is IMAGE_DELETED_ON_DEVICE.
 */
package com.weldatra.advodroid.events;

public class SubmitContentEvent {
    public enum Type {
        IMAGE_DELETED_ON_DEVICE
    }

    private final Type type;

    public SubmitContentEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
