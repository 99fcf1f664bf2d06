package com.fenritra.cardniuborrow.model.info.whitelist;

/**
 * The money-station product: the user's id and limit there, its loan state and whether it needs
 * the user's area.
 */
public class MoneyStationInfo extends CommonProductSwitchInfo {

    private String knUserid;
    private String id5Name;
    /** Comma-separated names the user's credit was checked under. */
    private String creditName;
    private int moneyStatus;
    private String maxUserLimit;
    /** "1" when the product needs the user's area, "2" when it does not. */
    private String needArea = "2";
    private boolean loan;

    public String getKnUserid() {
        return knUserid;
    }

    public String getId5Name() {
        return id5Name;
    }

    public String getCreditName() {
        return creditName;
    }

    public int getMoneyStatus() {
        return moneyStatus;
    }

    public String getMaxUserLimit() {
        return maxUserLimit;
    }

    public String switchNeedAreaState() {
        return needArea;
    }

    /** True while the user has a loan running there. */
    public boolean isLoan() {
        return loan;
    }
}
