/*
 * A checked exception carrying an integer status code next to its message.
 */
package network;

public class ApiException extends Exception {
    public final int statusCode;

    public ApiException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
