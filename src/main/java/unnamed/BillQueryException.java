package unnamed;

/**
 * The loan JS rules of a product could not be fetched from the server.
 */
public class BillQueryException extends Exception {

    public BillQueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
