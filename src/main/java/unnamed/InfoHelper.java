/*
 * Builds the last app open and close times for upload at most once, using flags and times kept in
 * AppPreferences. It returns null whenever there is nothing to send.
 */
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
        // Once the upload flag is set, this always returns null, and nothing in this class clears
        // the flag.
        if (AppPreferences.isAlreadyUploadTime()) {
            Logger.debug("InfoHelper", "has already uploaded");
        } else {
            // The first call that finds no stored open time records the current time as the open
            // time.
            if (StringUtils.isEmpty(AppPreferences.getLastOpenTime())) {
                AppPreferences.setLastOpenTime(System.currentTimeMillis());
            }
            final String lastOpenTime = AppPreferences.getLastOpenTime();
            final String lastCloseTime = AppPreferences.getLastCloseTime();
            if (StringUtils.isEmpty(lastCloseTime)) {
                logTimes();
                Logger.debug("InfoHelper", "close time is empty");
            } else if (StringUtils.compareTimes(lastCloseTime, lastOpenTime) > 0) {
                logTimes();
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("lastopentime", lastOpenTime);
                    jsonObject.put("lastclosetime", lastCloseTime);
                } catch (JSONException e) {
                    // A failed put is only logged; the object may be returned partly filled, and
                    // the flags are still updated.
                    Logger.exception(e);
                }
                AppPreferences.setLastOpenTime(System.currentTimeMillis());
                AppPreferences.setAlreadyUploadTime(true);
            } else {
                logTimes();
                Logger.debug("InfoHelper", "close time is earlier than launch time");
            }
        }
        return jsonObject;
    }

    private static void logTimes() {
        Logger.debug("InfoHelper", "last launch time:" + AppPreferences.getLastOpenTime());
        Logger.debug("InfoHelper", "last close time:" + AppPreferences.getLastCloseTime());
        Logger.debug("InfoHelper", "current time:" + DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
    }
}
