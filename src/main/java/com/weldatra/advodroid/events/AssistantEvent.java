package com.weldatra.advodroid.events;

/** An assistant event: a navigation request (action) or a to-do outcome (type), with its data. */
public class AssistantEvent<T> {
    public enum Type {
        TODO
    }

    public enum Action {
        NAVIGATION
    }

    public enum Source {
        INBOX_NOTIFICATION
    }

    private final Action action;
    private final Type type;
    private final T data;

    public AssistantEvent(Action action, T data) {
        this.action = action;
        this.type = null;
        this.data = data;
    }

    public AssistantEvent(Type type, T data) {
        this.action = null;
        this.type = type;
        this.data = data;
    }

    public Action getAction() {
        return action;
    }

    public Type getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
