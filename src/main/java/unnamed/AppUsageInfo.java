/*
 * Reports the previous session's launch and close times only once. buildAppUsageJson reads both
 * times from AppPreferences and checks them. After a successful build it stamps a new launch time
 * and sets the uploaded flag, so later calls return null. logUsageInfo only writes the stored
 * times and the current time to the log.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：记录用户上次启动和关闭时间
 */
public final class AppUsageInfo {
    /**
     * 构建上次启动时间和上次关闭时间的上传参数
     * @return 包含lastopentime和lastclosetime的JSON；已上传或时间无效时返回null
     */
    public static JSONObject buildAppUsageJson()
    {
        JSONObject param = null;
        if(AppPreferences.isAlreadyUploadTime())//如果已上传提示，将不在上传时间
        {
            Logger.logInfo("InfoHelper", "has already uploaded");
        }
        else
        {
            //首次加载时，给上次的启动时间赋值
            if(StringUtils.isUnset(AppPreferences.getLastOpenTime()))
            {
                // On first run this seeds the launch time with now, so the close-time check below
                // has a value to compare against.
                AppPreferences.setLastOpenTime(System.currentTimeMillis());
            }
            if(StringUtils.isUnset(AppPreferences.getLastCloseTime()))
            {
                logUsageInfo();
                Logger.logInfo("InfoHelper", "close time is empty");
            }
            else
            //上传参数包含上次启动时间和上次关闭时间
            if(StringUtils.compareTimes(AppPreferences.getLastCloseTime(), AppPreferences.getLastOpenTime()) <= 0)
            {
                logUsageInfo();
                Logger.logInfo("InfoHelper", "close time is earlier than launch time");
            }
            else
            {
                logUsageInfo();
                param = new JSONObject();
                try
                {
                    param.put("lastopentime", AppPreferences.getLastOpenTime());
                    param.put("lastclosetime", AppPreferences.getLastCloseTime());
                }
                catch(JSONException e)
                {
                    Logger.logException(e);
                }
                // The reset and the flag happen even if a put failed, so a partly filled object is
                // still returned and is not built again.
                AppPreferences.setLastOpenTime(System.currentTimeMillis());
                AppPreferences.setAlreadyUploadTime(true);
            }
        }

        return param;
    }

    /**
     * 记录上次启动时间，上次离开时间，系统当前时间等
     */
    private static void logUsageInfo()
    {
        Logger.logInfo("InfoHelper", "last launch time:" + AppPreferences.getLastOpenTime());
        Logger.logInfo("InfoHelper", "last close time:" + AppPreferences.getLastCloseTime());
        Logger.logInfo("InfoHelper", "current time:" + DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
    }
}
