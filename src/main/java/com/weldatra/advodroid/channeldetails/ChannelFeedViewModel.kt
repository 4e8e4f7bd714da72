/*
 * Reads a channel's name from the channel cache and changes whether the reader follows the
 * channel. Each change is first tracked as a tap event and then written through the repository on
 * an IO thread; errors are only logged.
 */
package com.weldatra.advodroid.channeldetails

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import bus.UiEventBus
import caching.ChannelCache
import channels.ChannelRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/** One channel: its name and whether the reader follows it. */
@HiltViewModel
class ChannelFeedViewModel @Inject constructor(
    private val channelRepository: ChannelRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val channelCache: ChannelCache,
    uiEventBus: UiEventBus
) : ViewModel() {
    private val disposables = CompositeDisposable()

    fun channelName(channelId: String?): String? = channelCache.getChannelName(channelId)

    fun setFollowing(channelId: String, following: Boolean) {
        // The event name follows the new state: true tracks the follow tap and false the unfollow
        // tap. Tracking happens before the write and whether or not the write succeeds.
        analyticsTracker.track(if (following) "ADV:Channel:Follow:tap" else "ADV:Channel:Unfollow:tap")
        // fromAction defers the repository call until subscription, so the call runs on the IO
        // scheduler rather than on the caller's thread.
        disposables.add(
            Completable.fromAction { channelRepository.updateFollowing(channelId, following) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
        )
    }

    /**
     * Cancels writes that have not yet run when the view model is cleared.
     */
    override fun onCleared() = disposables.dispose()
}
