/*
 * Parses a push-message server response. The outer constructor reads the result code and the
 * Messages array, building one PushMessageItem per element. Each item pulls its own fields and
 * folds the receiver, sender and message ID into an extra-parameter JSON string. Parse failures
 * are logged rather than thrown, so callers always get an object whose list may be empty or only
 * partly filled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageList {
    private static final String TAG = PushMessageList.class.getSimpleName();
    private List<PushMessageItem> messages;

    /**
     * True only when ResCode is 0; stays false if the response cannot be parsed.
     */
    private boolean success;

    public PushMessageList(String jsonStr) {
        messages = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(jsonStr);
            // The code is read before the array, so a response with a valid ResCode but no
            // Messages array still sets success while leaving the list empty.
            success = obj.getInt("ResCode") == 0;
            JSONArray array = obj.getJSONArray("Messages");
            PushMessageItem item;
            for (int i = 0; i < array.length(); i++) {
                JSONObject messageObj = array.getJSONObject(i);
                item = new PushMessageItem(messageObj);
                // An element whose own parse fails is still added, holding whichever fields were
                // read before the failure.
                messages.add(item);
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
    }

    /**
     * Builds an empty list with success left false.
     */
    public PushMessageList() {
        messages = new ArrayList<>();
    }

    public List<PushMessageItem> getMessages() {
        return messages;
    }

    /**
     * One push message; fields start at the defaults below and keep them for any value the JSON
     * constructor fails to reach.
     */
    public static class PushMessageItem {
        private int type = 1;
        private long msgItemDbId = 0;
        private String pic = "";
        private String title = "";
        private String content = "";
        private String url = "";
        private int level = 0;
        private String extraParams;
        private int notifyType = 0;
        private String tips; // 额外参数中包含的标签
        private IconInfo iconInfo;
        private int senderType; // 通知发送者类型，由发送者以KNXT、KNDY或KNSQ开头确定
        private long cardAccountId;
        private String informTime; //原始消息数据中的InformTime字段

        public PushMessageItem(JSONObject messageObj) {
            String messageID;
            try {
                // MessageID, Type, Title, Content and Level are required; a missing or mistyped
                // one throws and skips every later field.
                messageID = messageObj.getString("MessageID");
                type = messageObj.getInt("Type");
                title = messageObj.getString("Title");
                content = messageObj.getString("Content");
                level = messageObj.getInt("Level");

                String userName = "";
                String messageDetailType = "";
                JSONObject receiverObj = messageObj.optJSONObject("Receiver");
                if (receiverObj != null) {
                    userName = receiverObj.optString("UserName");
                }
                JSONObject senderObject = messageObj.optJSONObject("Sender"); //通知类型
                if (senderObject != null) {
                    messageDetailType = senderObject.optString("UserName");
                }
                if (messageDetailType != null) {
                    // The prefix decides the sender type, for example "KNDY01" gives 151; a name
                    // matching none of the three prefixes leaves it at 0.
                    if (messageDetailType.startsWith("KNXT")) {
                        senderType = 150;
                    } else if (messageDetailType.startsWith("KNDY")) {
                        senderType = 151;
                    } else if (messageDetailType.startsWith("KNSQ")) {
                        senderType = 152;
                    }
                }

                this.informTime = JsonUtils.getString(messageObj.toString(), "InformTime");

                // A missing ExtraParams object is replaced by an empty one so the three keys below
                // can always be added.
                JSONObject extra = messageObj.optJSONObject("ExtraParams");
                if (extra == null) {
                    extra = new JSONObject();
                }
                // These puts overwrite any same-named keys already in ExtraParams, and extraParams
                // is serialized afterwards so it carries them.
                extra.put("messageDetailType", messageDetailType);
                extra.put("UserName", userName);
                extra.put("MessageID", messageID);
                extraParams = extra.toString();
                // url, pic and tips come from the extras, so a message without them gets empty
                // strings.
                url = extra.optString("url");
                pic = extra.optString("pic");
                tips = extra.optString("tips");
                // Icon info is created only when both icon and iconName are present; otherwise it
                // stays null.
                if (extra.has("icon") && extra.has("iconName")) {
                    iconInfo = new IconInfo();
                    iconInfo.setIconName(extra.getString("iconName"));
                    iconInfo.setIconUrl(extra.getString("icon"));
                }

                if (messageObj.has("Type")) { //如果有Type字段，这用Type字段作为通知类型
                    notifyType = messageObj.getInt("Type");
                } else {
                    Logger.debug(TAG, "未获取到通知类型,设置为资讯推送类通知消息");
                    notifyType = 1;
                }
            } catch (JSONException e) {
                // Logging here leaves the item half-filled rather than rejected.
                Logger.error(TAG, e);
            }
        }

        public PushMessageItem() {

        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public int getLevel() {
            return level;
        }

        public long getMsgItemDbId() {
            return msgItemDbId;
        }

        /**
         * The row id is assigned from outside; an item never given one reads 0.
         */
        public void setMsgItemDbId(long msgItemDbId) {
            this.msgItemDbId = msgItemDbId;
        }

        public int getType() {
            return type;
        }

        public String getExtraParams() {
            return extraParams;
        }

        public int getNotifyType() {
            return notifyType;
        }

        public IconInfo getIconInfo() {
            return iconInfo;
        }

        public int getSenderType() {
            return senderType;
        }

        public long getCardAccountId() {
            return cardAccountId;
        }

        public String getInformTime() {
            return informTime;
        }

        @Override
        public String toString() {
            // informTime is printed under the label srcInformTime.
            return "PushMessageItem{" +
                    "senderType=" + senderType +
                    ", type=" + type +
                    ", msgItemDbId=" + msgItemDbId +
                    ", pic='" + pic + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", url='" + url + '\'' +
                    ", level=" + level +
                    ", extraParams='" + extraParams + '\'' +
                    ", notifyType=" + notifyType +
                    ", tips='" + tips + '\'' +
                    ", iconInfo=" + iconInfo +
                    ", cardAccountId=" + cardAccountId +
                    ", srcInformTime='" + informTime + '\'' +
                    '}';
        }
    }
}
