package errors;

/**
 * A page of a paged list that failed to load, with its cause.
 */
public class PagingError extends Exception {
    public PagingError(String message, Throwable cause) {
        super(message, cause);
    }
}
