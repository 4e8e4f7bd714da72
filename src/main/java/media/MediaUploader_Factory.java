/*
 * Builds a MediaUploader through its no-argument constructor, leaving its cache manager unset.
 */
package media;

public final class MediaUploader_Factory {
    public static MediaUploader newInstance() {
        return new MediaUploader();
    }
}
