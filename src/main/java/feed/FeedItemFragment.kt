/*
 * Shows a single deep-linked item. newInstance stores the item id and origin as arguments, and
 * feeds reads them back to ask the view model for that post.
 */
package feed

import android.os.Bundle
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel
import feedfragments.BaseFeedsFragment

/** The one post a deep link names, as a list of one. */
class FeedItemFragment : BaseFeedsFragment() {
    override fun feeds(viewModel: BaseFeedsViewModel) = requireArguments().let {
        // A null origin from newInstance is stored as null, reads back as null and becomes
        // "deep_link".
        viewModel.getDeepLinkFlow(it.getString("feed_item_id"), it.getString("deep_link_origin") ?: "deep_link", it.getString("feed_item_id"))
    }

    companion object {
        @JvmStatic
        fun newInstance(feedItemId: String, origin: String?) = FeedItemFragment().apply {
            arguments = Bundle().apply {
                putString("feed_item_id", feedItemId)
                putString("deep_link_origin", origin)
            }
        }
    }
}
