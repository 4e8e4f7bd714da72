package media;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

/** Uploads the media files of submissions; the app component sets its cache manager. */
public class MediaUploader {
    @Inject
    public CacheManager cacheManager;
}
