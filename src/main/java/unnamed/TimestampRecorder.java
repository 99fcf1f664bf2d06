package unnamed;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;

/**
 * The statistics plugin: records a named action event with its time value (tp).
 */
public class TimestampRecorder implements StatisticsPlugin {

    @Override
    public void recordEvent(String action, long time) {
        RuiLoanActionLogEvent.buildActionEvent(action).setTp(time).recordEvent();
    }
}
