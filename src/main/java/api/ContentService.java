package api;

import com.weldatra.advodroid.api.model.ImageUploadUrlResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import network.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContentService {
    @POST("uploads/images")
    Single<ImageUploadUrlResponse> imageUploadUrls(@Body Map<String, List<String>> files);

    /**
     * One upload URL (and its public URL) per image path, in the same order.
     */
    default ApiCall<ImageUploadUrlResponse> getImageUploadUrls(List<String> paths, Consumer<ImageUploadUrlResponse> onResponse,
                                                               ApiCallback callback) {
        List<String> names = new ArrayList<>();
        for (String path : paths) names.add(new File(path).getName());
        return ApiCall.enqueue(imageUploadUrls(Collections.singletonMap("files", names)), onResponse, callback);
    }
}
