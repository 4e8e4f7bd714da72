package channelsource;

import android.content.Context;

import java.util.List;

import api.AdminService;
import api.ProfileService;
import app.di.AppSession;
import io.reactivex.Maybe;
import io.reactivex.Single;
import model.ExploreModel;

/** The program's channels as the server lists them for the signed-in user. */
public class ChannelRemoteDataSource {
    private final AdminService adminService;
    private final ProfileService profileService;
    private final Context context;

    public ChannelRemoteDataSource(AdminService adminService, ProfileService profileService, Context context) {
        this.adminService = adminService;
        this.profileService = profileService;
        this.context = context;
    }

    /** Fails with NoSuchElementException while no program is selected. */
    public Single<List<ExploreModel.Channel>> fetchChannels() {
        return Maybe.fromCallable(AppSession::getProgramId).toSingle().flatMap(adminService::channels);
    }
}
