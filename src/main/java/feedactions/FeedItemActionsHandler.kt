package feedactions

import analytics.AnalyticsTracker
import app.feed.repository.FeedActionRepository
import app.util.EventQueue
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.AssistantEvent
import assistant.GraphInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Sends a reader's actions on one feed card to the server and keeps the cached copy in step. */
class FeedItemActionsHandler {
    lateinit var cacheManager: CacheManager
    lateinit var eventQueue: EventQueue
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var feedActionRepository: FeedActionRepository

    init {
        GraphInjection.injectFromApplication(this)
    }

    /**
     * Acknowledges the feed. The outcome is posted as an AssistantEvent of type TODO: the acknowledgement time, or
     * blank on failure.
     */
    fun acknowledge(feed: Feed, subscriptions: CompositeDisposable) {
        if (!eventQueue.isAllowed("acknowledge")) return
        analyticsTracker.track("ADV:Feed:Acknowledge:tap")
        subscriptions.add(feedActionRepository.acknowledgeFeed(feed).observeOn(AndroidSchedulers.mainThread()).subscribe({
            val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
            feed.attributes.acknowledgement?.acknowledgedAt = now
            cacheManager.getCache()[feed.id] = feed
            EventBus.getDefault().post(AssistantEvent(AssistantEvent.Type.TODO, now))
        }, {
            Timber.e(it)
            EventBus.getDefault().post(AssistantEvent(AssistantEvent.Type.TODO, ""))
        }))
    }

    fun like(feed: Feed, liked: Boolean, subscriptions: CompositeDisposable) =
        send("ADV:Feed:Like:tap", subscriptions) { feedActionRepository.likeFeed(feed.feedItemId, liked, feed) }

    fun bookmark(feed: Feed, bookmarked: Boolean, subscriptions: CompositeDisposable) =
        send("ADV:Feed:Bookmark:tap", subscriptions) { feedActionRepository.bookmarkFeed(feed.feedItemId, bookmarked, feed) }

    /** Hides the feed on this device: it leaves the cache the screens read from. */
    fun hide(feed: Feed) {
        analyticsTracker.track("ADV:Feed:Hide:tap")
        cacheManager.getCache().remove(feed.id)
    }

    private fun send(event: String, subscriptions: CompositeDisposable, action: () -> io.reactivex.Completable) {
        if (!eventQueue.isAllowed(event)) return
        analyticsTracker.track(event)
        subscriptions.add(action().subscribe({}, Timber::e))
    }
}
