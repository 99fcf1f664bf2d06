/*
 * Stand-in for the China Mobile one-tap login SDK's AuthnHelper, which no package registry reached
 * here serves; the app calls it under this name. Only the members the app calls. There is no
 * carrier gateway here, so every request answers at once with result 200027 (no mobile data
 * network): it signs nobody in.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class CmccAuthHelper {

    /** The answer of every request: no mobile data network to reach the carrier through. */
    public static final int RESULT_NO_MOBILE_NETWORK = 200027;

    public interface TokenListener {
        void onGetTokenComplete(JSONObject result);
    }

    private static CmccAuthHelper instance;
    private static boolean debugMode;

    private CmccAuthHelper() {
    }

    public static synchronized CmccAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CmccAuthHelper();
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Asks the carrier for a login token (one-tap login). */
    public void requestToken(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(noNetwork());
    }

    /** Asks the carrier to authorize this number (implicit login). */
    public void authorize(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(noNetwork());
    }

    private static JSONObject noNetwork() {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_NO_MOBILE_NETWORK);
            result.put("resultDesc", "no mobile data network");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
