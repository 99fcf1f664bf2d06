/*
 * Parses a push message body once, in the constructor, into three read-only fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessage {
    private String customArgs = "";    //扩展消息
    private String userName = "";        //用户名
    private long messageId = 0;

    public PushMessage(String messageBody) {
        try {
            // Missing keys give "" or 0 from the opt getters. Invalid JSON is logged, and all
            // three fields keep their initial "", "" and 0.
            JSONObject jsonObject = new JSONObject(messageBody);
            customArgs = jsonObject.optString("customArgs");
            userName = jsonObject.optString("UserName");
            messageId = jsonObject.optLong("MessageID");
        } catch (JSONException e) {
            Logger.exception(e);
        }
    }

    public String getCustomArgs() {
        return customArgs;
    }

    public String getUserName() {
        return userName;
    }

    public long getMessageId() {
        return messageId;
    }
}
