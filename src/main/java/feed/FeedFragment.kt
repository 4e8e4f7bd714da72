/*
 * Gives the base fragment's paged list the unfiltered feed, tagged with the "feed" location, and
 * logs a view event on each resume. Its three late-init fields are set by
 * FeedFragment_MembersInjector.
 */
package feed

import ad.FeedModelConverter
import analytics.AnalyticsTracker
import app.feed.repository.FeedRepository
import caching.VideoPlaybackCache
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel
import feedfragments.BaseFeedsFragment

/** The feed tab: the program's feed, newest first. */
class FeedFragment : BaseFeedsFragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var feedRepository: FeedRepository
    lateinit var videoPlaybackCache: VideoPlaybackCache

    override fun feeds(viewModel: BaseFeedsViewModel) =
        viewModel.getPagedFeedsFlow(null, null, LOCATION, null, FeedModelConverter(null, null, LOCATION, null))

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from an opened feed counts as another view.
        analyticsTracker.track("ADV:Feed:view")
    }

    companion object {
        const val LOCATION = "feed"
    }
}
