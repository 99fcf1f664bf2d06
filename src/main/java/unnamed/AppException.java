package unnamed;

/**
 * Checked failure of an app-level step, carrying a message for the log.
 */
public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }
}
