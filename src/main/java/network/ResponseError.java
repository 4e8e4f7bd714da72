package network;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request as the transport saw it: the HTTP status and body, or status 0 when no response arrived.
 */
public class ResponseError extends RuntimeException {
    public final int statusCode;
    public final String body;

    public ResponseError(Throwable cause) {
        super(cause.getMessage(), cause);
        int code = 0;
        String text = null;
        if (cause instanceof HttpException) {
            HttpException http = (HttpException) cause;
            code = http.code();
            try {
                if (http.response() != null && http.response().errorBody() != null) {
                    text = http.response().errorBody().string();
                }
            } catch (IOException ignored) {
            }
        }
        statusCode = code;
        body = text;
    }

    public boolean isConnectionError() {
        return getCause() instanceof IOException;
    }
}
