/*
 * Retrofit declarations for a raw PUT to any URL and for link previews, with default methods that
 * start those requests. uploadFile gives UploadCall a function that turns the request body
 * UploadCall builds from the file into a PUT to the given URL. getLinkPreview enqueues the preview
 * request through ApiCall.
 */
package api;

import com.weldatra.advodroid.api.model.LinkPreviewResponse;

import java.io.File;

import http.UploadCall;
import http.UploadResponse;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import network.ApiCall;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SubmissionService {
    /**
     * The Response has no body type, so the caller sees the status and headers but gets no parsed
     * body.
     */
    @PUT
    Single<Response<Void>> put(@Url String url, @Body RequestBody body);

    @GET("link_preview")
    Single<LinkPreviewResponse> linkPreview(@Query("url") String url);

    /**
     * Sends the file to an upload URL, reporting (sent, total, done) while it goes.
     */
    default UploadCall<UploadResponse> uploadFile(String url, File file, Function3<Long, Long, Boolean, Unit> onProgress,
                                                  Function1<UploadResponse, Unit> onUploaded, ApiCallback callback) {
        return UploadCall.upload(body -> put(url, body), file, onProgress, onUploaded, callback);
    }

    default ApiCall<LinkPreviewResponse> getLinkPreview(String url, Consumer<LinkPreviewResponse> onResponse, ApiCallback callback) {
        return ApiCall.enqueue(linkPreview(url), onResponse, callback);
    }
}
