package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：
 *   webview上报的日志内容
 */

public class WebviewLogInfo {

    /**
     * error时间戳
     */
    private long timestamp;

    /**
     * 网络类型
     */
    private String networkType;

    /**
     * 上报信息
     */
    private String message;

    /**
     * 最后请求地址
     */
    private String lastRequestUrl;

    /**
     * 请求地址参数
     */
    private String lastRequestUrlParams;

    /**
     * 最后的响应数据
     */
    private String lastResponse;

    /**
     * 上报类型
     */
    private int repType;

    /**
     * 错误状态码
     */
    private String statusCode;

    /**
     * 错误信息
     */
    private String statusMsg;

    /**
     * Every string defaults to "" rather than null, so toJson always emits every key. message and
     * repType have no setters and are always sent with these values.
     */
    public WebviewLogInfo() {
        timestamp = 0L;
        // Captured when the object is built, not when it is sent.
        networkType = NetworkUtils.getNetworkType();
        message = "webview错误上报";
        lastRequestUrl = "";
        lastRequestUrlParams = "";
        lastResponse = "";
        repType = 9;
        statusCode = "";
        statusMsg = "";
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public void setLastRequestUrl(String lastRequestUrl) {
        this.lastRequestUrl = lastRequestUrl;
    }

    public void setLastRequestUrlParams(String lastRequestUrlParams) {
        this.lastRequestUrlParams = lastRequestUrlParams;
    }


    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }


    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }


    /**
     * A JSONException is logged and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("networkType", networkType);

            jsonObject.put("message", message);
            jsonObject.put("lastRequestUrl", lastRequestUrl);
            jsonObject.put("lastRequestUrlParams", lastRequestUrlParams);

            jsonObject.put("lastResponse", lastResponse);
            jsonObject.put("statusCode", statusCode);

            jsonObject.put("statusMsg", statusMsg);
            jsonObject.put("repType", repType);

        } catch (JSONException e) {
            Logger.logException(e);
        }

        return jsonObject;
    }

    /**
     * Used for debug logging when the report JSON is generated.
     */
    @Override
    public String toString() {
        return "WebviewLogInfo{" +
                "timestamp=" + timestamp +
                ", networkType='" + networkType + '\'' +
                ", message='" + message + '\'' +
                ", lastRequestUrl='" + lastRequestUrl + '\'' +
                ", lastRequestUrlParams='" + lastRequestUrlParams + '\'' +
                ", lastResponse='" + lastResponse + '\'' +
                ", repType=" + repType +
                ", statusCode='" + statusCode + '\'' +
                ", statusMsg='" + statusMsg + '\'' +
                '}';
    }
}
