/*
 * Carries only the HTTP status code of a finished upload.
 */
package http;

public class UploadResponse {
    public final int statusCode;

    public UploadResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "UploadResponse{statusCode=" + statusCode + "}";
    }
}
