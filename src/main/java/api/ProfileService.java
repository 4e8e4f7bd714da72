package api;

import io.reactivex.Completable;
import io.reactivex.Single;
import profile.Advocate;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileService {
    @GET("profiles/{id}")
    Single<Advocate> getProfile(@Path("id") String profileId);

    @PUT("channels/{id}/follow")
    Completable followChannel(@Path("id") String channelId, @Query("program_id") String programId);

    @DELETE("channels/{id}/follow")
    Completable unfollowChannel(@Path("id") String channelId, @Query("program_id") String programId);

    default Completable setChannelFollowing(String channelId, String programId, boolean follow) {
        return follow ? followChannel(channelId, programId) : unfollowChannel(channelId, programId);
    }
}
