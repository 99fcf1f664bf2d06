/*
 * Holds the calendar's range info and answers the state queries the calendar view and its animator
 * make. As written it always reports month mode, not animating and selected row 0, and reset and
 * selectRow change nothing, so the calls CollapseAnimator makes after a non-silent animation leave
 * this state as it was.
 */
package unnamed;

import java.io.Serializable;

/**
 * 控制calendar view的展示内容及其他状态。
 *
 */
public class CalendarManager implements Serializable {
    private CalendarRangeBase info;

    /**
     * The stored range is handed out as its base item type.
     */
    public CalendarItemBase getInfo() {
        return info;
    }

    public boolean isWeekMode() {
        return false;
    }

    public boolean isAnimating() {
        return false;
    }

    public void reset() {
    }

    public int getSelectedRow() {
        return 0;
    }

    void selectRow(int row) {
    }

    public CalendarMode getMode() {
        return CalendarMode.MONTH;
    }

    public CalendarMode getDefaultMode() {
        return CalendarMode.MONTH;
    }

    public enum CalendarMode {MONTH, WEEK}
}
