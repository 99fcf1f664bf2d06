/*
 * Writes received push messages to a timestamped JSON log file. logPushMessages starts a server
 * time sync, wraps each message in a log entry and calls writeLogFile. writeLogFile builds a head
 * object with device, push and user fields plus the entries stamped with serverTime, then saves it
 * under the log folder. serverTime is static state, set by the sync task through setServerTime and
 * shared by every later write.
 */
package unnamed;

import android.os.Build;

import com.beltezo.sms.push.PushClientManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageLogger {
    /**
     * Zero until the first sync or write; once non-zero it is reused by every later write until
     * another sync replaces it.
     */
    private static long serverTime;

    /**
     * 保存推送消息到文件
     *
     * @param pushMessages 推送消息
     */
    public static void logPushMessages(List<PushMessageList.PushMessageItem> pushMessages) {
        if (!CollectionUtils.isEmpty(pushMessages)) {
            // 同步服务器时间
            ServerTimeSyncer.getInstance().syncServerTime();
            // 解析推送消息中的日志
            List<PushMessageLogInfo> logInfos = new ArrayList<>();
            for (PushMessageList.PushMessageItem pushMessage : pushMessages) {
                logInfos.add(new PushMessageLogInfo(pushMessage));
            }
            // 写日志文件
            writeLogFile(logInfos);
        }
    }

    /**
     * 保存推送消息到文件
     *
     * @param logInfos 日志信息
     */
    public static void writeLogFile(List<PushMessageLogInfo> logInfos) {
        // 写入数据
        FileOutputStream fos = null;
        try {
            // The file name is the current epoch milliseconds, with .log added by getLogFilePath.
            String fileName = String.valueOf(System.currentTimeMillis());
            JSONObject obj = buildLogJson(logInfos);
            Logger.log(obj.toString());

            File logFile = new File(getLogFilePath(fileName));
            // A file with the same name is deleted first, so two writes in the same millisecond
            // keep only the later one. If creation fails, nothing is written and no error is
            // raised.
            if (logFile.exists()) {
                logFile.delete();
            }
            if (logFile.createNewFile()) {
                fos = new FileOutputStream(logFile);
                fos.write(obj.toString().getBytes());
                fos.flush();
            }
        } catch (IOException e) {
            Logger.log(e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Logger.log(e);
            }
        }
    }

    public static void setServerTime(long serverTime) {
        PushMessageLogger.serverTime = serverTime;
    }

    private static String getLogFilePath(String fileName) {
        // 初始化文件夹
        File logFolder = new File(AppPaths.LOG_DIR);
        if (!logFolder.exists()) {
            logFolder.mkdirs();
        }
        // The name is appended directly to LOG_DIR, so that path must end with a separator.
        return AppPaths.LOG_DIR + fileName + ".log";
    }

    private static JSONObject buildLogJson(List<PushMessageLogInfo> logInfos) {
        JSONObject headObj = new JSONObject();
        JSONArray logArr = new JSONArray();
        // The pause gives a sync posted just before a chance to call setServerTime. If serverTime
        // is still 0 afterwards, local time is used and kept for later writes.
        ThreadUtil.sleepQuietly(5000L);
        Logger.log("PushMessageLogAgent", "服务器时间:" + DateUtils.format(new Date(serverTime), "yyyy/MM/dd HH:mm:ss:SS"));
        Logger.log("PushMessageLogAgent", "本地的时间:" + DateUtils.format(new Date(System.currentTimeMillis()), "yyyy/MM/dd HH:mm:ss:SS"));
        if (serverTime == 0) {
            serverTime = System.currentTimeMillis();
        }
        for (PushMessageLogInfo log : logInfos) {
            // Every entry in one file gets the same timestamp.
            log.setTimestamp(serverTime);
            Logger.log("Generate json: " + log);
            logArr.put(log.toJson());
        }
        try {
            headObj.put("udid", DeviceInfo.getUuid());
            headObj.put("token", PushClientManager.getInstance().getToken());
            headObj.put("sessionId", "");
            headObj.put("account", AppPreferences.getCurrentUserName());
            headObj.put("platform", DeviceInfo.getPlatform());
            headObj.put("systemVer", DeviceInfo.getOsVersion());
            headObj.put("productName", DeviceInfo.getProductName());
            headObj.put("productVersion", AppVersion.getVersionName());
            headObj.put("phoneModel", Build.BRAND + "-" + Build.MODEL);
            headObj.put("logInfos", logArr);
        } catch (JSONException e) {
            Logger.log(e);
        }
        Logger.log("PushMessageLogAgent", headObj.toString());
        return headObj;
    }
}
