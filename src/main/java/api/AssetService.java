package api;

import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantAssets;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The assistant's assets: its asset list and the assets behind a poll button's endpoint. */
public interface AssetService {
    @GET
    Single<PollButtonAssetResponse> pollButtonAssets(@Url String endpoint, @QueryMap Map<String, String> query);

    @GET("assistant/assets")
    Single<List<AssistantAssets>> assistantAssets();
}
