/*
 * Supplies the base feeds screen with the bookmark content flow. Requests carry the location
 * "bookmarks", and the other four filters are passed as null.
 */
package settings

import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel
import feedfragments.BaseFeedsFragment

/** The reader's bookmarked feeds, from the settings menu. */
class BookmarksFragment : BaseFeedsFragment() {
    override fun feeds(viewModel: BaseFeedsViewModel) =
        viewModel.getContentListFlow(ContentAction.BOOKMARK, LOCATION, null, null, null, null)

    companion object {
        const val LOCATION = "bookmarks"
    }
}
