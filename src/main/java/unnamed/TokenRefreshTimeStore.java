/*
 * Stores, in SmsPreferences under fixed keys, the last token refresh time, email edit times per
 * name, phone edit times per phone, and a loan register value. Time reads return 0 when nothing
 * has been stored.
 */
package unnamed;

/**
 * @功能描述: 保存token刷新时间和邮箱、手机修改时间
 */
public final class TokenRefreshTimeStore {

    private static final String phlLatestRefreshTime = "token_last_refresh_time";

    private static final String accountEditEmailTime = "accountEditEmailTime";

    private static final String accountEditPhoneTime = "accountEditPhoneTime";
    private static final String loanRegister = "loanRegister";

    public static void setLastRefreshTime(long t) {
        SmsPreferences.put(phlLatestRefreshTime, t);
    }

    public static long getLastRefreshTime() {
        // The 0l default is what a never-refreshed token reads as.
        return (long) SmsPreferences.get(phlLatestRefreshTime, 0l);
    }

    /**
     * The key is the base key, an underscore and the name, so "a" gives "accountEditEmailTime_a".
     */
    public static void setEditEmailTime(String name,long t) {
        SmsPreferences.put(accountEditEmailTime+"_"+name, t);
    }

    public static long getEditEmailTime(String name) {
        return (long) SmsPreferences.get(accountEditEmailTime+"_"+name, 0l);
    }
    public static void setLoanRegister(String value) {
        // The value is stored as a String, unlike the long times.
        SmsPreferences.put(loanRegister, value);
    }

    public static long getEditPhoneTime(String phone) {
        return (long) SmsPreferences.get(accountEditPhoneTime+"_"+phone, 0l);
    }
}
