/*
 * Base for the paged feed screens. A subclass supplies only the Flow of paged items, and this
 * class inflates the list, pipes that flow into a paging adapter, ties pull-to-refresh to the
 * adapter and opens a tapped item. The view model is scoped to the fragment and outlives its
 * views, while both collectors run in the view lifecycle scope and stop with the view.
 */
package feedfragments

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import assistant.GraphInjection
import app.hilt.injection.BaseHiltFragment
import assistant.AssistantRepository
import bindings.FeedsFragmentBinding
import caching.ProgramDataCacheManager
import com.weldatra.advodroid.activity.FeedWebViewActivity
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel
import com.weldatra.advodroid.note.NoteActivity
import com.weldatra.advodroid.submitcontent.ContentType
import com.weldatra.igec.android.googleplay.R
import dd.FeedUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** A paged list of feeds (the feed tab, bookmarks, a content list, a deep-linked post); a tap opens the feed. */
abstract class BaseFeedsFragment : BaseHiltFragment() {
    lateinit var programDataCacheManager: ProgramDataCacheManager
    lateinit var assistantRepository: AssistantRepository

    /**
     * Created on first access in onCreateView. ViewModelProvider(this) returns the same instance
     * for this fragment across view recreation and configuration changes.
     */
    protected val viewModel: BaseFeedsViewModel by lazy { ViewModelProvider(this)[BaseFeedsViewModel::class.java] }

    abstract fun feeds(viewModel: BaseFeedsViewModel): Flow<PagingData<FeedUiModel>>

    override fun inject() {
        // The injected flag turns repeated calls into no-ops, so members are injected only once.
        if (!injected) {
            injected = true
            GraphInjection.inject(generatedComponent(), this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<FeedsFragmentBinding>(inflater, R.layout.feeds_fragment, container, false)
        val adapter = FeedsAdapter(::openFeed)
        binding.feedsList.layoutManager = LinearLayoutManager(requireContext())
        binding.feedsList.adapter = adapter
        // refresh() reloads the paging source from its start. The spinner is turned off by the
        // load-state collector below, not here.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        // collectLatest abandons a PagingData that is still being submitted once a newer one
        // arrives. The view lifecycle scope ends collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { feeds(viewModel).collectLatest { adapter.submitData(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner shows exactly while the refresh state is Loading, so it also appears on
            // the first load and clears when a load succeeds or fails.
            adapter.loadStateFlow.collect { binding.swipeRefresh.isRefreshing = it.refresh is LoadState.Loading }
        }
        return binding.root
    }

    /**
     * Open so subclasses can handle taps differently. Note content opens NoteActivity with ids and
     * location as extras; any other type goes to the web view activity, which also gets the title
     * and link.
     */
    open fun openFeed(item: FeedUiModel) {
        val feed = item.feed
        startActivity(
            if (feed.attributes.contentType == ContentType.NOTE) {
                Intent(requireContext(), NoteActivity::class.java).putExtra("feed_id", feed.id)
                    .putExtra("profile_id", item.profileId).putExtra("channel_id", item.channelId)
                    .putExtra("location", item.location)
            } else {
                FeedWebViewActivity.newIntent(
                    requireContext(), feed.id, item.channelId, item.profileId, null, item.location, null, feed.title, feed.linkUrl
                )
            }
        )
    }

    // The diff runs on the main thread too: a new page generation cancelled a diff running elsewhere after the list
    // had changed and before the RecyclerView heard of it ("Inconsistency detected").
    private class FeedsAdapter(private val onClick: (FeedUiModel) -> Unit) :
        PagingDataAdapter<FeedUiModel, RecyclerView.ViewHolder>(Diff, Dispatchers.Main, Dispatchers.Main) {
        /**
         * Rows are built in code: a vertical LinearLayout holding a bold title TextView at child 0
         * and a three-line description at child 1. onBindViewHolder reads the rows by these
         * indexes.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Converts 16dp to pixels, truncated: density 2.0 gives 32, and density 1.5 gives
                // 24.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                // Keeps the view's current typeface and only adds the bold style.
                addView(TextView(context).apply { setTypeface(typeface, Typeface.BOLD) })
                addView(TextView(context).apply { maxLines = 3 })
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItem is null for a placeholder that has not loaded yet, and binding then stops.
            val item = getItem(position) ?: return
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = item.feed.title
            (row.getChildAt(1) as TextView).text = item.feed.description
            // Set on each bind, so a recycled row always opens its current item.
            row.setOnClickListener { onClick(item) }
        }
    }

    internal object Diff : DiffUtil.ItemCallback<FeedUiModel>() {
        /**
         * Rows match by feed id, so a re-fetched feed keeps its row and is rebound only when
         * FeedUiModel.equals reports a change.
         */
        override fun areItemsTheSame(oldItem: FeedUiModel, newItem: FeedUiModel) = oldItem.feed.id == newItem.feed.id
        override fun areContentsTheSame(oldItem: FeedUiModel, newItem: FeedUiModel) = oldItem == newItem
    }
}
