/*
 * Static setters for a VideoPlayerActivity from another package. One stores the video playback
 * cache, the other the concrete feed repository implementation, each into the field of the same
 * name.
 */
package videoplayer;

import app.feed.repository.FeedRepositoryImpl;
import caching.VideoPlaybackCache;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

public final class VideoPlayerActivity_MembersInjector {
    public static void injectVideoPlaybackCache(VideoPlayerActivity instance, VideoPlaybackCache videoPlaybackCache) {
        instance.videoPlaybackCache = videoPlaybackCache;
    }

    public static void injectFeedRepositoryImpl(VideoPlayerActivity instance, FeedRepositoryImpl feedRepositoryImpl) {
        instance.feedRepositoryImpl = feedRepositoryImpl;
    }
}
