/*
 * Builds the repayment endpoint addresses once, from the web root base address, in a static block.
 * fetchRepayRecords posts the current user id and name, plus a transaction number and SMS code, as
 * encrypted request parts to the confirm address. It decodes the reply into a JsonResult and turns
 * any code other than 200 into an Exception carrying the server message. On success it parses the
 * repayRecordList field into history record objects. prepare checks the login state and the
 * repay-notify preference.
 */
package unnamed;

import android.content.Context;

import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayHistoryRecordVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SevenRepayService {
    /**
     * Declared final but assigned in the static block below, which runs once when the class is
     * first used.
     */
    private static final String baseUrl;
    private static final String applyUrl;
    private static final String confirmUrl;
    private static final String getRecordUrl;
    private static final String getBatchSuitUrl;

    static {
        baseUrl = ServerBaseUrls.webRootUrl;
        getBatchSuitUrl = baseUrl + "repayCoupon/terminal/coupon/getBatchSuit";
        getRecordUrl = baseUrl + "repayProxy/terminal/repayRecord/getRecord";
        applyUrl = baseUrl + "repayBatch/repay/apply";
        confirmUrl = baseUrl + "repayBatch/repay/confirm";
    }

    /**
     * Returns records in the order the server lists them; an empty array gives an empty list.
     * Every failure reaches the caller as an Exception carrying a message.
     */
    public static List<RepayHistoryRecordVo> fetchRepayRecords(String transNo, String authCode) throws Exception {
        List<RepayHistoryRecordVo> recordVos =  new ArrayList<RepayHistoryRecordVo>();
        try {
            // The request fields are added first, then encrypt() is called. buildParts() produces
            // the parts list posted below.
            final List<HttpRequestParam> parts = new EncryptedRequestBuilder()
                    .put("ssjId", AppPreferences.getCurrentUserId())
                    .put("accountName", AppPreferences.getCurrentUserName())
                    .put("transNo", transNo)  //交易流水号，校验短信验证码成功返回值
                    .put("authCode", authCode)  //短信验证码
                    .encrypt()
                    .buildParts();
            String response = HttpClient.getInstance().postRequest(confirmUrl, parts);
            final JsonResult jsonResult = EncryptedResponseParser.parse(response);

            Logger.log("SevenRepayService ", "resultCode: " + jsonResult.getCode()
                    + ", msg: " + jsonResult.getMsg() + "\n");

            // Any code other than 200 ends the call with the server's message as the exception
            // text, before the data is read.
            if (jsonResult.getCode() != 200) {
                throw new Exception(jsonResult.getMsg());
            }

            // 解析返回的json
            JSONObject data = jsonResult.getData();
            // The record list arrives as a string and is parsed a second time into an array. A
            // missing key makes getString throw JSONException, which is rethrown below as a plain
            // Exception.
            String repayRecordListStr = data.getString("repayRecordList");
            JSONArray repayRecordListJson = new JSONArray(repayRecordListStr);
            for (int i = 0; i < repayRecordListJson.length(); i++) {
                JSONObject repayRecordJson = repayRecordListJson.getJSONObject(i);
                RepayHistoryRecordVo vo = new RepayHistoryRecordVo();
                // The opt getters tolerate missing fields: an absent string field becomes "" and
                // an absent type becomes 0.
                vo.setRepayRecordId(repayRecordJson.optString("repayRecordId"));
                vo.setCreditCardNo(repayRecordJson.optString("creditCardNo"));
                vo.setRepayAmount(repayRecordJson.optString("repayAmount"));
                vo.setCreditBankName(repayRecordJson.optString("creditBankName"));
                vo.setCreateTime(repayRecordJson.optString("createTime"));
                vo.setOrderTime(repayRecordJson.optString("orderTime"));
                vo.setType(repayRecordJson.optInt("type"));
                recordVos.add(vo);
            }
        } catch (JSONException e) {
            Logger.log(e);
            throw new Exception(e.getMessage());
        } catch (NetworkException e) {
            Logger.log(e);
            throw new Exception(e.getMessage());
        }

        return recordVos;
    }

    public static void prepare(Context context) {
        boolean isLogin = LoginUtils.isLoggedIn();

        if (isLogin && AppPreferences.isRepayNotifyOpen()) {

        }
    }
}
