package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Values the JS-SDK hands back to a page. */
public final class JsSdkApi {

    private JsSdkApi() {
    }

    /**
     * The outcome of a request the app made for a page: success, code and message of the SDK
     * call, and the response ({"statusCode", "responseURL", "header", "data"}).
     */
    public static class HttpResult {
        private final boolean success;
        private final int code;
        private final String msg;
        private final JSONObject data;

        public HttpResult(boolean success, int code, String msg, JSONObject data) {
            this.success = success;
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public JSONObject getData() {
            return data;
        }

        /** {"success", "code", "msg", "data"}. */
        public JSONObject toJsonObject() {
            JSONObject json = new JSONObject();
            try {
                json.put("success", success);
                json.put("code", code);
                json.put("msg", msg);
                json.put("data", data == null ? new JSONObject() : data);
            } catch (JSONException e) {
                Logger.error(e);
            }
            return json;
        }
    }
}
