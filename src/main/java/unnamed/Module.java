/*
 * Base for app modules with no-op lifecycle hooks that subclasses override as needed. The
 * Application is one static value shared by all modules, each module gets its own Context, and
 * priority decides attach and callback order.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public abstract class Module implements ModuleCallbacks {

    private static Application application;
    protected Context context;

    public static void setApplication(Application app) {
        application = app;
    }

    /**
     * 模块的优先级,数字越大优先级越高
     */
    protected int priority() {
        return 0;
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
