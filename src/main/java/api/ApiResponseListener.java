package api;

import logging.Logger;

/**
 * ApiCallback under the listener names: no response goes to onNetworkError, an error status to onErrorResponse.
 */
public class ApiResponseListener extends ApiCallback {
    @Override
    public void onConnectionError(ApiError error) {
        onNetworkError(error);
    }

    @Override
    public void onError(ApiError error) {
        onErrorResponse(error);
    }

    @Override
    public void onFailure(ApiError error) {
        Logger.error(error, "API failure");
    }

    public void onNetworkError(ApiError error) {
        Logger.error(error, "Network error");
    }

    public void onErrorResponse(ApiError error) {
        Logger.error(error, "API error %d", error.statusCode);
    }
}
