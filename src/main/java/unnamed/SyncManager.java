package unnamed;

/**
 * Background sync that PushSyncManager's sign thread runs: the user's location goes up to the
 * server, and the push token is reported.
 */
public class SyncManager {

    /** At most one unforced location upload in this interval. */
    private static final long SYNC_INTERVAL = 10 * 60 * 1000L;

    private static final SyncManager INSTANCE = new SyncManager();

    private long lastSyncTime;

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public synchronized void sync(boolean force) {
        long now = System.currentTimeMillis();
        if (force || now - lastSyncTime >= SYNC_INTERVAL) {
            if (LocationUploader.getInstance().uploadLocation()) {
                lastSyncTime = now;
            }
        }
    }

    /** Reports the push token; isForeground is true when the app is on screen. */
    public void report(boolean isForeground, LocationReporter.ReportCallback callback) {
        Logger.debug("SyncManager", "report token, foreground: " + isForeground);
        LocationReporter.getInstance().sendTokenReport(callback);
    }
}
