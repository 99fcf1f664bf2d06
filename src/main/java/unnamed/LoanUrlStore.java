/*
 * Stores, clears and reads a loan URL in CreditReportStorage. The key is the current user id plus
 * the device id, or "key_empty_user_id" plus the device id when no user id is set.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanUrlStore {


    public static void saveLoanUrl(String configText) {
        try {
            JSONObject jsonConfig = new JSONObject(configText);
            // Only a "vip" loantype stores loantype_url. A missing field throws JSONException,
            // which is logged and leaves the stored value untouched.
            if (StringUtils.isEqual(jsonConfig.getString("loantype"), "vip")) {
                String url = jsonConfig.getString("loantype_url");
                String loanUrlKey = StringUtils.isEmpty(AppPreferences.getCurrentUserId()) ? "key_empty_user_id" + AppPreferences.getDeviceIdOrFallback() : AppPreferences.getCurrentUserId() + AppPreferences.getDeviceIdOrFallback();
                CreditReportStorage.saveStringIfNotEmpty(loanUrlKey, url);
            } else {
                //not a vip loan: clear the stored url
                clearLoanUrl();
            }

        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }
    }

    public static void clearLoanUrl() {
        // Clearing writes an empty string under whichever key getLoanUrl would read.
        if (StringUtils.isEmpty(AppPreferences.getCurrentUserId()))
            CreditReportStorage.saveStringIfNotEmpty("key_empty_user_id" + AppPreferences.getDeviceIdOrFallback(), "");
        else {
            clearUserLoanUrl();
        }
    }

    public static void clearUserLoanUrl() {
        CreditReportStorage.saveStringIfNotEmpty(AppPreferences.getCurrentUserId() + AppPreferences.getDeviceIdOrFallback(), "");
    }

    public static String getLoanUrl() {
        String key = StringUtils.isEmpty(AppPreferences.getCurrentUserId()) ? "key_empty_user_id" + AppPreferences.getDeviceIdOrFallback() : AppPreferences.getCurrentUserId() + AppPreferences.getDeviceIdOrFallback();
        return CreditReportStorage.getStringOrEmpty(key);

    }
}
