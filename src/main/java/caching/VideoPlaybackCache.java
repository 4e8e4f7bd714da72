package caching;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Shared by the video player screen and its playback service. */
@Singleton
public class VideoPlaybackCache {
    @Inject
    public VideoPlaybackCache() {
    }
}
