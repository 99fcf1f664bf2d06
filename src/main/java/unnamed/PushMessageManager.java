/*
 * Eagerly created singleton that talks to the message server URL taken from UrlConfig. It pulls
 * message lists for the current user and once more with an empty user name, stores them locally,
 * keeps only the items the database helper accepts, and reports messages as read. Both list and
 * read calls are GET requests to the same URL, distinguished by the Cmd parameter. Read reports
 * are posted as runnables through RxUtils, so callers never wait on the network.
 */
package unnamed;

import android.os.Build;

import com.fenritra.encrypt.DefaultCrypt;
import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.push.helper.PushMessageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message manager
 */
public final class PushMessageManager {

    private static String TAG = "PushMessageService";

    /**
     * Both URLs are read once at class initialization; later UrlConfig changes are not seen.
     */
    private static final String zenlanixUrl = UrlConfig.getInstance().getMessageUrl();
    private static final String zenlanixReportUrl = UrlConfig.getInstance().getUnsubscribeInfoUrl();

    private static final PushMessageManager instance = new PushMessageManager();

    public static PushMessageManager getInstance() {
        return instance;
    }

    /**
     * Runs network requests synchronously, so it must be called off the main thread. The current
     * user's messages come first, followed by the empty-user batch; each fetch that hits a
     * NetworkException adds nothing.
     */
    public List<PushMessageList.PushMessageItem> getMessages() {
        List<PushMessageList.PushMessageItem> list = new ArrayList<>();
        String currentUser = AppPreferences.getCurrentUserName();
        if (StringUtils.isNotEmpty(currentUser)) {
            list.addAll(fetchAndFilter(currentUser));
        }

        list.addAll(fetchAndFilter(""));
        Logger.debug("Get message list: " + Arrays.asList(list.toArray()));
        return list;
    }

    /**
     * Drops every item that addMessageToDb rejects. This uses iterator.remove, which needs the
     * list from getMessages to support removal.
     */
    private List<PushMessageList.PushMessageItem> fetchAndFilter(String userName) {
        List<PushMessageList.PushMessageItem> messageItemList = fetchMessageList(userName).getMessages();
        Iterator<PushMessageList.PushMessageItem> iterator = messageItemList.iterator();
        while (iterator.hasNext()) {
            PushMessageList.PushMessageItem item = iterator.next();
            if (!PushMessageHelper.addMessageToDb(item)) {
                iterator.remove();
            }
        }
        return messageItemList;
    }

    private PushMessageList fetchMessageList(String userName) {
        PushMessageList pushMessageList = new PushMessageList();
        try {
            List<HttpRequestParam> params = buildListRequest(userName);
            String requestText = HttpClient.getInstance().getRequest(zenlanixUrl, params);
            Logger.debug(TAG, "拉取Feidee消息结果: " + requestText);
            // On a NetworkException this line is skipped and the empty list created above is
            // returned; the received-message log still runs either way.
            pushMessageList = new PushMessageList(requestText);
        } catch (NetworkException e) {
            Logger.debug(TAG, e);
        }

        // 记录收到的消息
        PushMessageLogger.logPushMessages(pushMessageList.getMessages());
        return pushMessageList;
    }

    /**
     * 汇报消息已读
     */
    public void reportReadFromMessage(final PushMessageRecord message, final int reportType) {
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                String extraParams = message.getExtraParams();
                long msgId = 0;
                String userName = "";
                try {
                    JSONObject jsonObject = new JSONObject(extraParams);
                    // getLong throws when MessageID is missing, leaving msgId at 0, while
                    // optString falls back to "". The report is still sent in either case.
                    msgId = jsonObject.getLong("MessageID");
                    userName = jsonObject.optString("UserName");
                } catch (JSONException e) {
                    Logger.debug(TAG, e);
                } catch (Exception e) {
                    Logger.debug(TAG, e);
                }
                reportReadSync(msgId, reportType, userName);
            }
        });
    }

    /**
     * 汇报已读
     */
    public void reportReadAsync(final long messageId, final int reportType, final String userName) {
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                reportReadSync(messageId, reportType, userName);
            }
        });
    }

    /**
     * True only when the server answers ResCode "0"; both public callers ignore the result. The
     * user name and device id are encrypted before sending.
     */
    private boolean reportReadSync(long messageId, int reportType, String userName) {
        Logger.debug(TAG, "notify server message has read, messageId: " + messageId + ", reportType: " + reportType + ",userName: " + userName);
        try {
            List<HttpRequestParam> params = new ArrayList<>();
            params.add(new NameValueParam("Cmd", "read"));
            params.add(new NameValueParam("MessageID", String.valueOf(messageId)));
            params.add(new NameValueParam("UserName", DefaultCrypt.encrypt(userName)));
            params.add(new NameValueParam("UDID", DefaultCrypt.encrypt(DeviceInfo.getUuid())));
            params.add(new NameValueParam("Type", String.valueOf(reportType)));
            String response = HttpClient.getInstance().getRequest(zenlanixUrl, params);
            JSONObject jsonObject = new JSONObject(response);
            String resCode = jsonObject.optString("ResCode");
            if ("0".equals(resCode)) {
                Logger.debug(TAG, "report success");
                return true;
            }
        } catch (JSONException e) {
            Logger.debug(TAG, e);
        } catch (NetworkException e) {
            Logger.debug(TAG, e);
        }
        return false;
    }

    /**
     * Builds the list request: a JSON object with device, app and push-token details, in which
     * UserName and UDID are each encrypted, is itself encrypted as a whole into Data. If building
     * the JSON throws, fx keeps its initial value and that is what gets encrypted. Count is fixed
     * at "1".
     */
    private List<HttpRequestParam> buildListRequest(String m) {
        String va = DeviceInfo.getUuid();
        String fx = "";
        JSONObject fxNode = new JSONObject();
        try {
            fxNode.put("SystemName", "android OS");
            fxNode.put("SystemVersion", Build.VERSION.RELEASE);
            fxNode.put("ProductName", BasePushManager.getPushProductName());
            fxNode.put("ProductVersion", AppVersion.getVersionName());
            fxNode.put("UserName", DefaultCrypt.encrypt(m));
            fxNode.put("UDID", DefaultCrypt.encrypt(va));
            fxNode.put("Token", PushClientManager.getInstance().getToken());
            fx = fxNode.toString();
        } catch (JSONException e) {
            Logger.debug(e);
        }

        String encryptedData = DefaultCrypt.encrypt(fx);
        List<HttpRequestParam> params = new ArrayList<>();
        params.add(new NameValueParam("Cmd", "list"));
        params.add(new NameValueParam("Data", encryptedData));
        params.add(new NameValueParam("Count", "1"));
        return params;
    }

}
