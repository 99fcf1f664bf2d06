package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The page bridge of each activity that shows a web page; an activity's entry goes when the
 * activity is collected.
 */
public class WebViewRegistry {

    private static final Map<Activity, NativeWebBridge> BRIDGES = new WeakHashMap<>();

    public static synchronized void register(Activity activity, NativeWebBridge bridge) {
        BRIDGES.put(activity, bridge);
    }

    /** The bridge the activity's page registered last, or null. */
    public static synchronized NativeWebBridge get(Activity activity) {
        return BRIDGES.get(activity);
    }
}
