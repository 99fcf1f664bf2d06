package unnamed;

import android.content.res.Configuration;

/**
 * The application lifecycle hooks that ModuleManager forwards to each registered module.
 */
public interface ModuleCallbacks {
    void onCreate();

    void onConfigurationChanged(Configuration newConfig);

    void onLowMemory();

    void onTerminate();

    void onTrimMemory(int level);
}
