/*
 * Shows a bottom-sheet list with two entries for one feed: a bookmark toggle whose label reflects
 * the current state, and share. A tap that passes the event queue's click check loads the feed by
 * id, then runs the chosen action, which reports to analytics, calls the repository and dismisses
 * the sheet on success. All subscriptions share one CompositeDisposable, cleared with the view.
 */
package actionsheet

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import app.di.AppFragmentComponent
import app.feed.repository.FeedActionRepository
import app.util.EventQueue
import caching.ProgramDataCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.igec.android.googleplay.R
import dialogs.BaseDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/** The action sheet of one feed (argument "feed_id"): bookmark or remove the bookmark ("bookmarked"), share. */
class FeedActionsFragment : BaseDialogFragment() {
    lateinit var eventQueue: EventQueue
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var feedActionRepository: FeedActionRepository
    lateinit var programDataCacheManager: ProgramDataCacheManager

    private val disposables = CompositeDisposable()

    override fun inject(component: AppFragmentComponent) = component.injectFeedActionsFragment(this)

    /**
     * Replaces the default dialog with a bottom sheet that uses this fragment's theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bookmarked = requireArguments().getBoolean(ARG_BOOKMARKED)
        val list = ListView(inflater.context)
        // Position 0 is the bookmark entry and position 1 is share; the click listener below
        // depends on this order.
        list.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1,
            listOf(getString(if (bookmarked) R.string.feed_bookmarked else R.string.feed_bookmark), getString(R.string.feed_share)))
        // Taps the event queue doesn't allow are dropped before any work starts; the bookmark
        // entry asks for the opposite of the current state, so bookmarked=true sends false.
        list.setOnItemClickListener { _, _, position, _ ->
            if (eventQueue.isAllowed(EventQueue.CLICK_EVENT)) withFeed { if (position == 0) bookmark(it, !bookmarked) else share(it) }
        }
        return list
    }

    private fun withFeed(action: (Feed) -> Unit) {
        // The !! throws if the feed id argument is absent, which newInstance rules out; results
        // arrive on the main thread, and errors are only logged.
        disposables.add(feedActionRepository.getFeedLive(requireArguments().getString(ARG_FEED_ID)!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(action, Timber::e))
    }

    private fun bookmark(feed: Feed, bookmark: Boolean) {
        // The event name follows the requested state, so removing a bookmark is tracked apart from
        // adding one.
        analyticsTracker.track(if (bookmark) "ADV:FeedActions:Bookmark:tap" else "ADV:FeedActions:RemoveBookmark:tap")
        disposables.add(feedActionRepository.bookmarkFeed(feed.feedItemId, bookmark, feed)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dismiss() }, Timber::e))
    }

    private fun share(feed: Feed) {
        analyticsTracker.track("ADV:FeedActions:Share:tap")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, feed.linkUrl), null))
        disposables.add(feedActionRepository.shareFeed(feed.id, feed.linkUrl).subscribe({ dismiss() }, Timber::e))
    }

    override fun onDestroyView() {
        // clear, unlike dispose, keeps the container usable, so a recreated view can add new
        // subscriptions; pending callbacks such as dismiss stop here.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val ARG_FEED_ID = "feed_id"
        const val ARG_BOOKMARKED = "bookmarked"

        @JvmStatic
        fun newInstance(feedId: String, bookmarked: Boolean) = FeedActionsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FEED_ID, feedId)
                putBoolean(ARG_BOOKMARKED, bookmarked)
            }
        }
    }
}
