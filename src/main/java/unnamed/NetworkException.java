package unnamed;

/**
 * Thrown by the IHttpClient layer when a request cannot be sent or its status is not 2xx. The
 * message is the text shown to the user; the cause, when there is one, is the transport error.
 * A kind of ApiException.
 */
public class NetworkException extends ApiException {

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
