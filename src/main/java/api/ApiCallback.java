package api;

import java.net.HttpURLConnection;

import logging.Logger;
import network.ResponseError;

/**
 * Error side of a callback-style service call, called on the main thread. No response reaches onConnectionError,
 * 401 reaches onAuthError, any other status onError; a failure with neither (a bad body) reaches onFailure.
 * Unhandled kinds fall through to onError.
 */
public class ApiCallback {
    public void onRequestError(ResponseError error) {
        ApiError apiError = new ApiError(error);
        if (error.isConnectionError()) {
            onConnectionError(apiError);
        } else if (error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onAuthError(apiError);
        } else if (error.statusCode > 0) {
            onError(apiError);
        } else {
            onFailure(apiError);
        }
    }

    public void onConnectionError(ApiError error) {
        onFailure(error);
    }

    public void onFailure(ApiError error) {
        onError(error);
    }

    public void onAuthError(ApiError error) {
        onError(error);
    }

    public void onError(ApiError error) {
        Logger.error(error, "API error %d", error.statusCode);
    }
}
