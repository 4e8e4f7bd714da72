package upload;

import javax.inject.Inject;

import media.MediaUploader;

/**
 * Worker: a content upload with media files, sent through the media uploader.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class MediaContentUploadWorker extends BaseContentUploadWorker {
    @Inject
    public MediaUploader mediaUploader;
}
