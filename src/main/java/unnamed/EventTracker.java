package unnamed;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;

import org.json.JSONObject;

import java.util.Map;

/**
 * Counted events of the app (event id plus labelled values, as StatsReporter and CountEventStats
 * send them). Each one is recorded as an action event of the app's own statistics (Count), with
 * the values as JSON in custom1, e.g. "count.luckDrawActivity" with
 * {"countLuckDraw":"抽奖活动点击绑定网银次数"}.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void onEvent(String eventId, Map<String, String> params) {
        RuiLoanActionLogEvent.buildActionEvent(eventId)
                .setCustom1(params == null ? "" : new JSONObject(params).toString())
                .recordEvent();
    }
}
