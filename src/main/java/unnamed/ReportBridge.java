package unnamed;

/**
 * The log plugin: the loan pages' plugin messages go to the app log.
 */
public class ReportBridge implements LogPlugin {

    @Override
    public void logEvent(String message) {
        Logger.info("LogPlugin", message);
    }
}
