/*
 * Holds one post's detail screen state in a state flow, which keeps PostDetailUiState's defaults
 * until load is called. load replaces the whole state from the feed item, then fetches reactions
 * on the io scheduler and merges them in on the main thread. The request is tracked in a composite
 * that is cleared with the view model.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import api.ContentService
import app.di.AppSession
import app.model.ArticleDetails
import com.weldatra.igec.android.googleplay.R
import app.util.EventQueue
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import resource.StatVH
import session.SessionUtils
import timber.log.Timber

/**
 * An immutable snapshot of the screen. isStateActionPerformed stays true while reactions load and
 * turns false once the request succeeds or fails.
 */
data class PostDetailUiState(
    val isEditable: Boolean = false,
    val canShare: Boolean = true,
    val article: ArticleDetails? = null,
    val showStats: Boolean = false,
    val primaryStats: List<StatVH>? = null,
    val secondaryStats: List<StatVH>? = null,
    val channels: List<ContentChannelInfo>? = null,
    val currentChannelId: String = "",
    val isStateActionPerformed: Boolean = false,
    val isInteractive: Boolean = true,
    val showReactions: Boolean = false,
    val reactions: ReactionsResponse? = null,
    val hasReacted: Boolean = false,
)

/** Details of one post: its header, channels and who liked it. */
@HiltViewModel
class PostDetailViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val contentService: ContentService,
    private val cacheManager: CacheManager,
    private val eventQueue: EventQueue
) : ViewModel() {
    private val state = MutableStateFlow(PostDetailUiState())
    val uiState: StateFlow<PostDetailUiState> = state
    private val disposables = CompositeDisposable()

    fun load(feed: Feed, currentChannelId: String?) {
        val context = AppSession.appContext
        // This builds a fresh state rather than a copy, so nothing from an earlier post carries
        // over. Stats show only for editable posts, and sharing is off only when canShare is
        // explicitly false, so null still allows it.
        state.value = PostDetailUiState(
            isEditable = feed.isEditable,
            canShare = feed.canShare != false,
            article = ArticleDetails(feed.backgroundImageUrl, feed.id, feed.title.orEmpty(), feed.contentHost.orEmpty(), feed.type.orEmpty()),
            showStats = feed.isEditable,
            primaryStats = listOf(StatVH(null, context.getString(R.string.feed_views), feed.views), StatVH(null, context.getString(R.string.likes), feed.likes)),
            channels = feed.channels,
            currentChannelId = currentChannelId.orEmpty(),
            showReactions = true,
            isStateActionPerformed = true,
            isInteractive = SessionUtils.isRegisteredMode(context)
        )
        // On success, update merges the reactions into the latest state. On failure, the error is
        // logged and only the loading flag is cleared, so reactions stay null.
        disposables.add(
            contentService.fetchReactions(feed.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { reactions -> state.update { it.copy(reactions = reactions, hasReacted = true, isStateActionPerformed = false) } },
                    { error -> Timber.e(error); state.update { it.copy(isStateActionPerformed = false) } }
                )
        )
    }

    override fun onCleared() {
        // Disposes the pending reactions request, so its callbacks cannot run after the model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }
}
