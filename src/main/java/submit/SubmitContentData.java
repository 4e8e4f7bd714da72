/*
 * Holds a submission's text, tags, image, type and publish flag, plus two sets of three booleans
 * for comments, translation and sharing: one set says whether each option is offered, the other
 * holds its chosen value. The is-prefixed getters read the offered flags, while the State getters
 * and the setters read and write the chosen values. All fields are public, so callers may also
 * write them directly.
 */
package submit;

import com.weldatra.advodroid.submitcontent.ContentType;

import java.util.List;

/**
 * The content being submitted and its preferences: which options the content allows and how
 * they are set.
 */
public class SubmitContentData {
    public String title;
    public String description;
    public List<String> tags;
    public String imageUrl;
    public ContentType contentType;
    public boolean published;
    /**
     * The offered flags start true, so an option counts as available until a caller clears it; the
     * chosen values start false.
     */
    public boolean allowCommentsAvailable = true;
    public boolean translatableAvailable = true;
    public boolean sharableAvailable = true;
    public boolean allowComments;
    public boolean translatable;
    public boolean sharable;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public boolean isPublished() {
        return published;
    }

    public boolean isAllowComments() {
        return allowCommentsAvailable;
    }

    public boolean isTranslatable() {
        return translatableAvailable;
    }

    public boolean isSharable() {
        return sharableAvailable;
    }

    public boolean getAllowCommentsState() {
        return allowComments;
    }

    public boolean getTranslatableState() {
        return translatable;
    }

    public boolean getSharableState() {
        return sharable;
    }

    public void setAllowComments(boolean allowComments) {
        this.allowComments = allowComments;
    }

    public void setTranslatable(boolean translatable) {
        this.translatable = translatable;
    }

    public void setSharable(boolean sharable) {
        this.sharable = sharable;
    }
}
