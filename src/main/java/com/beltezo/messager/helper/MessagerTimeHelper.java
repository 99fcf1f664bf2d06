package com.beltezo.messager.helper;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Words the time line of the chat list the way chat apps do: the time alone for today, "昨天" for
 * yesterday, the weekday within the last week, the date within this year, and the full date
 * before that. The clock follows the phone's 12/24-hour setting.
 */
public class MessagerTimeHelper {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final Context mContext;

    public MessagerTimeHelper(Context context) {
        this.mContext = context;
    }

    /**
     * @param withTime  whether days before today also show the time of day
     * @param timestamp the time in milliseconds
     */
    public String getNewChatTime(boolean withTime, long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);

        String clock = clock(then);
        int days = daysBetween(then, now);
        String day;
        if (days == 0) {
            return clock;
        } else if (days == 1) {
            day = "昨天";
        } else if (days > 1 && days < 7) {
            day = WEEKDAYS[then.get(Calendar.DAY_OF_WEEK) - 1];
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(then.getTime());
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(then.getTime());
        }
        return withTime ? day + " " + clock : day;
    }

    private String clock(Calendar time) {
        if (DateFormat.is24HourFormat(mContext)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(time.getTime());
        }
        String half = time.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
        return half + new SimpleDateFormat("h:mm", Locale.CHINA).format(time.getTime());
    }

    /** Calendar days from then to now (0 for the same day; negative for a later day). */
    private static int daysBetween(Calendar then, Calendar now) {
        Calendar a = (Calendar) then.clone();
        Calendar b = (Calendar) now.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (24.0 * 60 * 60 * 1000));
    }
}
