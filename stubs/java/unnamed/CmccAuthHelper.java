/*
 * Stand-in for the China Mobile one-tap login SDK's AuthnHelper, which no package registry reached
 * here serves; the app calls it under this name. Only the members the app calls. A request is
 * answered at once from this phone's state, as the carrier sees the phone over its mobile data
 * connection: with mobile data off, result 200027 (no mobile data network); with no number on the
 * SIM, RESULT_NO_NUMBER (which the app takes as a failure); otherwise 103000 and a token that
 * carries the SIM's number (URL-safe Base64 of "number:random"), from which the app's server
 * (stand-in: stubs/server/UserCentre) reads the number back.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CmccAuthHelper {

    /** The answer with mobile data off: no mobile data network to reach the carrier through. */
    public static final int RESULT_NO_MOBILE_NETWORK = 200027;
    /** The answer when the SIM holds no number. */
    public static final int RESULT_NO_NUMBER = 200099;
    /** The answer that carries a token. */
    public static final int RESULT_OK = 103000;

    public interface TokenListener {
        void onGetTokenComplete(JSONObject result);
    }

    private static CmccAuthHelper instance;
    private static boolean debugMode;

    private Context context;

    private CmccAuthHelper() {
    }

    public static synchronized CmccAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CmccAuthHelper();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Asks the carrier for a login token (one-tap login). */
    public void requestToken(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(answer());
    }

    /** Asks the carrier to authorize this number (implicit login). */
    public void authorize(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(answer());
    }

    private JSONObject answer() {
        JSONObject result = new JSONObject();
        try {
            NetworkInfo mobile = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile == null || !mobile.isConnected()) {
                result.put("resultCode", RESULT_NO_MOBILE_NETWORK);
                result.put("resultDesc", "no mobile data network");
                return result;
            }
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            if (TextUtils.isEmpty(number)) {
                result.put("resultCode", RESULT_NO_NUMBER);
                result.put("resultDesc", "no number on the SIM");
                return result;
            }
            result.put("resultCode", RESULT_OK);
            result.put("resultDesc", "success");
            result.put("token", Base64.encodeToString((number + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
