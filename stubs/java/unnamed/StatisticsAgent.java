// Stand-in for the third-party analytics agent (session, page and timed-event statistics) that
// the pages report to in release builds; that SDK is not served by any registry reached here.
// Only the members the app calls are kept, and they record nothing.
package unnamed;

import android.app.Activity;

public final class StatisticsAgent {
    private StatisticsAgent() {
    }

    public static void setVersion(String versionName) {
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }

    public static void onSessionStart() {
    }

    public static void startEvent(String eventId, boolean timed) {
    }

    public static void endEvent(String eventId) {
    }
}
