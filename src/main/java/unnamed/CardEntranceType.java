/*
 * Enumerates card entry points as NavLabel values. Each constant carries a fixed label that is
 * returned by getKey and by toString. UNKNOWN, with its empty label, is the only invalid one.
 */
package unnamed;

import android.text.TextUtils;

public enum CardEntranceType implements NavLabel {
    UNKNOWN(""),
    FIRSTLAUNCH_CAHOME("FirstLaunch_CAHome"),
    HOME_CAHOME("Home_CAHome"),
    CARDGEEK_BORROW_CAGOODS("CardGeek_Borrow_CAGoods"),
    CARDGEEK_COMMUNITY_CAHOME("CardGeek_Community_CAHome"),
    CARDDETAIL_SERVICE_CAHOME("CardDetail_Service_CAHome"),
    USERCENTER_TASK_FCARD("UserCenter_Task_Fcard"),
    CALENDAR_APPLAY_CARD("Calendar_Card"),
    MINE_CARD("mine_card"),
    ASSETS_APPLY_CARD("Account_Card"),
    CREDIT_LIMIT("Promotion_Card");

    @Override
    public String toString() {
        return getKey();
    }

    private String label = "";

    CardEntranceType(String label) {
        this.label = label;
    }

    @Override
    public String getKey() {
        return label;
    }

    @Override
    public boolean isValid() {
        // An empty label, such as UNKNOWN's, gives false; every other constant gives true.
        return !TextUtils.equals("", getKey());
    }
}
