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

    public enum Status {
        TODO
    }

    private final Action action;
    private final Type type;
    private final Status status;
    private final T data;

    public AssistantEvent(Action action, T data) {
        this.action = action;
        this.type = null;
        this.status = null;
        this.data = data;
    }

    public AssistantEvent(Type type, T data) {
        this.action = null;
        this.type = type;
        this.status = null;
        this.data = data;
    }

    /** A status report (e.g. of a to-do) with its value. */
    public AssistantEvent(Status status, T value) {
        this.action = null;
        this.type = null;
        this.status = status;
        this.data = value;
    }

    public Action getAction() {
        return action;
    }

    public Type getType() {
        return type;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public T getValue() {
        return data;
    }
}
