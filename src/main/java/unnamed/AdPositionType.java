/*
 * Enumerates ad placement positions as NavLabel values. Each constant carries a fixed label that
 * serves as both its key and its toString form. Only UNKNOWN, whose label is empty, reports itself
 * invalid.
 */
package unnamed;

import android.text.TextUtils;

public enum AdPositionType implements NavLabel {
    UNKNOWN(""),
    SPLASH("Splash"),
    PUSH_MESSAGE("Push_Message"),
    AD_MESSAGE("Ad_Message"),
    BEGINNER_GUIDE("Beginner_Guide"),
    BEGINNER_TAB("Beginner_Tab"),
    HOMELOAN_TAB("HomeLoan_Tab"),
    CREDITREPORT_QUESTION_SPEEDLOAN("CreditReport_Question_SpeedLoan"),
    CREDITREPORT_SPEEDLOAN("CreditReport_SpeedLoan"),
    /***首页地图模块*/
    HOME_MAP("Home_Map"),
    HOMELOAN_WORDS("HomeLoan_Words"),
    AD_SQTJ("Ad_SQTJ"),
    AD_CALENDAR("Ad_Calendar"),
    AD_CJ("Ad_CJ"),
    AD_POST("Ad_Post");

    private String label = "";

    AdPositionType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return getKey();
    }

    @Override
    public String getKey() {
        return label;
    }

    @Override
    public boolean isValid() {
        // TextUtils.equals tolerates null, so this is false only for an empty label such as
        // UNKNOWN's.
        return !TextUtils.equals("", getKey());
    }

}
