/*
 * Built through setters and serialised, with no getters. Gson writes program_id and the responses
 * list, each Response as its own object.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answers sent for a program's onboarding questions. */
public class OnboardingQuestionsResponses {
    @SerializedName("program_id")
    private String programId;

    @SerializedName("responses")
    private List<Response> responses;

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }
}
