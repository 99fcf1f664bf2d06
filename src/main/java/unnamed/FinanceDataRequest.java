/*
 * Posts finance data requests to two fixed endpoints and turns each response into a
 * WebRequestResult, through one shared instance. Each request sends an empty head and body JSON as
 * its params field, along with four header groups: three built by the BaseOAuthApi parent and one
 * built here from device, app and login fields. parseResponse fills the status, code, message and
 * raw JSON. hasData tells callers whether a result carries a usable data payload.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import okhttp3.Response;

public class FinanceDataRequest extends BaseOAuthApi {
    private static final FinanceDataRequest INSTANCE = new FinanceDataRequest();

    public static FinanceDataRequest getInstance() {
        return INSTANCE;
    }

    private FinanceDataRequest() {
    }

    /**
     * Returns true only for a successful result whose data field is non-empty and is neither an
     * empty object nor the literal text null; a failed or null result gives false.
     */
    public static boolean hasData(WebRequestResult result) {
        if (result != null && result.isSuccess()) {
            String data = JsonUtils.getString(result.getJson(), "data");
            return StringUtils.isNotEmpty(data) && !"{}".equals(data) && !"null".equals(data);
        } else {
            return false;
        }
    }

    public WebRequestResult fetchHomeData() {
        return requestFinanceData(FinanceHostConfig.ServerHosts.homeIndexUrl);
    }

    public WebRequestResult fetchSecondaryData() {
        return requestFinanceData(FinanceHostConfig.ServerHosts.walletEntranceUrl);
    }

    /**
     * Reading the body consumes it, so the response cannot be read again afterwards. Success needs
     * both an HTTP 2xx status and a true succeed field, so a 200 with succeed false still counts
     * as a failure.
     */
    protected void parseResponse(Response res, WebRequestResult result) throws IOException {
        if (res != null && result != null) {
            result.setResponseCode(res.code());
            String json = res.body().string();
            boolean success = res.isSuccessful() && JsonUtils.getBoolean(json, "succeed");
            result.setSuccess(success);
            result.setResCode(JsonUtils.getInt(json, "code"));
            result.setMessage(JsonUtils.getString(json, "msg"));
            result.setJson(json);
        }
    }

    /**
     * Never throws: network and other failures are logged and reported against the URL, and the
     * caller gets a result holding only the fields set before the failure.
     */
    private WebRequestResult requestFinanceData(String url) {
        Logger.log("理财请求 > " + url);
        WebRequestResult result = new WebRequestResult();
        try {
            List<HttpRequestParam> params = new ArrayList<>();
            // The body is a single form field whose value is the JSON text of an object with empty
            // head and body objects.
            params.add(new NameValueParam("params", buildRequestParams().toString()));
            Response response = HttpClient.getInstance().postRequestResponse(url, params, BaseOAuthApi.HeaderBuilder.newBuilder()
                    .addHeaders(buildLocalSignHeader())
                    .addHeaders(buildAhteHeader())
                    .addHeaders(buildLocal1Header())
                    .addHeaders(buildFinanceHeader())
                    .build());
            parseResponse(response, result);
            Logger.log("理财请求数据返回：" + result);
        } catch (NetworkException e) {
            Logger.log(e);
            ApiErrorReporter.reportApiError(url, e);
        } catch (Exception e) {
            Logger.log(e);
            ApiErrorReporter.reportApiError(url, e);
        }
        return result;
    }

    /**
     * A failure while adding keys is logged and the partly filled object is returned.
     */
    private JSONObject buildRequestParams() {
        JSONObject object = new JSONObject();
        try {
            object.put("head", new JSONObject());
            object.put("body", new JSONObject());
        } catch (Exception e) {
            Logger.log(e);
        }
        return object;
    }

    /**
     * All fields are serialized as one JSON string under the Finance-Params header; a failure
     * partway through is logged and whatever was already added is sent.
     */
    private RequestHeader buildFinanceHeader() {
        JSONObject object = new JSONObject();
        try {
            object.put("udid", DeviceInfo.getUuid());
            object.put("systemName", "android OS");
            object.put("systemVersion", DeviceInfo.getOsVersion());
            object.put("productName", "MyCard");
            object.put("productVersion", AppVersion.getVersionName());
            object.put("model", Build.MODEL);
            object.put("clientIp", "");
            object.put("userName", AppPreferences.getCurrentUserName());
            object.put("token", LoginUtils.getAccessToken());
        } catch (Exception e) {
            Logger.log(e);
        }
        return new NamedRequestParam("Finance-Params", object.toString());
    }
}
