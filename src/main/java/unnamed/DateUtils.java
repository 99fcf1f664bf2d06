package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @classDescription: 日历的一些处理类
 */
public class DateUtils {
    /**
     * Shared by every call and reset by each one, so calls must not overlap across threads.
     */
    private static final Calendar calendar = Calendar.getInstance();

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
     * hh gives 12-hour values 01–12 with no AM/PM marker; timeFormat below gives 00–23.
     */
    private static final SimpleDateFormat timeHourFormat = new SimpleDateFormat("hh:mm");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("MM");

    /**
     * Returns day 1–31 of the given epoch milliseconds in the default time zone.
     */
    public static int getDayOfMonth(long date) {
        calendar.setTimeInMillis(date);

        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss ", the prefix of a crash log line. */
    public static String getCurrentTimeText() {
        return format(now(), "yyyy-MM-dd HH:mm:ss ");
    }

    public static String format(long time, String pattern) {
        return format(new Date(time), pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** "yyyy-MM-dd". */
    public static String formatDate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String formatDate(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String formatDateTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** A span such as a count-down, for example "mm:ss" for 90 000 ms gives "01:30". */
    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(text);
    }

    /** A "yyyy-MM-dd" date; null when the text does not parse. */
    public static Date parse(String text) {
        return parseDate(text);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time; null when the text does not parse. */
    public static Date parseDate(String text) {
        try {
            return parse(text, text != null && text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
        } catch (ParseException e) {
            Logger.error("DateUtils", e);
            return null;
        }
    }

    /** Epoch milliseconds of the text in the pattern; 0 when it does not parse. */
    public static long parseDate(String text, String pattern) {
        try {
            return parse(text, pattern).getTime();
        } catch (ParseException e) {
            Logger.error("DateUtils", e);
            return 0;
        }
    }

    public static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** Midnight at the start of the day that holds time, in the default time zone. */
    public static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Calendar days from start to end: 0 on the same day, negative when end is earlier. */
    public static int daysBetween(long start, long end) {
        long from = startOfDay(start);
        long to = startOfDay(end);
        // Rounded, so a day of 23 or 25 hours at a clock change still counts as one.
        return (int) Math.round((to - from) / (24d * 60 * 60 * 1000));
    }

    public static int daysBetween(Date start, Date end) {
        return daysBetween(start.getTime(), end.getTime());
    }

    public static int getYear(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR);
    }

    /** Zero-based month, January is 0. */
    public static int getMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.MONTH);
    }

    /** "5 分钟前" and the like, through the platform's relative time text. */
    public static CharSequence getRelativeTime(long time, long now, long minResolution) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(time, now, minResolution);
    }
}
