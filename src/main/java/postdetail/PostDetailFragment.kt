/*
 * Shows a post taken from the cache. onCreateView looks the post up by its id, passes it with the
 * channel id to a PostDetailViewModel scoped to this fragment, and builds a Compose view with the
 * description above PostDetailContent. Clicks lead out of the sheet: closing it, opening a channel
 * through a deep link, or opening a reacting user's profile.
 */
package postdetail

import analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import api.ContentService
import app.article.ui.PostDetailContent
import app.util.AppExpandingText
import app.util.getStandardPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.deeplink.DeepLinks
import assistant.GraphInjection
import app.util.EventQueue
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel
import com.weldatra.advodroid.userprofile.UserProfileActivity
import app.hilt.injection.BaseHiltFragment

/** The detail sheet of the post whose id is in the "feed_id" argument. */
class PostDetailFragment : BaseHiltFragment() {
    lateinit var cacheManager: CacheManager
    lateinit var eventQueue: EventQueue
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var contentService: ContentService

    /**
     * The injected flag makes repeat calls do nothing, so the fields are assigned only once per
     * instance.
     */
    override fun inject() {
        if (!injected) {
            injected = true
            GraphInjection.inject(generatedComponent(), this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this)[PostDetailViewModel::class.java]
        // A missing id or a cache miss gives null. Then load is skipped and no description is
        // drawn, but PostDetailContent is still shown with the view model left unloaded.
        val feed = cacheManager.getCache()[requireArguments().getString("feed_id")] as Feed?
        feed?.let { viewModel.load(it, requireArguments().getString("channel_id")) }
        return ComposeView(requireContext()).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            setContent {
                Column {
                feed?.description?.let { AppExpandingText(Modifier.padding(getStandardPadding()), it) {} }
                PostDetailContent(
                    viewModel,
                    onEditClicked = { parentFragmentManager.popBackStack() },
                    onChannelItemClicked = { channel ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinks.buildChannelLink(channel.id))).setPackage(requireContext().packageName))
                    },
                    onLikeClicked = { reaction -> startActivity(UserProfileActivity.profileIntent(requireContext(), reaction.getId())) },
                    onMoreLikesClicked = {}
                )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(feedId: String, channelId: String?) = PostDetailFragment().apply {
            // Both ids go into the arguments so a recreated fragment can find them; a null
            // channelId is stored and later passed to load as null.
            arguments = Bundle().apply { putString("feed_id", feedId); putString("channel_id", channelId) }
        }
    }
}
