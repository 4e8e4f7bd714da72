/*
 * Declares the Retrofit endpoints for bootstrap, programs, organization policies, channels and the
 * assistant, each returning an RxJava Single or Completable. The default methods pass those calls
 * to ApiCall.enqueue together with a success Consumer and an ApiCallback; methods taking an
 * ErrorCallback first adapt it through toApiCallback. Program lists on another server are reached
 * by building a full url and passing it as @Url.
 */
package api;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ErrorCallback;
import app.di.AppSession;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.ProgramResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import http.RequestError;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import model.ExploreModel;
import network.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Programs, their channels, organization policies and the program's assistant. The callback methods answer on the
 * main thread.
 */
public interface AdminService {
    /**
     * Takes no arguments and reads the mobile_app/bootstrap path relative to the service's base
     * url.
     */
    @GET("mobile_app/bootstrap")
    Single<BootStrapResponse> bootstrap();

    /** Sends an opened assistant item's request (its url and body) to the server. */
    @POST
    Completable sendOpenRequest(@Url String url, @Body Map<String, Object> body);

    @GET("programs")
    Single<ProgramResponse> programsByDomain(@Query("domain") String domain);

    @GET("programs/{id}")
    Single<ProgramResponse> programById(@Path("id") String programId);

    /**
     * Both slug and token go in the query string, and Retrofit leaves out a query parameter whose
     * value is null.
     */
    @GET("programs")
    Single<ProgramResponse> programsBySlug(@Query("slug") String slug, @Query("token") String token);

    @GET
    Single<ProgramResponse> programsAt(@Url String url);

    /**
     * The map becomes query parameters, so {org_slugs=s1} appends ?org_slugs=s1; Retrofit rejects
     * a null key or value in it.
     */
    @GET
    Single<ProgramResponse> programsAt(@Url String url, @QueryMap Map<String, String> query);

    @GET("programs/{id}/consolidated")
    Single<ConsolidatedProgramData> consolidatedProgramData(@Path("id") String programId, @Query("user_id") String userId);

    @GET("organizations/{id}/policies")
    Single<Policies> policies(@Path("id") String organizationId);

    /**
     * The response body is a bare JSON array of channels, not a wrapper object.
     */
    @GET("channels")
    Single<List<ExploreModel.Channel>> channels(@Query("program_id") String programId);

    /**
     * All five values are query parameters, and any null among them is left out of the request.
     */
    @GET("assistant/search")
    Single<AssistantResponse> searchAssistant(@Query("query") String query, @Query("path") String path,
                                              @Query("program_id") String programId, @Query("assistant_id") String assistantId,
                                              @Query("sort") String sortOption);

    @GET("assistant/landing_cards/{id}")
    Single<AssistantLandingCardDataResponse> assistantLandingCards(@Path("id") String cardId, @QueryMap Map<String, String> query);

    @GET("assistants/{id}/landing_cards")
    Single<List<AssistantActions>> assistantLandingCardList(@Path("id") String assistantId);

    @GET("assistants/{id}/messages")
    Single<AssistantListResponse> assistantMessages(@Path("id") String assistantId, @QueryMap Map<String, String> query);

    /**
     * Returns the raw JSON tree and leaves its shape to the caller.
     */
    @GET("assistants/{id}/data")
    Single<JsonElement> assistantData(@Path("id") String assistantId, @QueryMap Map<String, String> query);

    @GET("assistant/inbox")
    Single<AssistantListResponse> assistantInbox();

    @GET("assistants/{id}/items")
    Single<AssistantResponse> assistantItems(@Path("id") String assistantId);

    @GET("assistants/{id}/commands")
    Single<AssistantAllCommandsResponse> assistantCommands(@Path("id") String assistantId);

    @GET("assistants/{id}/services")
    Single<AssistantServicesResponse> assistantServices(@Path("id") String assistantId);

    @GET("assistant/buttons")
    Single<AssistantListResponse> assistantButtons();

    /**
     * The source is a path segment, so Retrofit URL-encodes it into the path.
     */
    @GET("assistant/counters/{source}")
    Single<CounterResponse> assistantCounter(@Path("source") String source);

    /**
     * Hands the Single to ApiCall.enqueue with the success consumer and the error callback, and
     * returns the ApiCall that enqueue gives back.
     */
    default ApiCall<ProgramResponse> loadProgramByDomain(String domain, Consumer<ProgramResponse> onResponse, ApiCallback callback) {
        return ApiCall.enqueue(programsByDomain(domain), onResponse, callback);
    }

