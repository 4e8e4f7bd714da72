/*
 * Builds paged feed flows for three kinds of screen: a common filtered feed, a content list and a
 * deep link. Each one pairs a remote mediator with a repository-backed paging source and maps
 * every loaded Feed to a FeedUiModel. Each get*Flow method stores the mode and inputs that
 * createPagingSource reads later. subscribeToFeed reuses the content list values stored there, and
 * its subscriptions live in disposables until onCleared.
 */
package com.weldatra.advodroid.activityfeed.fragments

import ad.FeedModelConverter
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import io.reactivex.disposables.CompositeDisposable
import com.weldatra.advodroid.api.model.FeedFilter
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.AppConstants.ContentEvent
import com.weldatra.advodroid.AppConstants.NavigationSource
import dagger.hilt.android.lifecycle.HiltViewModel
import dd.FeedUiModel
import timber.log.Timber
import sytarex.FeedsPagingRemoteMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex
import assistant.AssistantRepository
import app.feed.repository.FeedRepository

@HiltViewModel
class BaseFeedsViewModel @Inject constructor(
    private val mFeedRepository: FeedRepository,
    application: Application,
    private val assistantRepository: AssistantRepository
) : ViewModel() {
    /**
     * Read by createPagingSource whenever the pager invalidates, so a later call to a different
     * get*Flow method also changes which source earlier pagers build.
     */
    lateinit var mTypeFeed: NavigationSource
    private var contentList: ContentAction? = null
    private var query: String? = null

    private var feedFilter: FeedFilter? = null
    /**
     * Shared by subscribeToFeed and createPagingSource; getDeepLinkFlow does not reset it.
     */
    private var contentListId: String? = null

    private val disposables = CompositeDisposable()

    /**
     * A null feedKey does nothing. The list argument is contentListId if set, else the content
     * list name, else null, as after only getPagedFeedsFlow.
     */
    fun subscribeToFeed(feedKey: String?, type: ContentEvent) {
        feedKey?.let { key ->
            disposables.add(
                mFeedRepository.fetchFeedAction(key, contentListId ?: contentList?.name, type)
                    .subscribe(::onComplete, ::logError)
            )
        }
    }

    /**
     * Disposes the feed-action subscriptions and anything callers added through getDisposables.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun getPagedFeedsFlow(
        feedFilter: FeedFilter?,
        queryString: String?,
        location: String,
        campaignId: String?,
        feedModelConverter: FeedModelConverter
    ): Flow<PagingData<FeedUiModel>> {
        mTypeFeed = NavigationSource.COMMON
        // The COMMON case of createPagingSource reads feedFilter.type and query from these fields.
        this.feedFilter = feedFilter
        this.query = queryString
        return buildPagedFlow(
            FeedsPagingRemoteMediator.createCommon(
                mFeedRepository,
                feedFilter,
                queryString,
                location,
                campaignId
            ),
            feedModelConverter
        )
    }

    /**
     * Hands out the same container, so callers' subscriptions are disposed in onCleared too.
     */
    fun getDisposables(): CompositeDisposable {
        return disposables
    }

    fun getContentListFlow(
        contentList: ContentAction?,
        location: String,
        campaignId: String?,
        contentListId: String?,
        contentListAlias: String?,
        actionId: String?
    ): Flow<PagingData<FeedUiModel>> {
        mTypeFeed = NavigationSource.CONTENT_LIST
        this.contentList = contentList
        this.contentListId = contentListId
        return buildPagedFlow(
            FeedsPagingRemoteMediator.create(
                mFeedRepository,
                contentList,
                location,
                campaignId,
                contentListId,
                contentListAlias,
                actionId
            ),
            FeedModelConverter(null, null, location, campaignId)
        )
    }

    fun getDeepLinkFlow(
        preloadedFeedId: String?,
        location: String,
        preloadedFeedForCampaign: String?
    ): Flow<PagingData<FeedUiModel>> {
        mTypeFeed = NavigationSource.DEEP_LINK
        return buildPagedFlow(
            FeedsPagingRemoteMediator.createDeepLink(
                mFeedRepository,
                preloadedFeedId,
                location,
                preloadedFeedForCampaign
            ),
            FeedModelConverter(null, null, location, preloadedFeedForCampaign)
        )
    }

    /**
     * DEEP_LINK passes its own enum name as the list argument; COMMON and any other value fall
     * through to the key-based source.
     */
    private fun createPagingSource(): PagingSource<Int, Feed> {
        return when (mTypeFeed) {
            NavigationSource.CONTENT_LIST ->
                mFeedRepository.getSytaRexSource(
                    contentListId,
                    contentList?.name
                )
            NavigationSource.DEEP_LINK ->
                mFeedRepository.getSytaRexSource(null, NavigationSource.DEEP_LINK.name)
            else ->
                mFeedRepository.getSytaRexSourceByKey(feedFilter?.type, query)
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    private fun buildPagedFlow(
        remoteMediator: FeedsPagingRemoteMediator,
        uiConverter: FeedModelConverter
    ): Flow<PagingData<FeedUiModel>> {
        // Pages are 20 items, the first load is also 20, and the next page is fetched once within
        // 20 items of an edge.
        val pagerFlow = Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                initialLoadSize = 20
            ),
            remoteMediator = remoteMediator,
            pagingSourceFactory = { createPagingSource() }
        ).flow.withIndex()

        // each item is converted together with the index of the paging data it arrived in
        return pagerFlow.map { pagingData ->
            pagingData.value.map {
                uiConverter.convert(it, pagingData.index)
            }
        }
    }

    companion object {
        /**
         * Empty success callback for subscribeToFeed.
         */
        fun onComplete() {
            // nothing
        }

        /**
         * Error callback for subscribeToFeed; failures are only logged.
         */
        fun logError(e: Throwable?) {
            Timber.e(e)
        }
    }
}
