package unnamed;

/**
 * Moving the database file to the code's schema version failed, or the file is newer than the
 * code. Thrown from SQLiteOpenHelper callbacks, so it is unchecked and the open fails with it.
 */
public class DatabaseMigrationException extends RuntimeException {
    public DatabaseMigrationException(String message) {
        super(message);
    }

    public DatabaseMigrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
