package app.callbacks;

import http.RequestError;
import logging.Logger;

/**
 * Error side of a service request (on the main thread); the base logs it.
 */
public class ErrorCallback {
    public void onError(RequestError error) {
        Logger.error(error, "Request failed");
    }
}
