/*
 * Gson fills a question's id, type, text, help text and choices, and the getters only read them.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An onboarding question: "text_answer", "dropdown" (with choices) or "date_picker". */
public class Questions {
    @SerializedName("id")
    private String id;

    @SerializedName("question_type")
    private String questionType;

    @SerializedName("question_text")
    private String questionText;

    @SerializedName("help_text")
    private String helpText;

    /**
     * choices stays null when the key is absent, so readers check it before iterating.
     */
    @SerializedName("choices")
    private List<String> choices;

    public String getId() {
        return id;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getHelpText() {
        return helpText;
    }

    public List<String> getChoices() {
        return choices;
    }
}
