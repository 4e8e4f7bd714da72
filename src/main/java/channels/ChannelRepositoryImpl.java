/*
 * Implements ChannelRepository by handing each of its three calls to a ChannelDataSource.
 */
package channels;

import androidx.paging.DataSource;

import channelsource.ChannelDataSource;

import io.reactivex.Completable;

import model.ExploreModel;

import storage.LocalStore;

public class ChannelRepositoryImpl implements ChannelRepository {
    private final ChannelDataSource channelDataSource;
    private final LocalStore localStore;

    public ChannelRepositoryImpl(ChannelDataSource channelDataSource, LocalStore localStore) {
        this.channelDataSource = channelDataSource;
        this.localStore = localStore;
    }

    @Override
    public Completable fetchChannels() {
        return channelDataSource.refresh();
    }

    @Override
    public DataSource.Factory<Integer, ExploreModel> getChannelsFactory(String type) {
        // The type passes through unchanged and is stamped onto every paged ExploreModel.
        return channelDataSource.channels(type);
    }

    @Override
    public void updateFollowing(String channelId, Boolean following) {
        // Boolean.TRUE.equals turns a null flag into false rather than throwing on unboxing.
        channelDataSource.updateFollowing(channelId, Boolean.TRUE.equals(following));
    }
}
