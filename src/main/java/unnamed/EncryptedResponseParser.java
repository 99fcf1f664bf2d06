/*
 * Builds a JsonResult from a JSON response, copying code and msg and, when "data" exists,
 * decrypting it and parsing it as JSON; malformed JSON yields null.
 */
package unnamed;

import com.fenritra.encrypt.AES;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedResponseParser {
    public static JsonResult parse(String response) {
        JsonResult jsonResult = new JsonResult();
        JSONObject responseJson;
        JSONObject decryptDataJson;

        try {
            responseJson = new JSONObject(response);
            // optInt and optString do not throw on missing fields, so absent code or msg still
            // gives a result.
            int resultCode = responseJson.optInt("code");
            String msg = responseJson.optString("msg");
            jsonResult.setCode(resultCode);
            jsonResult.setMsg(msg);

            if (responseJson.has("data")) {
                String data = responseJson.getString("data");
                // A present "data" requires "sessionId"; if it is missing, getString throws, and
                // fewer than 16 characters makes substring throw uncaught.
                String sessionId = responseJson.getString("sessionId");
                // 以 sessionId 的前 16 位作为密钥解密 data
                String rawDecoded = AES.decrypt(data, sessionId.substring(0, 16));
                decryptDataJson = new JSONObject(rawDecoded);
            } else {
                // Without "data", the result keeps code and msg with null data.
                decryptDataJson = null;
            }

            jsonResult.setData(decryptDataJson);
        } catch (JSONException e) {
            Logger.log(e);
            return null;
        }

        return jsonResult;
    }
}
