/*
 * Retrofit request declarations for content lists, submission summaries, profile activity and
 * shortlists, reactions and image upload URLs. The default methods build their query maps with
 * FeedService.query and pass the Single to ApiCall.enqueue along with the caller's listeners. The
 * raw methods return a Single that makes no request until it is subscribed. The default
 * listener-style methods enqueue at once and return the ApiCall. A null argument drops out of its
 * query, so an absent cursor or filter is not sent at all.
 */
package api;

import com.android.volley.Response;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import network.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Content lists, featured content, the user's submissions and image uploads. The session goes in the request headers,
 * so the sessionId arguments of the listener-style methods are not sent again.
 */
public interface ContentService {
    /**
     * The list name is a path segment, so "all", "featured" and every other list key share this
     * one endpoint.
     */
    @GET("contents/{list}")
    Single<FeedResponse> contents(@Path("list") String list, @QueryMap Map<String, String> query);

    @GET("submissions/summary")
    Single<SubmitSummaryResponse> submitSummary(@QueryMap Map<String, String> query);

    @GET("profiles/{id}/activity")
    Single<FeedResponse> profileActivity(@Path("id") String userId);

    @GET("profiles/{id}/shortlist")
    Single<FeedResponse> profileShortList(@Path("id") String userId);

    @GET("feeds/{id}/reactions")
    Single<ReactionsResponse> fetchReactions(@Path("id") String feedId);

    /**
     * The body has a single "files" key holding a list of file names, which getImageUploadUrls
     * below builds.
     */
    @POST("uploads/images")
    Single<ImageUploadUrlResponse> imageUploadUrls(@Body Map<String, List<String>> files);

    /**
     * One upload URL (and its public URL) per image path, in the same order.
     */
    default ApiCall<ImageUploadUrlResponse> getImageUploadUrls(List<String> paths, Consumer<ImageUploadUrlResponse> onResponse,
                                                               ApiCallback callback) {
        List<String> names = new ArrayList<>();
        // Only the last path segment is sent. For "/sdcard/DCIM/a.jpg" the server receives
        // "a.jpg", so two paths that end in the same file name send the same name twice.
        for (String path : paths) names.add(new File(path).getName());
        return ApiCall.enqueue(imageUploadUrls(Collections.singletonMap("files", names)), onResponse, callback);
    }

    /**
     * A content list (likes, bookmarks, shares, recent, submissions, search results) by its key, a cursor or page,
     * and an extra filter.
     */
    default Single<FeedResponse> fetchContentList(String list, String key, String cursor, String filter) {
        // With a null cursor, as for a first page, the query carries only key and filter.
        return contents(list, FeedService.query("key", key, "cursor", cursor, "filter", filter));
    }

    default ApiCall<FeedResponse> fetchContentFeeds(String programId, String contentTypes, String sessionId,
                                                    Response.Listener<FeedResponse> onResponse, Response.ErrorListener onError) {
        return ApiCall.enqueue(contents("all", FeedService.query("program_id", programId, "content_types", contentTypes)),
                onResponse, onError);
    }

    default ApiCall<FeedResponse> fetchFeaturedFeeds(String programId, String topicId, String sessionId, String cursor,
                                                     String perPage, String imageWidth, Response.Listener<FeedResponse> onResponse,
                                                     Response.ErrorListener onError) {
        return ApiCall.enqueue(contents("featured", FeedService.query("program_id", programId, "topic_id", topicId,
                "cursor", cursor, "per_page", perPage, "image_width", imageWidth)), onResponse, onError);
    }

    default ApiCall<SubmitSummaryResponse> fetchSubmitSummary(String programId, String sessionId,
                                                              Response.Listener<SubmitSummaryResponse> onResponse,
                                                              Response.ErrorListener onError) {
        // Only program_id goes into the query; a null programId leaves the query map empty.
        return ApiCall.enqueue(submitSummary(FeedService.query("program_id", programId)), onResponse, onError);
    }
}
