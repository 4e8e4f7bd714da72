/*
 * Keeps channels in the database as rows per user, each row holding one channel serialized to JSON
 * with Gson. refresh replaces the signed-in user's rows with the server's list. channels pages
 * those rows back as ExploreModels. updateFollowing rewrites a single row after changing its
 * following flag and its follower count.
 */
package channelsource;

import androidx.paging.DataSource;

import com.google.gson.Gson;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import java.util.ArrayList;
import java.util.List;

import app.di.AppSession;
import dao.ChannelDao;
import io.reactivex.Completable;
import model.ExploreModel;

/** Channels stored per user in the database (each row holds the channel's JSON), refreshed from the server. */
public class ChannelDataSource {
    private final Gson gson = new Gson();
    private final ChannelDao channelDao;
    private final ChannelRemoteDataSource remoteDataSource;

    public ChannelDataSource(ApplicationDataBase database, ChannelRemoteDataSource remoteDataSource) {
        this.channelDao = database.getChannelDao();
        this.remoteDataSource = remoteDataSource;
    }

    public Completable refresh() {
        return remoteDataSource.fetchChannels().flatMapCompletable(channels -> Completable.fromAction(() -> {
            // The user id is read when the fetched list arrives, not at the moment refresh is
            // called.
            String userId = AppSession.getUserId();
            List<ChannelDao.Row> rows = new ArrayList<>();
            for (ExploreModel.Channel channel : channels) {
                rows.add(toRow(channel, userId));
            }
            // All rows are built before the delete, so a failure while serializing leaves the old
            // rows untouched.
            channelDao.deleteForUser(userId);
            channelDao.insertAll(rows);
        }));
    }

    public DataSource.Factory<Integer, ExploreModel> channels(String type) {
        // The id is read once, when the factory is built, so the data sources it creates keep that
        // user. Each loaded row's JSON is parsed again on every load.
        String profileId = AppSession.getUserId();
        return channelDao.channels(profileId)
                .map(row -> new ExploreModel(gson.fromJson(row.json, ExploreModel.Channel.class), type, profileId));
    }

    /** Flips the stored following flag and counts the follower in or out. */
    public void updateFollowing(String channelId, boolean following) {
        // The lookup uses the channel id alone, and a missing row makes the call a no-op.
        ChannelDao.Row row = channelDao.find(channelId);
        if (row == null) {
            return;
        }
        ExploreModel.Channel channel = gson.fromJson(row.json, ExploreModel.Channel.class);
        // The count moves only when the flag actually changes, so repeating a call does not count
        // twice. Example: following at count 10 gives 11; unfollowing at count 0 stays at 0
        // because of the max.
        if (channel.isFollowingChannel() != following) {
            channel.setFollowingChannel(following);
            channel.setFollowerCount(Math.max(0, channel.getFollowerCount() + (following ? 1 : -1)));
        }
        List<ChannelDao.Row> rows = new ArrayList<>();
        // The row keeps the owner it was found with, not the current session's user.
        rows.add(toRow(channel, row.userId));
        channelDao.insertAll(rows);
    }

    private ChannelDao.Row toRow(ExploreModel.Channel channel, String userId) {
        ChannelDao.Row row = new ChannelDao.Row();
        row.id = channel.getId();
        row.userId = userId;
        row.json = gson.toJson(channel);
        return row;
    }
}
