package com.weldatra.advodroid.events;

/** Submits the inputs of a login-flow stage to its endpoint. */
public class SubmissionEvent {
    public final String input;
    public final String secondaryInput;
    public final String stage;
    public final String endpoint;

    public SubmissionEvent(String input, String secondaryInput, String stage, String endpoint) {
        this.input = input;
        this.secondaryInput = secondaryInput;
        this.stage = stage;
        this.endpoint = endpoint;
    }
}
