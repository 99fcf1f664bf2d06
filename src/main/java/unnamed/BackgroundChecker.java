package unnamed;

/**
 * Whether the app is in the background: set as the app's activities go to the background and come
 * back (FloatViewLifecycleListener), read by the patch service to restart the process quietly.
 */
public class BackgroundChecker {

    private static volatile boolean inBackground;

    public static boolean isInBackground() {
        return inBackground;
    }

    public static void setInBackground(boolean background) {
        inBackground = background;
    }
}
