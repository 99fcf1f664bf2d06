package unnamed;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Sends one error report (its business tag and its parameters) to the log-collect server, on a
 * background thread. A failed send is only logged.
 */
public class ErrorUploader {

    private static final String TAG = "ErrorUploader";

    static final String UPLOAD_URL = ServerHosts.url("logcollect/error");

    public static void upload(final String tag, Map<String, Object> params) {
        // The parameters are read now, so later changes to the caller's map are not sent.
        final JSONObject data = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                data.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> form = new HashMap<>();
                form.put("tag", tag);
                form.put("data", data.toString());
                Response response = null;
                try {
                    response = HttpClient.getInstance().postFormRequestResponse(UPLOAD_URL, form);
                    if (!response.isSuccessful()) {
                        Logger.error(TAG, new Exception("error report not accepted: " + response.code()));
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e);
                } finally {
                    ResponseCloseUtil.closeQuietly(response);
                }
            }
        }).start();
    }
}
