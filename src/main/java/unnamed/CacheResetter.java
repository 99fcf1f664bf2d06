/*
 * Resets the stored transaction keyword notification preference to an empty string.
 */
package unnamed;

public class CacheResetter {
    private static CacheResetter sInstance = new CacheResetter();

    public static void resetCache() {
        AppPreferences.setTransactionKeyWordAddNotify("");
    }
}
