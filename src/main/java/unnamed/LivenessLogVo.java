/*
 * Mutable record of one liveness flow step, filled in by LivenessLogUploader and copied field by
 * field into its upload JSON. The string fields and errorResponse start non-null, while params
 * stays null until setParamsFromUri receives a non-null Uri.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LivenessLogVo {

    private String riskAccount = "";
    // 请求地址（不含参数）
    private String action = "";
    /**
     * 0 for the start entry and 1 for the final entry, as set by the uploader.
     */
    private int operaType;
    // 状态 0-开始 1-失败 2-异常
    private int status;
    /**
     * An empty object until the uploader stores a whole error response body here.
     */
    private JSONObject errorResponse = new JSONObject();
    private String requestId = "";
    private JSONObject params;
    private String code = "";
    private String message = "";

    public String getRiskAccount() {
        return riskAccount;
    }

    public void setRiskAccount(String riskAccount) {
        this.riskAccount = riskAccount;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JSONObject getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(JSONObject errorResponse) {
        this.errorResponse = errorResponse;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParamsFromUri(Uri uri) {
        // A null uri leaves any earlier params unchanged.
        if (uri != null) {
            JSONObject obj = new JSONObject();
            // Each query pair from the full URI string becomes a string-valued JSON entry; a put
            // that throws only skips that pair.
            Map<String, String> query = UriUtils.parseQueryParams(uri.toString());

            for (Map.Entry<String, String> entry : query.entrySet()) {
                try {
                    obj.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    Logger.error(e);
                }
            }

            // Replaces any earlier params as a whole rather than merging.
            this.params = obj;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
