/*
 * Mutable holder for one fund account's identity fields, remark and balance, filled through
 * setters or parsed from a JSON string by fromJson. toString prints only the user name, fund id
 * and city id, leaving out the account id, remark and balance.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class FundInfo {
    /**
     * Stays 0 when fromJson finds no accountId key.
     */
    private long accountId;

    private String userName;
    private String fundUDID;
    private String cityID;
    private String remark;
    //余额
    private double  balance;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setBalance(double  balance) {
        this.balance = balance;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setFundUDID(String fundUDID) {
        this.fundUDID = fundUDID;
    }

    public String getFundUDID() {
        return fundUDID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getCityID() {
        return cityID;
    }

    @Override
    public String toString() {
        return "FundInfo{" +
                "userName='" + userName + '\'' +
                ", fundUDID='" + fundUDID + '\'' +
                ", cityID='" + cityID + '\'' +
                '}';
    }

    /**
     * Reads only userName, fundUDID, cityID and accountId. A missing key leaves its field at the
     * default (null or 0), and remark and balance are never set here. Text that is not a JSON
     * object, or an accountId that cannot be read as a long, throws JSONException.
     */
    public static FundInfo fromJson(String json) throws JSONException {
        // 创建 FundInfo 对象
        FundInfo fundInfo = new FundInfo();

        // 使用 JSONObject 解析 JSON 数据
        JSONObject jsonObject = new JSONObject(json);

        // 解析 JSON 数据并设置到 FundInfo 对象中
        if (jsonObject.has("userName")) {
            fundInfo.setUserName(jsonObject.getString("userName"));
        }
        if (jsonObject.has("fundUDID")) {
            fundInfo.setFundUDID(jsonObject.getString("fundUDID"));
        }
        if (jsonObject.has("cityID")) {
            fundInfo.setCityID(jsonObject.getString("cityID"));
        }
        if (jsonObject.has("accountId")) {
            // getLong throws JSONException for a value it cannot read as a long, so one bad
            // accountId fails the whole parse.
            fundInfo.setAccountId(jsonObject.getLong("accountId"));
        }

        return fundInfo;
    }

}
