package network;

import java.io.IOException;

/**
 * A request that got no response: no connection, a timeout, a refused or dropped connection.
 */
public class NetworkException extends IOException {
    public NetworkException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
