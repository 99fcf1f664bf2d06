package unnamed;

import android.app.Activity;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's statistics agent, called by BaseActivity: a page view ("pv.&lt;ActivityName&gt;") runs
 * from the page's onResume to its onPause, and a session from the first started activity to the
 * last stopped one. Each such timed event is recorded, when it ends, as an action event of the
 * app's own statistics (Count), with its duration in milliseconds as tp and the app version set
 * by setVersion as custom1. An event started without timing is recorded at once.
 */
public final class StatisticsAgent {
    private static final String SESSION = "session";

    private static String version = "";
    private static int startedActivities;
    /** Start time of each running timed event, by event name. */
    private static final Map<String, Long> timedEvents = new HashMap<>();

    private StatisticsAgent() {
    }

    public static synchronized void setVersion(String versionName) {
        version = versionName == null ? "" : versionName;
    }

    public static synchronized void onActivityStart(Activity activity) {
        startedActivities++;
    }

    /**
     * Starts the session unless one is running.
     */
    public static synchronized void onSessionStart() {
        if (!timedEvents.containsKey(SESSION)) {
            timedEvents.put(SESSION, System.currentTimeMillis());
        }
    }

    /**
     * When the last started activity stops, the session and any page view still running end.
     */
    public static synchronized void onActivityStop(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
        if (startedActivities == 0) {
            for (String event : new ArrayList<>(timedEvents.keySet())) {
                endEvent(event);
            }
        }
    }

    public static synchronized void startEvent(String event, boolean timed) {
        if (timed) {
            timedEvents.put(event, System.currentTimeMillis());
        } else {
            record(event, 0);
        }
    }

    /**
     * Ends a timed event; an event not running is ignored.
     */
    public static synchronized void endEvent(String event) {
        Long start = timedEvents.remove(event);
        if (start != null) {
            record(event, System.currentTimeMillis() - start);
        }
    }

    private static void record(String event, long duration) {
        RuiLoanActionLogEvent.buildActionEvent(event)
                .setTp(duration)
                .setCustom1(version)
                .setSendAsPossible(false)
                .recordEvent();
    }
}
