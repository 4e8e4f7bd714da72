/*
 * Set through its three setters and written out as question_id, answer_text and question_type.
 * With no getters, it is filled before going into OnboardingQuestionsResponses' responses list.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

/** One answer to an onboarding question. */
public class Response {
    @SerializedName("question_id")
    private String questionId;

    @SerializedName("answer_text")
    private String answerText;

    @SerializedName("question_type")
    private String questionType;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
