package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlParamBuilder extends NetLoanUtil {

    /**
     * Sets the net loan's flag, kept per loan code in SmsPreferences; the first-run guide clears
     * it for each loan it adds.
     */
    public static void setFlag(String code, boolean flag) {
        SmsPreferences.put("key_net_loan_flag_" + code, flag);
    }
    /**
     * Returns the base loan H5 URL unchanged when both arguments are empty. Otherwise it appends
     * extraParam as JSON, e.g. {"callback":"cb","entry":"e"}.
     */
    public static String buildExtraParamUrl(String callback, String entry) {
        String url = UrlParamBuilder.loanH5Url;
        if (StringUtils.isNotEmpty(callback) || StringUtils.isNotEmpty(entry)) {
            try {
                JSONObject extraObj = new JSONObject();
                extraObj.put("callback", callback);
                extraObj.put("entry", entry);
                Map<String, String> params = new HashMap();
                params.put("extraParam", extraObj.toString());
                url = UriUtils.appendParams(url, params);
            } catch (JSONException e) {
                Logger.logException(e);
            }
        }
        return url;
    }
}
