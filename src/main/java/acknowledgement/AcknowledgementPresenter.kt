/*
 * Forwards each footer tap to one FeedActions built at construction, mapping the presenter's
 * arguments onto that object's methods; besides that object and the activity, the presenter keeps
 * no state.
 */
package acknowledgement

import android.app.Activity
import android.content.Context
import com.weldatra.advodroid.AppConstants.ShareEntryPoint
import com.weldatra.advodroid.api.model.feed.Feed
import io.reactivex.disposables.CompositeDisposable
import kd.FeedActions

/** Carries out the taps of the acknowledgement footer under a feed's content. */
class AcknowledgementPresenter(
    private val activity: Activity,
    profileId: String?,
    channelId: String?,
    location: String?,
    source: String?,
) {
    /**
     * A null location falls back to source, so FeedActions gets source only when no location was
     * given; the CompositeDisposable is created here and handed over, not kept by the presenter.
     */
    private val actions = FeedActions(activity, profileId, channelId, location ?: source, CompositeDisposable())

    fun onAcknowledgeClicked(acknowledged: Boolean, feed: Feed, position: Int) = actions.acknowledge(acknowledged, feed, position)

    fun onShareClicked(context: Context, feed: Feed, position: Int) = actions.share(feed, context)

    fun onLikeClicked(feed: Feed, position: Int) = actions.like(feed, position)

    fun onCommentClicked(feed: Feed, activity: Activity, position: Int) = actions.openComments(feed, activity)

    fun onMenuItemClicked(feed: Feed, entryPoint: ShareEntryPoint, activity: Activity, position: String) =
        actions.openOverflowMenu(feed, entryPoint, activity, position)

    fun onBookmarkClicked(feed: Feed, activity: Activity) = actions.bookmarkFeed(feed)

    fun onViewsClicked(feed: Feed) = actions.openDetail(activity, feed, -1)
}
