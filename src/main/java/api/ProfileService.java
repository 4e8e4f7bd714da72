/*
 * Retrofit declarations for profiles, the org chart and channel follows. Following and unfollowing
 * use the same path and differ only in the HTTP verb: PUT follows and DELETE stops following.
 * setChannelFollowing picks between them from a boolean.
 */
package api;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import profile.Advocate;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import yj.OrgChartItem;

public interface ProfileService {
    /** A profile; without an id, the signed-in user's own. */
    @GET("profile")
    Single<Advocate> getProfile(@Query("id") String profileId);

    /** One page of the people around the user in the organization chart. */
    @GET("profiles/{id}/org_chart")
    Single<List<OrgChartItem>> orgChart(@Path("id") String userId, @Query("page") int page, @Query("per_page") int pageSize);

    @PUT("channels/{id}/follow")
    Completable followChannel(@Path("id") String channelId, @Query("program_id") String programId);

    @DELETE("channels/{id}/follow")
    Completable unfollowChannel(@Path("id") String channelId, @Query("program_id") String programId);

    /**
     * Returns the Completable without subscribing, so no request is made until the caller
     * subscribes.
     */
    default Completable setChannelFollowing(String channelId, String programId, boolean follow) {
        return follow ? followChannel(channelId, programId) : unfollowChannel(channelId, programId);
    }
}
