package unnamed;

/**
 * The settings of the app's database, one instance for the process.
 */
public class DatabaseSettings {
    private static final DatabaseSettings INSTANCE = new DatabaseSettings();

    public static DatabaseSettings get() {
        return INSTANCE;
    }
}
