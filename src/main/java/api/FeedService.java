package api;

import com.android.volley.Response;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import network.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The program's feed: pages of feed items, one item, actions on an item. The session goes in the request headers, so
 * the sessionId arguments of the listener-style methods are not sent again.
 */
public interface FeedService {
    @GET("feeds")
    Single<FeedResponse> feeds(@QueryMap Map<String, String> query);

    @GET("feeds/{id}")
    Single<Feed> fetchFeed(@Path("id") String feedId);

    @GET("feeds/{id}")
    Single<Feed> fetchTranslatedFeed(@Path("id") String feedId, @Query("translated") boolean translated);

    @DELETE("feeds/{id}")
    Completable deleteFeed(@Path("id") String feedId);

    @GET("resources")
    Single<FeedResponse> fetchResources(@Query("page") int page);

    @POST("feeds/{id}/actions")
    Completable feedAction(@Path("id") String feedId, @Body Map<String, Object> action);

    default Single<FeedResponse> fetchFeeds(String programId, String cursor, String feedType) {
        return feeds(query("program_id", programId, "cursor", cursor, "feed_type", feedType));
    }

    default ApiCall<FeedResponse> fetchFeeds(String orderBy, String programId, String sessionId, boolean loadSubmitSummary,
                                             Response.Listener<FeedResponse> onResponse, Response.ErrorListener onError) {
        return ApiCall.enqueue(feeds(query("program_id", programId, "order_by", orderBy,
                "submit_summary", String.valueOf(loadSubmitSummary))), onResponse, onError);
    }

    /**
     * One page of perPage items of a topic and content types, images sized for imageWidth pixels.
     */
    default ApiCall<FeedResponse> fetchFeedsWithParams(String programId, String sessionId, String businessUnit, String business,
                                                       String contentTypes, String topicId, String perPage, boolean featured,
                                                       boolean defaultContentTypes, String imageWidth,
                                                       Response.Listener<FeedResponse> onResponse, Response.ErrorListener onError) {
        Map<String, String> query = query("program_id", programId, "business_unit", businessUnit, "business", business,
                "content_types", contentTypes, "topic_id", topicId, "per_page", perPage, "image_width", imageWidth);
        query.put("featured", String.valueOf(featured));
        query.put("default_content_types", String.valueOf(defaultContentTypes));
        return ApiCall.enqueue(feeds(query), onResponse, onError);
    }

    /**
     * Sends one action on a feed item: the event (like, bookmark, share, acknowledge, view...), its value and an
     * optional body.
     */
    default Completable sendFeedAction(String feedId, String event, boolean value, String body) {
        Map<String, Object> action = new HashMap<>();
        action.put("event", event);
        action.put("value", value);
        if (body != null) action.put("body", body);
        return feedAction(feedId, action);
    }

    /**
     * A query of the given name/value pairs, leaving out the null values.
     */
    static Map<String, String> query(String... namesAndValues) {
        Map<String, String> query = new HashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) query.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return query;
    }
}
