package api;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import network.ApiCall;
import request.AuthCallback;
import request.AuthResult;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Sign-in requests. The callbacks answer on the main thread; the AuthCallback hears of the start and of the end of
 * each request, with the server's error messages in its AuthResult.
 */
public interface ApiService {
    interface ResponseCallback<T> {
        void onResponse(T response);
    }

    @POST("sessions")
    Single<AuthenticationResponse> createSession(@Body Map<String, String> credentials);

    /** A sign-in step's inputs, sent to the endpoint the step names. */
    @POST
    Single<AuthenticationResponse> submit(@Url String endpoint, @Body Map<String, String> body);

    /** The program's sign-in flow: its current stage and the canvas to show. */
    @GET("programs/{id}/authentication_flow")
    Single<AuthenticationFlowResponse> authenticationFlow(@Path("id") String programId);

    @POST("programs/{id}/password_reset")
    Single<AuthenticationFlowResponse> resetPassword(@Path("id") String programId, @Body Map<String, String> body);

    @POST("programs/{id}/password_update")
    Single<AuthenticationFlowResponse> requestPasswordUpdate(@Path("id") String programId);

    @POST("programs/{id}/invites/{code}/accept")
    Single<AuthenticationResponse> acceptInvite(@Path("id") String programId, @Path("code") String inviteCode);

    default Single<AuthenticationFlowResponse> resetPassword(String programId, String token) {
        return resetPassword(programId, Collections.singletonMap("token", token));
    }

    /**
     * Signs in to the program with an email-confirmation token. The AuthCallback hears of the end of a failed request
     * only: a successful one goes on through the callback, which ends sign-in itself.
     */
    default ApiCall<AuthenticationResponse> login(String programId, String programSlug, String token,
                                                  ResponseCallback<AuthenticationResponse> callback, AuthCallback authCallback) {
        AuthResult result = new AuthResult();
        authCallback.onRequestStarted(result);
        Map<String, String> credentials = new HashMap<>();
        credentials.put("program_id", programId);
        credentials.put("program_slug", programSlug);
        credentials.put("token", token);
        return ApiCall.enqueue(createSession(credentials), callback::onResponse, new ApiCallback() {
            @Override
            public void onError(ApiError error) {
                for (ApiError.Error message : error.getErrors()) result.addError(message.getMessage());
                if (!error.hasErrors() && error.getMessage() != null) result.addError(error.getMessage());
                authCallback.onRequestFinished(result);
            }
        });
    }
}
