package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A housing-fund account a loan can be applied with: the account of FundInfo plus the fund's name
 * and the position of its city.
 */
public class LoanFundInfo extends FundInfo {

    private String fundName;
    private String latitude;

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /** The JSON fromJson reads. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("userName", getUserName());
            json.put("fundUDID", getFundUDID());
            json.put("cityID", getCityID());
            json.put("accountId", getAccountId());
            json.put("fundName", fundName);
            json.put("latitude", latitude);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return json.toString();
    }

    /** Reads the JSON the app stores for each fund a loan was applied with. */
    public static LoanFundInfo fromJson(String json) throws JSONException {
        LoanFundInfo fundInfo = new LoanFundInfo();
        JSONObject jsonObject = new JSONObject(json);
        fundInfo.setUserName(jsonObject.optString("userName", null));
        fundInfo.setFundUDID(jsonObject.optString("fundUDID", null));
        fundInfo.setCityID(jsonObject.optString("cityID", null));
        fundInfo.setAccountId(jsonObject.optLong("accountId"));
        fundInfo.setFundName(jsonObject.optString("fundName", null));
        fundInfo.setLatitude(jsonObject.optString("latitude", null));
        return fundInfo;
    }
}
