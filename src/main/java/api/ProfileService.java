package api;

import io.reactivex.Single;
import profile.Advocate;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ProfileService {
    @GET("profiles/{id}")
    Single<Advocate> getProfile(@Path("id") String profileId);
}
