package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.fenritra.encrypt.DefaultCrypt;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description：
 * Webview错误日志提交
 */
public class WebviewLogAgent {

    /**
     * The same path as in SyncConfig. The zip is deleted after every upload attempt.
     */
    private final static String dataZipPath = AppPaths.DATA_DIR + "data.zip";

    /**
     * Set on the first buildReportJson call and then reused. Every later entry carries that first
     * time, replacing the timestamp set in reportLoadFailed.
     */
    private static long firstErrorTime;

    static void compressLogs() {
        WebviewLogAgent.zipLogDirectory();
    }

    private static void writeLogFile(WebviewLogInfo webviewLogInfo) {
        // The name is the current millisecond. Two writes in the same millisecond target one file,
        // and the older one is deleted first.
        String fileName = getLogFilePath(String.valueOf(System.currentTimeMillis()));
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
        FileWriter outFile = null;
        try {
            // If the file cannot be created, nothing is written and no error is logged.
            if (!file.createNewFile()) {
                return;
            }
            outFile = new FileWriter(file);
            outFile.write(buildReportJson(webviewLogInfo).toString());
            outFile.flush();
        } catch (IOException e) {
            Logger.logException(e);
        } finally {
            if (outFile != null) {
                try {
                    outFile.close();
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
        }
    }

    private static String getLogFilePath(String fileName) {
        File f = new File(AppPaths.LOG_DIR);
        if (!f.exists()) {
            f.mkdirs();
        }
        return AppPaths.LOG_DIR + fileName + ".log";
    }

    /**
     * 构建上报json
     *
     * @return JSONObject
     */

    private static JSONObject buildReportJson(WebviewLogInfo webviewLogInfo) {
        JSONObject jsonData = new JSONObject();
        JSONArray logInfosArray = new JSONArray();

        // Blocks the calling thread for 5 seconds. Here it runs inside uploadLog's async task.
        ThreadUtil.sleepQuietly(5 * 1000);

        Logger.debugWithTag("WebviewLogAgent", "服务器时间:" + DateUtils.format(new Date(firstErrorTime), "yyyy/MM/dd HH:mm:ss:SS"));
        Logger.debugWithTag("WebviewLogAgent", "本地的时间:" + DateUtils.format(new Date(System.currentTimeMillis()), "yyyy/MM/dd HH:mm:ss:SS"));
        if (firstErrorTime == 0) {
            firstErrorTime = System.currentTimeMillis();
        }

        webviewLogInfo.setTimestamp(firstErrorTime);
        Logger.debug("Generate json: " + webviewLogInfo);
        logInfosArray.put(webviewLogInfo.toJson());
        try {
            jsonData.put("udid", DeviceInfo.getUuid());
            // The token is encrypted before sending. sessionId is always empty.
            jsonData.put("token", DefaultCrypt.encrypt(PluginRegistry.getCommonPlugin().getPushToken()));
            jsonData.put("sessionId", "");
            jsonData.put("account", AppPreferences.getCurrentUserName());
            jsonData.put("platform", DeviceInfo.getPlatform());
            jsonData.put("systemVer", DeviceInfo.getOsVersion());
            jsonData.put("productName", DeviceInfo.getProductName());
            jsonData.put("productVersion", AppVersion.getVersionName());
            jsonData.put("phoneModel", Build.BRAND + "-" + Build.MODEL);
            jsonData.put("logInfos", logInfosArray);

        } catch (JSONException e) {
            Logger.logException(e);
        }

        Logger.debugWithTag("WebviewLogAgent", jsonData.toString());
        return jsonData;
    }

    /**
     * Zips the whole log directory. Failures are only logged; callers check whether the zip file
     * exists.
     */
    private static void zipLogDirectory() {
        try {
            ZipUtil.zipToFile(AppPaths.LOG_DIR, new File(dataZipPath));

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static void reportLoadFailed(String url, int errorCode, String errorMessage) {
        Logger.debugWithTag("WebviewLogAgent", "Load Failed url: " + url);
        // Empty URLs and favicon requests are not reported.
        if (TextUtils.isEmpty(url) || url.endsWith("favicon.ico")) {
            return;
        }
        WebviewLogInfo webviewLogInfo = new WebviewLogInfo();
        String[] urlSS = null;
        // split removes trailing empty parts, so "a?" gives ["a"] and empty params. "a?b?c" gives
        // three parts, so the log entry's params are empty while urlParamter below is "b".
        if (url.contains("?")) {
            urlSS = url.split("\\?");
            webviewLogInfo.setLastRequestUrl(urlSS[0]);
            webviewLogInfo.setLastRequestUrlParams(urlSS.length == 2 ? urlSS[1] : "");
        } else {
            webviewLogInfo.setLastRequestUrl(url);
        }

        webviewLogInfo.setStatusMsg(errorMessage);
        webviewLogInfo.setStatusCode(errorCode + "");
        webviewLogInfo.setTimestamp(DeviceInfo.getCurrentTimeMillis());
        //线上数据打点
        ErrorReporterCore.createReport("108", "Webview_Loading_Error", "网页加载错误")
                .addParam("errorInfo", webviewLogInfo)
                .addParam("url", urlSS != null ? urlSS[0] : url)
                .addParam("urlParamter", urlSS == null || urlSS.length < 2 ? "" : urlSS[1])
                .addParam("stateMsg", errorMessage)
                .addParam("stateCode", errorCode)
                .addParam("timeStamp", DeviceInfo.getCurrentTimeMillis())
                .send();
        // The online report is sent first, then the log file upload is queued.
        uploadLog(webviewLogInfo);

    }

    /**
     * Returns false only for code -2 with a disconnected-network message. errorMessage must be
     * non-null when the code is -2.
     */
    public static boolean isReportableError(int errorCode, String errorMessage) {
        return (errorCode != -2 || !errorMessage.contains("ERR_INTERNET_DISCONNECTED"));
    }

    /**
     * 上传日志
     *
     * @param webviewLogInfo 日志内容
     */
    public static synchronized void uploadLog(final WebviewLogInfo webviewLogInfo) {
        // synchronized only guards scheduling; the task itself runs later, outside the lock.
        RxUtils.callAsync(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                //记录日志信息
                writeLogFile(webviewLogInfo);
                // A zip is only built when none exists. An existing zip is uploaded unchanged.
                File file = new File(dataZipPath);
                //如果日志文件不存在就进行压缩
                if (!file.exists()) {
                    compressLogs();
                }
                if (!file.exists()) {
                    return Result.of(null);
                }
                MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                mBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MultipartBody.FORM, file));
                try {
                    String uploadResult = HttpClient.getInstance()
                            .uploadFile(UrlConfig.getInstance().getLogUploadUrl(), mBuilder.build());
                    // Only a reply of "true", in any case, counts as success, and only then are
                    // the log files deleted.
                    if (Boolean.parseBoolean(uploadResult)) {
                        Logger.debug("upload log success");
                        FileUtils.deleteFiles(AppPaths.LOG_DIR);
                    } else {
                        Logger.debug("log upload error, result: " + uploadResult);
                    }

                } catch (ApiException | IOException e) {
                    Logger.logException(e);
                }
                // The zip is removed whatever the outcome. After a failure the log files remain,
                // so the next zip includes them.
                file.delete();
                return Result.of(null);
            }
        }).subscribe(new LoggingObserver());
    }
}
