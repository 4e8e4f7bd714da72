package app.api;

/** A failed request as the screens see it: an HTTP status, 1000 for no connection, 1001 for anything else. */
public class ErrorResponse {
    private final int code;

    public ErrorResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
