package unnamed;

/**
 * A database file could not be put in place of the app's database.
 */
public class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }
}
