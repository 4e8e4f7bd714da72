/*
 * Carries the state of one upload job: its tag, content ids and paths, its step and content type,
 * and either an error with a message or progress counts. All fields are public and mutable. The
 * shorter constructors pass fixed defaults for the fields they lack through the full constructor.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.submitcontent.ContentType;

import java.util.List;

/** Progress or outcome of a content upload job, for the upload banner. */
public class UploadingContentEvent {
    public boolean isError;
    public String message;
    public boolean canRetry;
    public String jobTag;
    public String previewUrl;
    public String contentPath;
    public String contentId;
    public String draftId;
    public String contentType;
    public AppConstants.UploadStep step;
    public ContentType type;
    public long total;
    public long uploaded;
    public List<String> contentPaths;

    public UploadingContentEvent(boolean isError, String message, boolean canRetry, String jobTag, String previewUrl,
                                 String contentPath, String contentId, String draftId, String contentType,
                                 AppConstants.UploadStep step, ContentType type) {
        this.isError = isError;
        this.message = message;
        this.canRetry = canRetry;
        this.jobTag = jobTag;
        this.previewUrl = previewUrl;
        this.contentPath = contentPath;
        this.contentId = contentId;
        this.draftId = draftId;
        this.contentType = contentType;
        this.step = step;
        this.type = type;
    }

    public UploadingContentEvent(boolean isError, String message, String jobTag, String contentId, String contentPath,
                                 AppConstants.UploadStep step, ContentType type) {
        // Defaults are no retry, an empty preview URL, the content id reused as draft id and no
        // content type. total, uploaded and contentPaths stay 0, 0 and null.
        this(isError, message, false, jobTag, "", contentPath, contentId, contentId, null, step, type);
    }

    /** Byte progress of a single file. */
    public UploadingContentEvent(long total, long uploaded, String contentId, List<String> contentPaths, String contentPath,
                                 String jobTag, AppConstants.UploadStep step, ContentType type) {
        // A progress event is never an error: isError is false and message is null, and the other
        // defaults match the short error form.
        this(false, null, false, jobTag, "", contentPath, contentId, contentId, null, step, type);
        this.total = total;
        this.uploaded = uploaded;
        this.contentPaths = contentPaths;
    }

    /** Progress counted in files: the one being sent out of the total. */
    public UploadingContentEvent(int total, int uploaded, String contentId, List<String> contentPaths, String contentPath,
                                 String jobTag, AppConstants.UploadStep step, ContentType type) {
        // The casts make this call pick the long constructor instead of itself. File counts then
        // land in the same total and uploaded fields as byte counts: file 2 of 5 gives total 5 and
        // uploaded 2.
        this((long) total, (long) uploaded, contentId, contentPaths, contentPath, jobTag, step, type);
    }
}