    default ApiCall<ProgramResponse> loadProgramById(Context context, AppSession session, String programId,
                                                     Consumer<ProgramResponse> onResponse, ApiCallback callback) {
        return ApiCall.enqueue(programById(programId), onResponse, callback);
    }

    default ApiCall<ProgramResponse> getProgramById(Context context, AppSession session, String programId,
                                                    Consumer<ProgramResponse> onResponse, ApiCallback callback) {
        // Same request as loadProgramById, with every argument passed through.
        return loadProgramById(context, session, programId, onResponse, callback);
    }

    /**
     * A program link names the program's domain and its id; the id decides.
     */
    default ApiCall<ProgramResponse> loadProgramFromLink(String domain, String programId, Consumer<ProgramResponse> onResponse,
                                                         ApiCallback callback) {
        // A non-null programId picks programById and leaves domain unused; only a null id falls
        // back to the domain lookup.
        return ApiCall.enqueue(programId != null ? programById(programId) : programsByDomain(domain), onResponse, callback);
    }

    /**
     * The program list of the server at baseUrl; this server's when baseUrl is null.
     */
    default ApiCall<ProgramResponse> getPrograms(String baseUrl, Consumer<ProgramResponse> onResponse, ApiCallback callback) {
        // Trailing slashes are stripped before the path is added, so baseUrl "x//" gives
        // "x/programs"; a null baseUrl keeps the relative programs path.
        String url = baseUrl == null ? "programs" : baseUrl.replaceAll("/+$", "") + "/programs";
        return ApiCall.enqueue(programsAt(url), onResponse, callback);
    }

    default ApiCall<ProgramResponse> getProgramBySlug(String token, String slug, Consumer<ProgramResponse> onResponse,
                                                      ApiCallback callback) {
        // The argument order is reversed: token comes first here but second in programsBySlug.
        return ApiCall.enqueue(programsBySlug(slug, token), onResponse, callback);
    }

    default ApiCall<Policies> getPolicies(String organizationId, Consumer<Policies> onResponse, ApiCallback callback) {
        return ApiCall.enqueue(policies(organizationId), onResponse, callback);
    }

    /**
     * Programs of the server at baseUrl matching kind ("email" or "org_slugs") = value.
     */
    default ApiCall<ProgramResponse> fetchPrograms(String value, LifecycleOwner lifecycleOwner, String kind, String baseUrl,
                                                   Consumer<ProgramResponse> onResponse, ErrorCallback errorCallback) {
        String url = baseUrl == null ? "programs" : baseUrl.replaceAll("/+$", "") + "/programs";
        // kind names the single query parameter and value is its value, so kind email sends
        // email=value; the ErrorCallback is adapted to an ApiCallback.
        return ApiCall.enqueue(programsAt(url, Collections.singletonMap(kind, value)), onResponse, toApiCallback(errorCallback));
    }

    default ApiCall<ConsolidatedProgramData> fetchConsolidatedProgramData(String programId, String userId,
                                                                          Consumer<ConsolidatedProgramData> onResponse,
                                                                          ErrorCallback errorCallback) {
        return ApiCall.enqueue(consolidatedProgramData(programId, userId), onResponse, toApiCallback(errorCallback));
    }

    static ApiCallback toApiCallback(ErrorCallback errorCallback) {
        // Only onError is overridden, and ApiCallback's default connection, failure and auth
        // handlers all end in onError. So every failure reaches the ErrorCallback as a
        // RequestError carrying the ApiError's message and the ApiError itself.
        return new ApiCallback() {
            @Override
            public void onError(ApiError error) {
                errorCallback.onError(new RequestError(error.getMessage(), error));
            }
        };
    }

    /**
     * Privacy policy and terms of service: each a format ("link" or "text"), a link and a text.
     */
    class Policies {
        /**
         * The serialized names map the snake_case JSON keys onto these fields; privacy and terms
         * use their field names as keys.
         */
        @SerializedName("privacy_format")
        public String privacyFormat;
        @SerializedName("privacy_link")
        public String privacyLink;
        public String privacy;
        @SerializedName("terms_format")
        public String termsFormat;
        @SerializedName("terms_link")
        public String termsLink;
        public String terms;
    }
}
