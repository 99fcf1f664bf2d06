/*
 * Sends a logon request and maps the server's resultCode to an int status. The request goes to the
 * products patch URL with app, device, push token, client id and logon values in the query, using
 * the headers built for source "logon". Callers share one lazily created instance.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 上线登录相关封装
 */
public class LogonService extends AccountSourceLoader {

    private static LogonService instance = null;

    public static synchronized LogonService getInstance() {
        if (instance == null) {
            instance = new LogonService();
        }
        return instance;
    }

    private LogonService() {
    }

    /**
     * resultCode "0", "-1", "1" and "2" map to the same ints, "3" maps to 5, and "4" with code
     * 65280 maps to 9. Any other value returns 2, as do network and JSON errors. Only String
     * values match: a JSON number 0 is not equal to "0", so it also gives 2.
     */
    public int logon(boolean async, String logonType, String clientId) {
        String response = null;
        String logonUrl = buildLogonUrl(async, logonType, clientId);
        try {
            response = HttpClient.getInstance().getRequest(logonUrl, null,
                    buildHeaders("logon"));
            JSONObject jsonObject = new JSONObject(response);
            if ("0".equals(jsonObject.opt("resultCode"))) {
                return 0;
            } else if ("-1".equals(jsonObject.opt("resultCode"))) {
                return -1;
            } else if ("1".equals(jsonObject.opt("resultCode"))) {
                return 1;
            } else if ("2".equals(jsonObject.opt("resultCode"))) {
                return 2;
            } else if ("3".equals(jsonObject.opt("resultCode"))) {
                return 5;
            } else if ("4".equals(jsonObject.opt("resultCode"))) {
                // resultCodeDescription is read as nested JSON that holds a code and a message.
                String data = JsonUtils.getString(jsonObject.toString(), "resultCodeDescription");
                int errorCode = JsonUtils.getInt(data, "code");
                if (errorCode == 65280) {
                    return 9;
                } else {
                    String msg = JsonUtils.getString(data, "message");
                    // For other "4" codes the server message is passed to logInBackground, and the
                    // method then falls through to return 2.
                    logInBackground(msg);
                }
            }
        } catch (NetworkException e) {
            Logger.log(e);
        } catch (JSONException e) {
            Logger.log(e);
        }
        // This is the shared fallback for unmatched codes and caught exceptions.
        return 2;
    }

    /**
     * productName, productVersion and logon are URL-encoded, while udid, token and name are
     * appended as they are.
     */
    private String buildLogonUrl(boolean async, String logonType, String clientId) {
        StringBuilder builder = new StringBuilder(UrlConfig.getInstance().getProductsPatchUrl());
        builder.append("?productName=" + UrlEncoder.encode(DeviceInfo.getAppPlatformName()))
               .append("&productVersion=" + UrlEncoder.encode(AppVersion.getVersionName()))
               .append("&udid=" + DeviceInfo.getEncryptedUuid())
               .append("&token=" + AccountManager.getInstance().getPushToken())
               .append("&name=" + clientId)
               .append("&logon="
                       + UrlEncoder.encode(AccountManager.getInstance().buildLogonStr(logonType)));
        // async=1 is added only when async is true, and there is no parameter otherwise.
        if (async) {
            builder.append("&async=1");
        }
        return builder.toString();
    }
}
