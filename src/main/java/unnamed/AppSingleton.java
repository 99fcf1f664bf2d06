/*
 * Creates one shared instance on the first getInstance call; the method is synchronized, so two
 * concurrent first calls cannot create two instances.
 */
package unnamed;

public class AppSingleton {
    private static AppSingleton instance = null;

    private AppSingleton() {}

    public static synchronized AppSingleton getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new AppSingleton();
        return instance;
    }
}
