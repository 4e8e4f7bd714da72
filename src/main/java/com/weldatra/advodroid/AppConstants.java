/*
 * Holds app-wide constants: a palette of hex color strings, enums naming the states, sources and
 * kinds of actions used across the app, media types paired with MIME strings, and one deep-link
 * path template.
 */
package com.weldatra.advodroid;

public class AppConstants {
    /**
     * Color palette for some views
     */
    public static final String[] colors = {
            "#646692",
            "#655163",
            "#c29b72",
            "#4a93c6",
            "#494949",
            "#b95858",
            "#c4be7b"
    };

    /**
     * Each constant is paired with the MIME string passed to its constructor, e.g. mp4 gives
     * "video/mp4".
     */
    public enum MediaType {
        jpg("image/jpeg"),
        mp4("video/mp4");

        MediaType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }

        /**
         * Public and not final, so callers can read it directly; assigning it changes the value
         * for every user of that constant.
         */
        public String mimeType;
    }

    // Steps of the video upload, in the given order
    public enum UploadStep {
        /**
         * Reordering these constants changes their ordinal values.
         */
        GETTING_LINK, COMPRESSION_VIDEO, UPLOADING_VIDEO, UPLOADING_IMAGE, SUBMITTING
    }

    public enum ImageCropMode {
        CROP_SQUARE, CROP_ANY
    }

    public enum FingerprintResult {
        FINGERPRINT_SUCCESS, FINGERPRINT_FAIL, FINGERPRINT_LOCKOUT, FINGERPRINT_TIMEOUT,
        FINGERPRINT_HELP, FINGERPRINT_CANCEL
    }

    public enum KeyguardPromptType {
        FINGERPRINT_LOGIN_SETUP,
        FINGERPRINT_LOGIN,
        KEYGUARD_LOGIN_SETUP,
        KEYGUARD_LOGIN,
        SESSION_GUARD_PROMPT_DISPLAY,
        SESSION_GUARD_NO_THANKS,
        SESSION_GUARD_REMIND_LATER,
    }

    public enum StartScreen {
        MY_FEED, LOGIN, UNKNOWN
    }

    public enum ReadFilter {
        ALL, UNREAD
    }

    public enum ContentListType {
        DEFAULT,
        FEED_CAROUSEL, LIKE, BOOKMARK, RECENT, SUBMITTED, CONNECTIONS, FOLLOWING,
        USER_DETAILS, PUBLISHED, PENDING, ARCHIVED, SCHEDULED, DRAFT,
        UPLOAD_IN_PROGRESS, PRIVATE_PROFILE, DRAFT_IN_PROGRESS
    }

    public enum NavigationTab {
        INBOX, EXPLORE, NOTIFICATIONS;
    }

    public enum SearchSource {
        NOTIFICATIONS, SEARCH, RESOURCES, SERVICE, TODO, COMMANDS, ANSWERED_POLLS, POLL, TLC, COMMON
    }

    public enum ContentAction {
        LIKE, BOOKMARK, SHARE, RECENT, SUBMISSION_SUMMARY, SEARCH_VIEW_ALL
    }

    public enum NavigationSource {
        COMMON, CONTENT_LIST, DEEP_LINK
    }

    public enum ContentEvent {
        LIKE, SHARE, CONTENT_VIEWED, BOOKMARK, LIKES_LIST, COMMENTS, EDIT, TRANSLATE, ACKNOWLEDGE, NOT_CACHED
    }

    public enum ShareEntryPoint {
        OVERFLOW_MENU, SHARE_DRAWER, INVITE_FRIENDS
    }

    public enum SheetAction {
        CLOSE, OPEN, DISMISS;
    }

    public enum ResultStatus {
        SUCCESS, FAILURE
    }

    public static final class DeepLinkActions {
        /**
         * Java does not expand "${host}"; the string holds those characters literally.
         */
        public static final String EXPLORE_TAB = "${host}/explore";
    }

}
