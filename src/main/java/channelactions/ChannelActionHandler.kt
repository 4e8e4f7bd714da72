/*
 * Follows or unfollows a channel when the user taps. Construction pulls the dependencies from the
 * application graph. Each tap is checked against the click event queue, tracked in analytics, and
 * then written through the channel repository on an IO thread.
 */
package channelactions

import analytics.AnalyticsTracker
import app.util.EventQueue
import channels.ChannelRepository
import com.weldatra.advodroid.cache.CacheManager
import assistant.GraphInjection
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Follows or unfollows a channel from a card or list, once per tap. */
class ChannelActionHandler {
    lateinit var eventQueue: EventQueue
    lateinit var cacheManager: CacheManager
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var channelRepository: ChannelRepository

    /**
     * The fields are lateinit, so this injection must fill them before setFollowing runs;
     * otherwise reading them throws.
     */
    init {
        GraphInjection.injectFromApplication(this)
    }

    fun setFollowing(channelId: String, following: Boolean) {
        // A tap that the click gate rejects returns here with no tracking and no write.
        if (!eventQueue.isAllowed(EventQueue.CLICK_EVENT)) return
        analyticsTracker.track(if (following) "ADV:Channel:Follow:tap" else "ADV:Channel:Unfollow:tap")
        // The caller gets no completion signal, and failures are only logged.
        Completable.fromAction { channelRepository.updateFollowing(channelId, following) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, Timber::e)
    }
}
