/*
 * Holds one upload job as five values fixed at construction, with no setters, so a new status
 * means a new instance. The status, error message, tag and type are plain strings, and nothing
 * here checks them against a set of allowed values.
 */
package com.weldatra.advodroid.model;

import content.SubmitContentModel;

/** A stored upload job: the content being submitted, its progress, its job tag and content type. */
public class UploadContentJobModel {
    private final SubmitContentModel submitContentModel;
    private final String status;
    private final String errorMessage;
    private final String tag;
    private final String type;

    public UploadContentJobModel(SubmitContentModel submitContentModel, String status, String errorMessage, String tag,
                                 String type) {
        this.submitContentModel = submitContentModel;
        this.status = status;
        this.errorMessage = errorMessage;
        this.tag = tag;
        this.type = type;
    }

    public SubmitContentModel getSubmitContentModel() {
        return submitContentModel;
    }

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }
}
