package unnamed;

import java.io.Serializable;

/**
 * 日历范围的基类。
 *
 */

public abstract class CalendarRangeBase extends CalendarItemBase implements Serializable {
}
