package unnamed;

/**
 * The server's answer of loan JS rules could not be read.
 */
public class BillParseException extends Exception {

    public BillParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
