package unnamed;

/**
 * The database file cannot be upgraded: it holds no schema version to start from. Thrown from
 * SQLiteOpenHelper callbacks, so it is unchecked and the open fails with it.
 */
public class DatabaseUpgradeException extends RuntimeException {
    public DatabaseUpgradeException(String message) {
        super(message);
    }
}
