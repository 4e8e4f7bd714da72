/*
 * Stores the given media uploader into an existing MediaContentUploadWorker's public field.
 */
package upload;

import media.MediaUploader;

public final class MediaContentUploadWorker_MembersInjector {
    public static void injectMediaUploader(MediaContentUploadWorker instance, MediaUploader mediaUploader) {
        instance.mediaUploader = mediaUploader;
    }
}
