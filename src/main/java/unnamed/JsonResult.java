/*
 * Holds a decoded server reply: a numeric result code, a message that starts as an empty string,
 * and an optional JSON data object.
 */
package unnamed;

import org.json.JSONObject;

public class JsonResult {
    private int code;
    private String msg = "";
    private JSONObject data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JSONObject getData() {
        // Never returns null: with no data set it hands back a fresh empty object, so callers can
        // read fields directly, but anything written into that object is not kept.
        return data != null ? data : new JSONObject();
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "JsonResult{" +
                "resultCode=" + code +
                ", msg='" + msg + '\'' +
                ", decryptDataJson=" + (data == null ? null : data.toString()) +
                '}';
    }
}
