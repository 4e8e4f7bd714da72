/*
 * Wraps a ResponseError as an unchecked exception that keeps its message, cause and status, and
 * uses Gson to parse the error body into a list of server messages.
 */
package api;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import network.ResponseError;

/**
 * An API failure as callers see it: the HTTP status and the server's error messages ({"errors":[{"message":...}]}).
 */
public class ApiError extends RuntimeException {
    public int statusCode;
    private List<Error> errors = new ArrayList<>();

    public ApiError(ResponseError error) {
        super(error.getMessage(), error.getCause());
        statusCode = error.statusCode;
        if (error.body != null) {
            try {
                // A body like {"errors":[{"message":"Invalid"}]} yields one Error. A missing
                // errors key or a JsonSyntaxException keeps the empty list, so getErrors never
                // returns null.
                ApiError.Body body = new Gson().fromJson(error.body, ApiError.Body.class);
                if (body != null && body.errors != null) errors = body.errors;
            } catch (JsonSyntaxException ignored) {
            }
        }
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public List<Error> getErrors() {
        return errors;
    }

    public static class Error {
        private String message;

        public String getMessage() {
            return message;
        }
    }

    private static class Body {
        List<Error> errors;
    }
}
