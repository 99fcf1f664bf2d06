/*
 * Gathers device id, user id, valid cards, credit reports and applied funds into one JSON object
 * and returns a success envelope whose result is that JSON, Base64-encoded and then URL-encoded; a
 * reader must undo the URL encoding before the Base64.
 */
package unnamed;

import com.fenritra.base.plugin.model.CreditReportInfo;
import com.fenritra.encrypt.Base64;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于描述从风控获取userinfo数据时，使用到的json方法
 */
public class UserInfoJson {

    public static String buildUserInfoJson() {
        JSONObject userInfoJson = new JSONObject();
        // A JSONException skips the remaining fields, but the partly filled object is still
        // encoded and returned.
        try {
            userInfoJson.put("udid", DeviceInfo.getEncryptedUuid());
            userInfoJson.put("uid", AppPreferences.getCurrentUserId());
            userInfoJson.put("validcardlist", PluginRegistry.getBankCardPlugin().getValidCardList());
            userInfoJson.put("creditinvestInfo", buildCreditReportArray());
            userInfoJson.put("fundinfo", buildFundArray());
        } catch (JSONException e) {
            Logger.logError(e);
        }
        Logger.log("js", userInfoJson.toString());
        return "{\"success\":1,\"result\":\"" + UrlEncoder.encode(Base64.encode(userInfoJson.toString())) + "\"}";
    }

    private static JSONArray buildCreditReportArray() {
        List<CreditReportInfo> creditReportList = PluginRegistry.getCreditReportPlugin().getCreditReportInfoList();
        JSONArray creditReportArray = null;
        // Both branches start from an empty array, so an empty report list gives [].
        if (CollectionUtils.isEmpty(creditReportList)) {
            creditReportArray = new JSONArray();
        } else {
            creditReportArray = new JSONArray();
            for (CreditReportInfo report : creditReportList) {
                JSONObject reportJSON = new JSONObject();
                // A failed put is logged and the partial object is still appended, so the array
                // keeps one entry per report.
                try {
                    reportJSON.put("logincredit_name", report.getLoginName());
                    reportJSON.put("name", report.getReportName());
                } catch (JSONException e) {
                    Logger.logError(e);
                }
                creditReportArray.put(reportJSON);
            }
        }

        return creditReportArray;
    }

    private static JSONArray buildFundArray() {
        List<FundInfo> fundList = PluginRegistry.getBankCardPlugin().getAppliedFundList();

        JSONArray fundArray = null;
        if (CollectionUtils.isEmpty(fundList)) {
            fundArray = new JSONArray();
        } else {
            fundArray = new JSONArray();
            // Each fund maps to cityID, fundUDID and the user name under name, one object per fund
            // in list order.
            for (FundInfo fundInfo : fundList) {
                JSONObject fundJSON = new JSONObject();
                try {
                    fundJSON.put("cityID", fundInfo.getCityID());
                    fundJSON.put("fundUDID", fundInfo.getFundUDID());
                    fundJSON.put("name", fundInfo.getUserName());
                } catch (JSONException e) {
                    Logger.logError(e);
                }
                fundArray.put(fundJSON);
            }
        }

        return fundArray;
    }
}
