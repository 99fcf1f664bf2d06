package unnamed;

import java.util.Date;

/**
 * Date windows of the message-centre ads.
 */
public class DateHelper {

    /** How far back an ad's start may lie and the ad still be shown. */
    private static final int AD_START_WINDOW_DAYS = 30;

    /**
     * The earliest start an ad shown at the given moment may have: 30 days before it.
     */
    public static Date getEarliestStartDate(Date now) {
        return DateUtils.addDays(now, -AD_START_WINDOW_DAYS);
    }
}
