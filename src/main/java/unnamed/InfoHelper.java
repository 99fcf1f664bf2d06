package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoHelper {
    /**
     * 获取用户APP的打开与关闭时间
     *
     * @return {"lastopentime":应用打开时间, "lastclosetime":应用关闭时间}
     */
    public static JSONObject buildAppOpenInfo() {
        JSONObject jsonObject = null;
        if (UserPrefs.isAppOpenInfoUploaded()) {
            DebugUtil.debug("InfoHelper", "has already uploaded");
        } else {
            if (StringUtil.isEmpty(UserPrefs.getLastOpenTime())) {
                UserPrefs.setLastOpenTime(System.currentTimeMillis());
            }
            final String lastOpenTime = UserPrefs.getLastOpenTime();
            final String lastCloseTime = UserPrefs.getLastCloseTime();
            if (StringUtil.isEmpty(lastCloseTime)) {
                logTimes();
                DebugUtil.debug("InfoHelper", "close time is empty");
            } else if (StringUtil.compare(lastCloseTime, lastOpenTime) > 0) {
                logTimes();
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("lastopentime", lastOpenTime);
                    jsonObject.put("lastclosetime", lastCloseTime);
                } catch (JSONException e) {
                    DebugUtil.exception(e);
                }
                UserPrefs.setLastOpenTime(System.currentTimeMillis());
                UserPrefs.setAppOpenInfoUploaded(true);
            } else {
                logTimes();
                DebugUtil.debug("InfoHelper", "close time is earlier than launch time");
            }
        }
        return jsonObject;
    }

    private static void logTimes() {
        DebugUtil.debug("InfoHelper", "last launch time:" + UserPrefs.getLastOpenTime());
        DebugUtil.debug("InfoHelper", "last close time:" + UserPrefs.getLastCloseTime());
        DebugUtil.debug("InfoHelper", "current time:" + DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
    }
}
