/*
 * Holds shared date formats and gives the day of month for a millisecond timestamp.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * @classDescription: 日历的一些处理类
 */
public class DateUtil {
    /**
     * One Calendar in the default time zone, shared by every call; getDayOfMonth sets its time
     * before each read.
     */
    private static final Calendar calendar = Calendar.getInstance();

    /**
     * dateTimeFormat and dateTimeSecondFormat use the same pattern.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM.dd");
    private static final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyyMM");
    private static final SimpleDateFormat dateTimeSecondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("M月d日");
    private static final SimpleDateFormat monthDayDashFormat = new SimpleDateFormat("MM-dd");
    private static final SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final SimpleDateFormat monthDayMinuteFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * hh is the 12-hour clock, so 14:05 formats as 02:05, while timeFormat with HH gives 14:05.
     */
    private static final SimpleDateFormat timeHourFormat = new SimpleDateFormat("hh:mm");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("MM");

    /**
     * The result follows the default time zone: an instant just after midnight in one zone can
     * fall on the previous day in a zone behind it.
     */
    public static int getDayOfMonth(long date) {
        calendar.setTimeInMillis(date);

        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
