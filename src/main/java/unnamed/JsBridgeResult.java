package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer to a page's bridge request: {"code", "msg", "success", "data"}. Code 0 is success
 * unless the success flag is set otherwise.
 */
public class JsBridgeResult {

    private final String code;
    private final String msg;
    private Boolean success;
    private final JSONObject data = new JSONObject();

    public JsBridgeResult(int code, String msg) {
        this(String.valueOf(code), msg);
    }

    public JsBridgeResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsBridgeResult setSuccessFlag(boolean success) {
        this.success = success;
        return this;
    }

    public boolean isSuccess() {
        return success != null ? success : "0".equals(code);
    }

    public JsBridgeResult putData(String key, Object value) {
        try {
            data.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return this;
    }

    public JSONObject getData() {
        return data;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            json.put("success", isSuccess());
            json.put("data", data);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return toJsonObject().toString();
    }
}
