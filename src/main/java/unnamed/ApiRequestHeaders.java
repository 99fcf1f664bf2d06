/*
 * Builds the single header sent with API requests: the current user id, device id and access token
 * go into a JSON object, which is serialized and encrypted by CryptoHelper under the name
 * xd-public.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestHeaders {

    public static RequestHeader[] buildRequestHeaders() {
        return new RequestHeader[]{
                new NamedRequestParam("xd-public", buildUserInfoSignature())
        };
    }

    private static String buildUserInfoSignature() {
        JSONObject userObj = new JSONObject();
        try {
            userObj.put("userid", AppPreferences.getCurrentUserId());
            userObj.put("udid", AppPreferences.getDeviceIdOrFallback());
            userObj.put("ssjtoken", LoginUtils.getAccessToken());
        } catch (JSONException e) {
            // A failed put is only logged, and whatever fields were already added are still
            // encrypted.
            Logger.logException(e);
        }
        return CryptoHelper.getInstance().encrypt(userObj.toString());
    }
}
