/*
 * Collects error messages in the order they are added; addError returns this so calls can chain,
 * and hasErrors turns true once any is added.
 */
package request;

import java.util.ArrayList;
import java.util.List;

/** The outcome of an authentication request: the errors the server reported, if any. */
public class AuthResult {
    private final List<Error> errors = new ArrayList<>();

    public AuthResult addError(String message) {
        errors.add(new Error(message));
        return this;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    /**
     * The live list is returned, so changes a caller makes to it show in hasErrors.
     */
    public List<Error> getErrors() {
        return errors;
    }

    public static class Error {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
