package channels;

import androidx.paging.DataSource;

import io.reactivex.Completable;

import model.ExploreModel;

/** The program's channels: fetched from the server into the database, paged from there. */
public interface ChannelRepository {
    Completable fetchChannels();

    DataSource.Factory<Integer, ExploreModel> getChannelsFactory(String type);

    void updateFollowing(String channelId, Boolean following);
}
