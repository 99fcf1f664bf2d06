/*
 * Static registry that fans Application lifecycle events out to the registered modules in list
 * order. attachContext sorts the list by descending priority and then hands each module the
 * context, so later callbacks follow priority only after it has run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ModuleManager {

    private static final List<Module> modules = new ArrayList<>();

    //默认注册的模块
    static {
        register(new DefaultModule());
    }

    public static void setApplication(Application application) {
        Module.setApplication(application);
    }

    public static void register(ModuleCallbacks module) {
        // Callbacks that are not a Module are dropped without notice.
        if (module instanceof Module) {
            modules.add((Module) module);
        }
    }

    public static void attachContext(Context context) {
        // Collections.sort is stable, so equal priorities keep registration order; e.g. priorities
        // 0, 5, 2 become 5, 2, 0. Modules registered after this are appended last until the next
        // call.
        Collections.sort(modules, new Comparator<Module>() {
            @Override
            public int compare(Module o1, Module o2) {
                //降序
                return o2.priority() - o1.priority();
            }
        });
        for (Module module : modules) {
            module.attachContext(context);
        }
    }

    public static void onCreate() {
        for (Module module : modules) {
            module.onCreate();
        }
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        for (Module module : modules) {
            module.onConfigurationChanged(newConfig);
        }
    }

    public static void onLowMemory() {
        for (Module module : modules) {
            module.onLowMemory();
        }
    }

    public static void onTrimMemory(int level) {
        for (Module module : modules) {
            module.onTrimMemory(level);
        }
    }

    public static void onTerminate() {
        for (Module module : modules) {
            module.onTerminate();
        }
    }
}
