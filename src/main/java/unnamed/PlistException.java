package unnamed;

/**
 * A property list that is not well-formed plist XML.
 */
public class PlistException extends Exception {

    public PlistException(String message) {
        super(message);
    }

    public PlistException(String message, Throwable cause) {
        super(message, cause);
    }
}
