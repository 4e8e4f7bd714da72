/*
 * Holds the explore channel paged list and runs channel fetches, error reporting and follow
 * changes for ExploreActivity. loadPagedChannels builds a LiveData of PagedList from the
 * repository's factory in pages of 20. refreshChannels fetches on the IO scheduler and posts null
 * on success or an error code on failure, on the main thread. Follow changes are written to the
 * repository off the main thread and queued as a FollowChannelJob. Every subscription goes into
 * one CompositeDisposable, which onCleared clears.
 */
package com.weldatra.advodroid.explore

import analytics.TrackEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.di.AppSession
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import javax.inject.Inject
import jobs.ApiJobManagerHandler
import jobs.FollowChannelJob
import logging.Logger
import model.ExploreModel
import network.ErrorHandler
import channels.ChannelRepository

@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val mChannelRepository: ChannelRepository,
    private val mApiJobManagerHandler: ApiJobManagerHandler,
    private var errorHandler: ErrorHandler?
) : ViewModel() {

    /**
     * Reading this before loadPagedChannels has run throws, because it is lateinit.
     */
    lateinit var pagedCardsModelListLiveData: LiveData<PagedList<ExploreModel>>
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Starts as null, and every success resets it to null, so a stale code is replaced once a
     * fetch works.
     */
    private val errorLiveData = MutableLiveData<Int?>(null)
    val errors: LiveData<Int?> get() = errorLiveData

    /**
     * The job reads the current session's program and user ids when it is created, and also
     * carries the given event.
     */
    fun trackFollowEvent(trackEvent: TrackEvent, channelId: String, isFollow: Boolean) {
        mApiJobManagerHandler.getJobManager().addJob(
            FollowChannelJob(channelId, AppSession.getProgramId(), AppSession.getUserId(), isFollow, true, trackEvent)
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Returns the repository Completable without subscribing; refreshChannels adds the schedulers
     * and handlers.
     */
    fun fetchChannels(): Completable = mChannelRepository.fetchChannels()

    fun buildTrackEvent(exploreChannel: ExploreModel, position: String): TrackEvent {
        val following = exploreChannel.getChannel().isFollowingChannel
        return TrackEvent(exploreChannel.getChannel().name).apply {
            // The event name is picked from the model's following flag, which the click has
            // already flipped when this is called.
            name = if (following) "ADV:Channel:follow" else "ADV:Channel:unfollow"
            id = exploreChannel.getChannel().id
            type = exploreChannel.getType()
            offset = position
            profileId = exploreChannel.profileId
        }
    }

    fun loadPagedChannels() {
        // The data source factory comes from the repository called with "channel_explore", and 20
        // is the page size.
        val factory = mChannelRepository.getChannelsFactory("channel_explore")
        pagedCardsModelListLiveData = LivePagedListBuilder(factory, 20).build()
        mChannelRepository.fetchChannels()
        errorLiveData.setValue(null)
    }

    /**
     * On failure, NoSuchElementException becomes code 1002, and other errors go to errorHandler,
     * which posts its errorCode. If errorHandler is null, nothing is posted. setValue is used
     * because results are observed on the main thread.
     */
    fun refreshChannels() {
        compositeDisposable.add(
            fetchChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.debug("Channels updated")
                    errorLiveData.setValue(null)
                }) {
                    if (it is NoSuchElementException) {
                        errorLiveData.setValue(1002)
                    } else {
                        errorHandler?.handleError(it) { errorResponse ->
                            Logger.debug("Update channels error")
                            errorLiveData.setValue(errorResponse.errorCode)
                        }
                    }
                }
        )
    }

    /**
     * Runs updateFollowing on the IO scheduler and only logs failures, so the activity's local
     * follow change stays as shown.
     */
    fun setChannelFollowing(channelId: String, isFollowing: Boolean) {
        compositeDisposable.add(
            Completable.fromAction { mChannelRepository.updateFollowing(channelId, isFollowing) }
                .subscribeOn(Schedulers.io())
                .subscribe({ Logger.debug("Channel following status updated!") }, { Logger.error(it) })
        )
    }
}
