package unnamed;

import java.util.Calendar;

/**
 * Daytime check for notification sound and vibration: none at night.
 */
public final class WorkingHoursUtils {

    private static final int START_HOUR = 8;
    private static final int END_HOUR = 22;

    private WorkingHoursUtils() {
    }

    /**
     * True from 08:00 up to 22:00 local time.
     */
    public static boolean isWorkingHours() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= START_HOUR && hour < END_HOUR;
    }
}
