/*
 * After a successful share, posts the logged-in user's encoded credentials to the configured
 * update URL and reads back a message. checkForUpdate guards the request and UpdateCheckTask runs
 * it. buildRequestParams packs the JSON body, fetchUpdateMessage interprets the reply, and
 * showUpdateMessage receives the resulting string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享成功后向服务器请求更新信息
 */
public class ShareUpdateChecker {

    public static void checkForUpdate() {
        // Needs both ShareHelper's shared switch to be on and a user name to be stored; if either
        // is missing, no task is created and nothing is sent.
        if (ShareHelper.updateCheckEnabled && !StringUtils.isEmpty(AppPreferences.getCurrentUserName())) {
            new UpdateCheckTask().execute(new String[0]);
        }
    }

    // 后台请求任务
    static final class UpdateCheckTask extends AsyncBackgroundTask {

        private UpdateCheckTask() {
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The String[] cast relies on execute being given a String array, as checkForUpdate
            // does with an empty one.
            return fetchUpdateMessage((String[])params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showUpdateMessage((String)result);
        }

        protected String fetchUpdateMessage(String... params) {

            // Stays empty unless the network is up and the reply's errCode is 1, in which case
            // errMsg is returned. Network and JSON errors are logged and also give an empty
            // string.
            String responseMsg = "";
            // 没有网络时不请求
            boolean isNetConnected = NetworkUtils.isNetworkAvailable();

            // 发送请求获取最新活动相关信息
            try {
                if(isNetConnected){
                    String response = HttpClient.getInstance().postRequest(
                            ServerUrlConfig.getInstance().getForumUpdateUrl(), buildRequestParams());
                    try {
                        JSONObject jo = new JSONObject(response);
                        int code = jo.getInt("errCode");
                        switch (code) {
                            case 1:
                                responseMsg = jo.getString("errMsg");
                                break;
                            default:
                                break;
                        }
                    } catch(JSONException e) {
                        Logger.logException("SocialShareUtils", e);
                    }
                }
            } catch(NetworkException e) {
                Logger.logException("SocialShareUtils", e);
            }

            return responseMsg;
        }

        protected void showUpdateMessage(String responseMsg) {
        }

        private List<HttpRequestParam> buildRequestParams() {
            // 请求参数
            JSONObject json = new JSONObject();
            try {
                String userName = AppPreferences.getCurrentUserName();
                String password =AppPreferences.getCurrentPassword();
                json.put("UserName", userName);
                json.put("Password", password);
            } catch (JSONException e) {
                Logger.logException("SocialShareUtils", e);
            }

            // The user name and password JSON goes through SessionKeyEncoder, and only its sid and
            // ikey, plus type "share", are sent, as a single form field named json.
            SessionKeyEncoder encoder = new SessionKeyEncoder(json.toString());

            JSONObject json2 = new JSONObject();
            try {
                json2.put("sid",encoder.getSid());
                json2.put("ikey", encoder.getIkey());
                json2.put("type", "share");
            } catch (Exception e) {
                Logger.logException("SocialShareUtils", e);
            }

            List<HttpRequestParam> paramsList = new ArrayList<HttpRequestParam>();
            paramsList.add(new NameValueParam("json", json2.toString()));

            return paramsList;
        }

    }
}
