/*
 * Gson maps a feed item's JSON onto Feed and its nested Attributes, Video and Acknowledgement.
 * After parsing, the fields are only read, except the attributes, the follower count, the
 * translated flag and the acknowledgement time, which have setters. Feed reaches the feed item id
 * and the acknowledge checks through getAttributes, so a missing attributes object reads as an
 * empty one. Other nested objects absent from the JSON stay null, and primitive flags and counts
 * default to false and 0.
 */
package com.weldatra.advodroid.api.model.feed;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.submitcontent.ContentType;

import java.util.List;

/** A feed item: a post (article, image, note, video...) or a card, with its content and attributes. */
public class Feed {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("content_host")
    private String contentHost;

    @SerializedName("internal_content")
    private String internalContent;

    @SerializedName("internal_content_url")
    private String internalContentUrl;

    @SerializedName("link_url")
    private String linkUrl;

    /**
     * backgroundImageUri and backgroundImageUrl are separate keys, and attributes carries a third
     * background_image_url. No getter falls back from one to another.
     */
    @SerializedName("background_image_uri")
    private String backgroundImageUri;

    @SerializedName("background_image_url")
    private String backgroundImageUrl;

    /** The key the item is cached under on the device. */
    @SerializedName("database_key")
    private String databaseKey;

    /**
     * Starts as an empty Attributes, so a missing key still leaves an object. An explicit JSON
     * null or setAttributes(null) can still null it, and getAttributes repairs that.
     */
    @SerializedName("attributes")
    private Attributes attributes = new Attributes();

    /**
     * liked, bookmarked, likes and views are primitives, so absent keys read as false and 0.
     */
    @SerializedName("liked")
    private boolean liked;

    @SerializedName("bookmarked")
    private boolean bookmarked;

    @SerializedName("likes")
    private int likes;

    @SerializedName("views")
    private int views;

    /** Whether the reader may edit the post (its author). */
    @SerializedName("editable")
    private boolean editable;

    /** False when the post may not be shared. */
    @SerializedName("can_share")
    private Boolean canShare;

    @SerializedName("channels")
    private List<ContentChannelInfo> channels;

    public boolean isEditable() {
        return editable;
    }

    /**
     * The value is boxed, so this returns null when the key was absent; unboxing the result
     * without a null check throws.
     */
    public Boolean getCanShare() {
        return canShare;
    }

    public List<ContentChannelInfo> getChannels() {
        return channels;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public int getLikes() {
        return likes;
    }

    public int getViews() {
        return views;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContentHost() {
        return contentHost;
    }

    public String getInternalContent() {
        return internalContent;
    }

    public String getInternalContentUrl() {
        return internalContentUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getBackgroundImageUri() {
        return backgroundImageUri;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getDatabaseKey() {
        return databaseKey;
    }

    /**
     * Reads feed_item_id from the attributes, not the top-level id, so the two can differ. With no
     * attributes it gives null rather than throwing.
     */
    public String getFeedItemId() {
        return getAttributes().getFeedItemId();
    }

    /**
     * Replaces a null attributes with an empty one and keeps it. Later callers therefore get the
     * same object, and values set on it persist.
     */
    public Attributes getAttributes() {
        if (attributes == null) {
            attributes = new Attributes();
        }
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /** Whether the item asks readers to acknowledge it. */
    public boolean showAcknowledgeButton() {
        // Only presence matters: an acknowledgement object whose acknowledged_at is null still
        // shows the button.
        return getAttributes().getAcknowledgement() != null;
    }

    /** Whether it can still be acknowledged: asked for and not acknowledged yet. */
    public boolean enableAcknowledgeButton() {
        // Example: {acknowledged_at: null} enables the button, while any non-null time disables it
        // as it still shows. With no acknowledgement object, both this and showAcknowledgeButton
        // give false.
        Acknowledgement acknowledgement = getAttributes().getAcknowledgement();
        return acknowledgement != null && acknowledgement.getAcknowledgedAt() == null;
    }

    public static class Attributes {
        @SerializedName("id")
        private String id;

        @SerializedName("feed_item_id")
        private String feedItemId;

        @SerializedName("content_type")
        private ContentType contentType;

        @SerializedName("subject_id")
        private String subjectId;

        @SerializedName("background_image_url")
        private String backgroundImageUrl;

        /**
         * Kept as the raw string and parsed again on each getIntBorderColor call.
         */
        @SerializedName("border_color")
        private String borderColor;

        /**
         * Boxed, so an absent count stays null instead of 0; setFollowerCount changes only this
         * object.
         */
        @SerializedName("follower_count")
        private Integer followerCount;

        /**
         * Primitive, so an absent is_translated reads false.
         */
        @SerializedName("is_translated")
        private boolean translated;

        @SerializedName("buttons")
        private List<ApiButtonModel> buttons;

        @SerializedName("action")
        private String action;

        @SerializedName("video")
        private Video video;

        @SerializedName("acknowledgement")
        private Acknowledgement acknowledgement;

        public String getId() {
            return id;
        }

        public String getFeedItemId() {
            return feedItemId;
        }

        public ContentType getContentType() {
            return contentType;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        /** The border colour as a colour int; transparent when absent or malformed. */
        public int getIntBorderColor() {
            // Example: "#FF0000" gives opaque red, 0xFFFF0000. A string parseColor rejects, such
            // as "12ab", throws IllegalArgumentException and falls back to transparent.
            try {
                return borderColor == null ? Color.TRANSPARENT : Color.parseColor(borderColor);
            } catch (IllegalArgumentException e) {
                return Color.TRANSPARENT;
            }
        }

        public Integer getFollowerCount() {
            return followerCount;
        }

        public void setFollowerCount(Integer followerCount) {
            this.followerCount = followerCount;
        }

        public boolean isTranslated() {
            return translated;
        }

        public void setTranslated(boolean translated) {
            this.translated = translated;
        }

        public List<ApiButtonModel> getButtons() {
            return buttons;
        }

        public String getAction() {
            return action;
        }

        public Video getVideo() {
            return video;
        }

        public Acknowledgement getAcknowledgement() {
            return acknowledgement;
        }
    }

    /** A video post's source: its host type (youtube, vimeo, kaltura...), url and embed code. */
    public static class Video {
        /**
         * The public fields keep the JSON's snake_case names, and nothing here parses embed_html.
         */
        @SerializedName("source_type")
        public String source_type;

        @SerializedName("url")
        public String url;

        @SerializedName("embed_html")
        public String embed_html;
    }

    /**
     * Holds only the acknowledgement time. Null means not yet acknowledged, as
     * enableAcknowledgeButton reads it, and setAcknowledgedAt changes that on this object.
     */
    public static class Acknowledgement {
        @SerializedName("acknowledged_at")
        private String acknowledgedAt;

        public String getAcknowledgedAt() {
            return acknowledgedAt;
        }

        public void setAcknowledgedAt(String acknowledgedAt) {
            this.acknowledgedAt = acknowledgedAt;
        }
    }
}
