/*
 * Captures one received push message as a log entry and renders it as JSON for the push message
 * log file.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessageLogInfo {
    /**
     * Stays 0 until setTimestamp is called; the logger sets it to the synced server time before
     * serializing.
     */
    private long timestamp = 0;
    /**
     * Network type is read once, when the entry is created, not when it is written.
     */
    private String networkType = NetworkUtils.getNetworkType();
    private String message = "通知推送";
    private String title;
    private String content;
    private long receiveTime;
    private int repType;

    public PushMessageLogInfo(PushMessageList.PushMessageItem pushMessage) {
        title = pushMessage.getTitle();
        content = pushMessage.getContent();
        // Receive time is the local clock at construction, independent of the server timestamp.
        receiveTime = System.currentTimeMillis();
        repType = 3;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A JSONException stops any further puts; the error is logged and the partly filled object is
     * returned.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("timestamp", timestamp);
            obj.put("networkType", networkType);
            obj.put("message", message);
            obj.put("title", title);
            obj.put("content", content);
            obj.put("receiveTime", receiveTime);
            obj.put("repType", repType);
        } catch (JSONException e) {
            Logger.log(e);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "PushMessageLogInfo{" +
                "timestamp=" + timestamp +
                ", networkType='" + networkType + '\'' +
                ", message='" + message + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", receiveTime=" + receiveTime +
                ", repType=" + repType +
                '}';
    }
}
