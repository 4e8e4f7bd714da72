package com.weldatra.advodroid.explore

import analytics.TrackEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.di.AppSession
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.NoSuchElementException
import javax.inject.Inject
import jobs.ApiJobManagerHandler
import jobs.FollowChannelJob
import logging.Logger
import model.ExploreModel
import network.ErrorHandler
import repository.ChannelRepository

@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val mChannelRepository: ChannelRepository,
    private val mApiJobManagerHandler: ApiJobManagerHandler,
    private var errorHandler: ErrorHandler?
) : ViewModel() {

    /**
     * This is set only by loadPagedChannels, which must run before anything reads it.
     */
    lateinit var pagedCardsModelListLiveData: LiveData<PagedList<ExploreModel>>
    private var compositeDisposable: bl.a_2 = bl.a_2()
    private val errorLiveData = MutableLiveData<Int?>(null)
    val errors: LiveData<Int?> get() = errorLiveData

    fun trackFollowEvent(trackEvent: TrackEvent, channelId: String, isFollow: Boolean) {
        mApiJobManagerHandler.getJobManager().addJob(
            FollowChannelJob(channelId, AppSession.getProgramId(), AppSession.getUserId(), isFollow, true, trackEvent)
        )
    }

    override fun onCleared() {
        compositeDisposable.e()
        super.onCleared()
    }

    fun fetchChannels(): yk.b_2 = mChannelRepository.fetchChannels()

    fun buildTrackEvent(exploreChannel: ExploreModel, position: String): TrackEvent {
        val following = exploreChannel.getChannel().isFollowingChannel
        return TrackEvent(exploreChannel.getChannel().name).apply {
            // The event name is picked from the model's following flag as it is when this is
            // called.
            name = if (!following) "ADV:Channel:follow" else "ADV:Channel:unfollow"
            id = exploreChannel.getChannel().id
            type = exploreChannel.getType()
            offset = position
            profileId = exploreChannel.profileId
        }
    }

    fun loadPagedChannels() {
        val factory = mChannelRepository.getChannelsFactory("channel_explore")
        // The page size is 20 items.
        pagedCardsModelListLiveData = LivePagedListBuilder(factory, 20).build()
        mChannelRepository.fetchChannels()
        errorLiveData.q(null)
    }

    fun refreshChannels() {
        compositeDisposable.a(
            fetchChannels()
                .v(vl.a_2.b())
                .q(al.a_2.a())
                .t({
                    Logger.debug("Channels updated")
                    // A successful refresh clears the error to null, and the activity ignores
                    // null.
                    errorLiveData.q(null)
                }) {
                    // This maps to 1002, which the activity shows as a service error with a retry
                    // action.
                    if (it is NoSuchElementException) {
                        errorLiveData.q(1002)
                    } else {
                        // With no errorHandler the failure is dropped, and errors keeps its
                        // previous value.
                        errorHandler?.handleError(it) { errorResponse ->
                            Logger.debug("Update channels error")
                            errorLiveData.q(errorResponse.errorCode)
                        }
                    }
                }
        )
    }

    fun setChannelFollowing(channelId: String, isFollowing: Boolean) {
        compositeDisposable.a(
            yk.b_2.m { mChannelRepository.updateFollowing(channelId, isFollowing) }
                .v(vl.a_2.b())
                .t({ Logger.debug("Channel following status updated!") }, { Logger.error(it) })
        )
    }
}
