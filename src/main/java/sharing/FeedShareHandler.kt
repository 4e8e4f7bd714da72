/*
 * Shares a feed and reports the share. The link is linkUrl unless it is null or blank, otherwise
 * internalContentUrl. The text joins the non-blank title and link, one per line. The share is
 * tracked, the system chooser opens, and the server is told with the same text.
 */
package sharing

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import app.feed.repository.FeedRepository
import com.weldatra.advodroid.api.model.feed.Feed
import assistant.GraphInjection
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/** Shares a feed's title and link through the system share sheet and tells the server it was shared. */
class FeedShareHandler {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var feedRepository: FeedRepository

    init {
        GraphInjection.injectFromApplication(this)
    }

    fun share(context: Context, feed: Feed, subscriptions: CompositeDisposable) {
        // For example, title "News" with a blank linkUrl and internalContentUrl "x" gives the text
        // "News\nx".
        val link = feed.linkUrl?.takeIf { it.isNotBlank() } ?: feed.internalContentUrl
        val text = listOfNotNull(feed.title, link).filter { it.isNotBlank() }.joinToString("\n")
        analyticsTracker.track("ADV:Feed:Share:tap")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_SUBJECT, feed.title)
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the chooser.
        context.startActivity(Intent.createChooser(send, feed.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The request joins the caller's CompositeDisposable, so disposing it cancels the request.
        // Errors are only logged.
        subscriptions.add(feedRepository.shareFeed(feed.feedItemId, text).subscribe({}, Timber::e))
    }
}
