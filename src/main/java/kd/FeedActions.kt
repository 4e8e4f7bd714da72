/*
 * Carries out a reader's feed actions for one screen. Like, bookmark, acknowledge and hide go
 * through a FeedItemActionsHandler, and sharing goes through a FeedShareHandler. Both handlers are
 * created lazily on first use and are given the caller's CompositeDisposable. Details open a
 * fragment, comments open an activity and reporting opens a mail chooser. The overflow dialog
 * offers five of these actions.
 */
package kd

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.weldatra.advodroid.AppConstants.ShareEntryPoint
import com.weldatra.advodroid.activity.CommentsWebViewActivity
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.igec.android.googleplay.R
import feedactions.FeedItemActionsHandler
import io.reactivex.disposables.CompositeDisposable
import postdetail.PostDetailFragment
import sharing.FeedShareHandler

/** What a reader can do with one feed from a feed screen: acknowledge, share, bookmark, open, hide, report. */
class FeedActions(
    private val context: Context,
    private val profileId: String?,
    private val channelId: String?,
    private val channelName: String?,
    private val subscriptions: CompositeDisposable,
) {
    private val actions by lazy { FeedItemActionsHandler() }
    private val sharing by lazy { FeedShareHandler() }

    /**
     * Does nothing unless isAdvocating is true.
     */
    fun acknowledge(isAdvocating: Boolean, feed: Feed, position: Int) {
        if (isAdvocating) actions.acknowledge(feed, subscriptions)
    }

    /**
     * Toggles the like by asking for the opposite of the feed's current liked state.
     */
    fun like(feed: Feed, position: Int) = actions.like(feed, !feed.isLiked, subscriptions)

    fun share(feed: Feed, context: Context) = sharing.share(context, feed, subscriptions)

    fun bookmarkFeed(feed: Feed) {
        // The new state is the opposite of the current one. The toast appears only when a bookmark
        // is added, not when one is removed.
        val bookmarked = !feed.isBookmarked
        actions.bookmark(feed, bookmarked, subscriptions)
        if (bookmarked) Toast.makeText(context, R.string.feed_bookmarked, Toast.LENGTH_SHORT).show()
    }

    /** Shows the post's details (channels, stats, reactions) over the screen. */
    fun openDetail(activity: Activity, feed: Feed, position: Int) {
        (activity as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
            ?.add(android.R.id.content, PostDetailFragment.newInstance(feed.id, channelId))
            ?.addToBackStack(null)?.commit()
    }

    fun openComments(feed: Feed, activity: Activity) {
        activity.startActivity(
            CommentsWebViewActivity.createIntent(activity, feed.feedItemId, feed.id, channelId, profileId, "-1", channelName)
        )
    }

    fun hideFeed(feed: Feed, position: Int) {
        actions.hide(feed)
        // The toast uses the constructor context. When that context is an Activity, it is then
        // finished, so hiding also ends the screen.
        Toast.makeText(context, R.string.feed_hidden, Toast.LENGTH_SHORT).show()
        (context as? Activity)?.finish()
    }

    /** Opens a mail to report the post, with its title and link. */
    fun reportFeed(feed: Feed, activity: Activity, position: Int) {
        // SENDTO with a mailto: uri offers only apps that take mail. The body falls back from the
        // link url to the internal content url to the feed id.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feed_report_subject, feed.title.orEmpty()))
            .putExtra(Intent.EXTRA_TEXT, feed.linkUrl ?: feed.internalContentUrl ?: feed.id)
        activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.feed_report)))
    }

    fun openOverflowMenu(feed: Feed, entryPoint: ShareEntryPoint, activity: Activity, position: String) {
        // Each dialog index is a position in this list, so every label stays paired with its
        // action. Each position argument passed is -1.
        val items = listOf(
            R.string.feed_details to { openDetail(activity, feed, -1) },
            R.string.feed_share to { share(feed, activity) },
            R.string.feed_bookmark to { bookmarkFeed(feed) },
            R.string.feed_hide to { hideFeed(feed, -1) },
            R.string.feed_report to { reportFeed(feed, activity, -1) },
        )
        AlertDialog.Builder(activity)
            .setItems(items.map { activity.getString(it.first) }.toTypedArray()) { _, which -> items[which].second() }
            .show()
    }
}
