/*
 * Fetches the server's current time on a posted task and hands the same value to three consumers:
 * SyncTimeManager, PushMessageLogger and SyncConfig.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerTimeSyncer {
    private static ServerTimeSyncer INSTANCE = new ServerTimeSyncer();

    public static ServerTimeSyncer getInstance() {
        return INSTANCE;
    }

    private ServerTimeSyncer() {
    }

    // 获取服务器时间
    public void syncServerTime() {
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Device time is the fallback: if the request or the JSON parsing fails, the
                // consumers still receive this local value.
                long time = DeviceInfo.getCurrentTimeMillis();
                try {
                    final String url = UrlConfig.getInstance().getTimeUrl();
                    String response = HttpClient.getInstance().postRequest(url, null);
                    JSONObject object = new JSONObject(response);
                    // Expects a JSON body with a numeric time field.
                    time = object.getLong("time");
                } catch (NetworkException | JSONException e) {
                    Logger.log(e);
                }
                SyncTimeManager.setServerSyncTime(time);
                PushMessageLogger.setServerTime(time);
                SyncConfig.setServerSyncTime(time);
            }
        });
    }
}
