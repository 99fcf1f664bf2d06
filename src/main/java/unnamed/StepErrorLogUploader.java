/*
 * Uploads one step error record, tagged with a session ID, to the data server's log endpoint, and
 * appends it to ImportLogFile when the upload fails. The record is posted as a one-element JSON
 * array together with the encrypted device ID and the push token. The single instance is created
 * lazily under a synchronized getter.
 */
package unnamed;

import com.fenritra.encrypt.DefaultCrypt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StepErrorLogUploader {
    private final String tag = "UploadLogService";
    private static StepErrorLogUploader INSTANCE = null;

    private StepErrorLogUploader() {
    }

    public static synchronized StepErrorLogUploader getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StepErrorLogUploader();
        }
        return INSTANCE;
    }

    /**
     * A null error info does nothing; a JSONException while building the record is logged, and the
     * record is then neither sent nor saved.
     */
    public void uploadLog(String sessionId, StepErrorInfo stepErrorInfo) {
        if (stepErrorInfo != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("sessionId", sessionId);
                object.put("logInfo", stepErrorInfo.toJson());
                String logs = "[" + object.toString() + "]";
                boolean succeed = postLogs(UrlConfig.getInstance().getDataBaseUrl(), logs);
                if (!succeed) {
                    ImportLogFile.appendImportFailLog(object);
                }
            } catch (JSONException e) {
                Logger.log(e);
            }
        }
    }

    private boolean postLogs(String baseUrl, String logs) {
        if (StringUtils.isEmpty(logs)) {
            return false;
        }
        String url = baseUrl + "uploadLog.do";
        List<HttpRequestParam> params = new ArrayList<>();
        // The device id is passed through DefaultCrypt.encrypt before sending.
        params.add(new NameValueParam("udid", DefaultCrypt.encrypt(DeviceInfo.getUuid())));
        // The push token is sent as returned, without the encryption applied to the device ID.
        params.add(new NameValueParam("token", AccountManager.getInstance().getPushToken()));
        params.add(new NameValueParam("logs", logs));
        try {
            String response = HttpClient.getInstance().postRequest(url, params);
            JSONObject object = new JSONObject(response);
            // A missing resultSuccess field throws JSONException and is treated as a failure, so
            // the caller falls back to the import log.
            String success = object.getString("resultSuccess");
            return "true".equalsIgnoreCase(success);
        } catch (NetworkException e) {
            Logger.log(e);
        } catch (JSONException e) {
            Logger.log(e);
        }
        return false;
    }
}
