/*
 * Exposes a channel list paged fifty at a time and keeps the ids the user has toggled on, in
 * insertion order. Creating the model starts a channel fetch, and that subscription is disposed
 * when the model is cleared. Toggling also caches the channel's name under its id.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import caching.ChannelCache
import channels.ChannelRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import model.ExploreModel
import timber.log.Timber
import javax.inject.Inject

/** The channels a post can be published to, and the ones picked so far. */
@HiltViewModel
class ChannelSelectionViewModel @Inject constructor(
    channelRepository: ChannelRepository,
    private val channelCache: ChannelCache,
) : ViewModel() {
    val channels: LiveData<PagedList<ExploreModel>> =
        LivePagedListBuilder(channelRepository.getChannelsFactory("channel_selection"), 50).build()
    val selected = linkedSetOf<String>()
    private val refresh: Disposable = channelRepository.fetchChannels().subscribe({}, Timber::e)

    fun toggle(channel: ExploreModel.Channel) {
        // remove returns false when the id was absent, so one call flips membership: the first tap
        // adds the id and the second removes it.
        if (!selected.remove(channel.id)) selected += channel.id
        channelCache.putChannelName(channel.id, channel.name)
    }

    override fun onCleared() = refresh.dispose()
}
