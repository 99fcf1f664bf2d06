/*
 * Uploads a diagnostic zip tied to a feedback id. It writes a user and device summary file, then
 * copies the newest log files, that summary and the app database into a temp directory. It can
 * clear passwords in the database copy, zips the directory and posts it as multipart form data
 * with the id. On success it removes the pending id, the zip and the summary. Server rejections
 * and most exceptions save the id for a later retry and send an auto-feedback message describing
 * the error.
 */
package unnamed;

import android.os.Build;

import com.beltezo.core.application.ApplicationContext;
import com.beltezo.sms.push.PushClientManager;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 用于上传日志文件
 */
public class LogUploader {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final LogUploader getInstance = new LogUploader();

    public static LogUploader getInstance() {
        return getInstance;
    }

    public void uploadLog(String feedbackTraceLogId) {
        // Fixed settings: keep at most the five newest log files, and clear passwords in the
        // uploaded database copy.
        new UploadLogTask(5, true).execute(feedbackTraceLogId);
    }

    /**
     * 用于上传日志的Task
     */
    class UploadLogTask extends AsyncBackgroundTask<String, Void, Void> {

        /**
         * 要上传的最新日志文件的数量
         */
        private int keepCount;

        /**
         * 是否清除上传的数据库副本中的密码
         */
        private boolean clearDatabase;

        @Override
        protected Void doInBackground(String... params) {
            return upload(params);
        }

        /**
         * @param keepCount    要上传的最新日志文件数量
         * @param clearDatabase 是否要清除上传的数据库副本中的密码
         */
        public UploadLogTask(int keepCount, boolean clearDatabase) {
            this.keepCount = keepCount;
            this.clearDatabase = clearDatabase;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Turns on file logging on the calling thread before the background work starts. This
            // lets the summary and the logs be written to files.
            Logger.setFileLogEnabled(true);
        }


        protected Void upload(String... params) {
            // Only the first parameter is used, so execute must be given at least one string. The
            // success flag from uploadFile is not used.
            uploadFile(params[0]);
            return null;
        }

        /**
         * 上传文件
         *
         * @param feedbackTraceLogId 反馈日志id
         */
        private boolean uploadFile(String feedbackTraceLogId) {
            boolean uploadSuccess = false;

            // An empty or null id is reported with the text "null" and is not saved for a retry.
            if (StringUtils.isEmpty(feedbackTraceLogId)) {
                Logger.error("UploadLogService", "feedbackTraceLogId为空，无法上传");
                FeedbackReporter.getInstance().sendAutoFeedbackLog("日志上传错误：feedbackTraceLogId为空，无法上传", "null");
                return false;
            }
            try {
                // collectUserInfo must run first, because prepareLogFiles copies the UserInfo file
                // that it writes into the zip.
                collectUserInfo(); // 收集所需信息

                prepareLogFiles(keepCount); // 准备日志文件

                File logFile = new File(AppPaths.LOG_ZIP_PATH);
                // If no zip exists, nothing is uploaded or reported and false is returned.
                if (logFile.exists()) {
                    // 创建请求体
                    MultipartBody.Builder builder = new MultipartBody.Builder();

                    builder.addFormDataPart("feedbackTraceLogId", feedbackTraceLogId);

                    // The zip is sent in the form part "file" under the file name Logs.zip, next
                    // to the feedbackTraceLogId field.
                    builder.addFormDataPart("file", "Logs.zip", RequestBody.create(MultipartBody.FORM, logFile));

                    // 上传日志文件
                    Response response = HttpClient.getInstance().postRequestResponse(UrlConfig.getInstance()
                            .getFeedbackUploadUrl(), builder.build(), new HashMap<String, String>());
                    // A response that is not successful goes to the outer else branch. That branch
                    // sends feedback but does not save the id for a retry.
                    if (response.isSuccessful()) {
                        String responseContent = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseContent);

                        boolean isSuccess;
                        try {
                            // A missing or non-boolean "success" field counts as a failure.
                            isSuccess = jsonObject.getBoolean("success");
                        } catch (JSONException e) {
                            Logger.error(e);
                            isSuccess = false;
                        }

                        if (isSuccess) {
                            Logger.info("UploadLogService", "上传成功");

                            // On success the pending id, the zip and the source summary file are
                            // all removed, so a later run starts fresh.
                            AppPreferences.clearUploadFileId();

                            FileUtils.deleteFile(AppPaths.LOG_ZIP_PATH);

                            FileUtils.deleteFile(AppPaths.LOG_ROOT_PATH + "UserInfo");
                            uploadSuccess = true;
                        } else {
                            // Saving the id marks this upload as pending so it can be tried again
                            // later.
                            AppPreferences.setUploadFileId(feedbackTraceLogId);
                            Logger.info("UploadLogService", "服务器异常, 上传失败,等待下次上传, fildId = " + feedbackTraceLogId);

                            FeedbackReporter.getInstance().sendAutoFeedbackLog("日志上传错误：服务器异常", feedbackTraceLogId);
                        }
                    } else {
                        Logger.error("UploadLogService", "不存在日志文件");

                        FeedbackReporter.getInstance().sendAutoFeedbackLog("日志上传错误：不存在日志文件", feedbackTraceLogId);
                    }
                }
            } catch (ApiException e) {
                Logger.error(e);
                Logger.info("UploadLogService", "网络异常, 上传失败,等待下次上传, fildId = " + feedbackTraceLogId);
                // A network failure saves the id for a retry and reports the exception message.
                AppPreferences.setUploadFileId(feedbackTraceLogId);

                reportUploadError(e, "网络异常", feedbackTraceLogId);
            } catch (UnsupportedEncodingException e) {
                // This branch reports the error but does not save the id for a retry, unlike the
                // other two catch branches. It must stay before the general Exception catch.
                Logger.error(e);
                reportUploadError(e, "UnsupportedEncodingException", feedbackTraceLogId);
            } catch (Exception e) {
                Logger.error(e);
                // Any other failure, including IO and JSON errors, saves the id for a retry.
                AppPreferences.setUploadFileId(feedbackTraceLogId);
                Logger.info("UploadLogService", "其他异常, 上传失败,等待下次上传, fildId = " + feedbackTraceLogId);

                reportUploadError(e, "其他异常", feedbackTraceLogId);
            }

            return uploadSuccess;
        }

        /**
         * 上传过程中的异常报告
         */
        private void reportUploadError(Exception exception, String errorType,
                                       String feedbackTraceLogId) {
            // Builds text such as "日志上传错误：网络异常，异常信息：timeout". The detail part is added only when
            // the exception has a non-empty message.
            StringBuilder builder = new StringBuilder();
            builder.append("日志上传错误：").append(errorType);

            if (StringUtils.isNotEmpty(exception.getMessage())) {
                builder.append("，异常信息：").append(exception.getMessage());
            }

            FeedbackReporter.getInstance().sendAutoFeedbackLog(builder.toString(), feedbackTraceLogId);
        }

        /**
         * 准备日志文件
         *
         * @param keepCount 需要上传的最新日志个数
         */

        private void prepareLogFiles(int keepCount) {
            // Builds the temp layout UPLOAD_TEMP_PATH/<log dir name>/ plus UserInfo and the
            // database copy. It then zips the whole temp directory to LOG_ZIP_PATH and deletes the
            // temp directory.
            File logZipFile = new File(AppPaths.LOG_ZIP_PATH);

            File logSrcDir = new File(AppPaths.LOG_DIR);

            if (!(new File(AppPaths.UPLOAD_TEMP_PATH + logSrcDir.getName()).exists())) {
                new File(AppPaths.UPLOAD_TEMP_PATH + logSrcDir.getName()).mkdirs();
            }
            File[] files = logSrcDir.listFiles();

            // 复制日志文件
            if (files != null) {
                // With more entries than keepCount, entries are sorted newest-first by
                // lastModified and only the first keepCount are copied. For example, 8 files with
                // keepCount 5 copy the 5 most recent. With 5 or fewer, the whole directory is
                // copied.
                if (files.length > keepCount) {
                    // 对日志文件夹下的文件进行排序，最新生成的日志优先
                    Arrays.sort(files, (lhs, rhs) -> lhs.lastModified() > rhs.lastModified() ? -1
                            : lhs.lastModified() == rhs.lastModified() ? 0 : 1);

                    for (int i = 0; i < keepCount; i++) {
                        File f = files[i];
                        File des = new File(AppPaths.UPLOAD_TEMP_PATH + logSrcDir.getName()
                                + File.separator + f.getName());
                        // A failure to copy one file is logged, and the remaining files are still
                        // copied.
                        try {
                            FileUtils.copyFile(f, des);
                        } catch (IOException e) {
                            Logger.error(e);
                        }
                    }
                } else {
                    FileUtils.copyDirectory(AppPaths.LOG_DIR, AppPaths.UPLOAD_TEMP_PATH + logSrcDir.getName());
                }
            }

            // 复制userinfo
            File userInfoFile = new File(AppPaths.LOG_ROOT_PATH + "UserInfo");
            // The summary file is optional. If it is absent, the zip is built without it.
            if (userInfoFile.exists()) {
                try {
                    FileUtils.copyFile(userInfoFile, new File(AppPaths.UPLOAD_TEMP_PATH + "UserInfo"));
                } catch (IOException e) {
                    Logger.error(e);
                }
            }

            // 复制数据库
            File dbFile = new File(CacheManager.getDataDirPath(ApplicationContext.context) + "databases/mymoney.sqlite");
            // A failure to copy the database is logged only, and the zip is still built without
            // it.
            try {
                FileUtils.copyFile(dbFile, new File(AppPaths.UPLOAD_TEMP_PATH + "mymoney.sqlite"));
            } catch (Exception e) {
                Logger.error(e);
            }

            // 清除密码
            if (clearDatabase) {
                // Passwords are reset only in the temp copy; the app's own database file is not
                // passed here.
                ImportSourceDbHelper.resetPasswords(AppPaths.UPLOAD_TEMP_PATH + "mymoney.sqlite");
            }

            // 创建压缩文件
            try {
                // A zip failure is only logged. uploadFile then decides whether to upload by
                // checking if the zip file exists.
                ZipUtil.zipToFile(AppPaths.UPLOAD_TEMP_PATH, logZipFile);
            } catch (IOException e) {
                Logger.error(e);
            }

            // 清除数据
            File sourceDir = new File(AppPaths.UPLOAD_TEMP_PATH);
            // The temp directory is removed so that the next run does not pick up files left from
            // this one.
            if (sourceDir.exists()) {
                FileUtils.deleteDirectory(sourceDir.getAbsolutePath());
            }
        }

        /**
         * 用户信息收集
         */
        private void collectUserInfo() {
            // Builds a plain-text summary and passes it to Logger.writeToFile under the name
            // "UserInfo". The summary covers app version, account fields, device and push
            // identifiers, channels, app open count, network type and the last event upload time.
            // prepareLogFiles looks for this file at LOG_ROOT_PATH + "UserInfo".
            StringBuilder builder = new StringBuilder();

            String currentVersionName = AppVersion.getVersionName();
            String previousVersionName = UpgradeRemindPrefs.getPreVersionName();
            // Despite its name, this holds the current version code as a string, not a version
            // name.
            String newVersionName = String.valueOf(AppVersion.getVersionCode());

            builder.append("当前版本: ").append(currentVersionName).append("\n");
            builder.append("升级前版本: ").append(previousVersionName).append("\n");
            builder.append("版本号: ").append(newVersionName).append("\n\n");

            String username = AppPreferences.getCurrentUserName();
            String uid = AppPreferences.getCurrentUserId();
            String email = AppPreferences.getCurrentUserEmail();
            String nickname = AppPreferences.getCurrentUserNickName();
            String weixinBinding = AppPreferences.getCurrentUserBindThirdList();

            builder.append("账号名称：").append(username).append("\n");
            builder.append("账号id: ").append(uid).append("\n");
            builder.append("email: ").append(email).append("\n");
            builder.append("昵称: ").append(nickname).append("\n");
            builder.append("第三方绑定信息: ").append(weixinBinding).append("\n\n");

            String udid = DeviceInfo.getUuid();
            String deviceInfo = Build.MODEL + " - " + Build.BRAND;
            String smallUdid = AppPreferences.getDeviceUuid();
            String pushToken = PushClientManager.getInstance().getToken();
            String initChannel = AppPreferences.getPartnerCode();
            String curChannel = ChannelUtil.getChannel();

            builder.append("Udid: ").append(udid).append("\n");
            builder.append("设备信息: ").append(deviceInfo).append("\n");
            builder.append("设备uuid: ").append(smallUdid).append("\n");
            builder.append("推送Token: ").append(pushToken).append("\n");
            builder.append("初始渠道: ").append(initChannel).append("\n");
            builder.append("当前渠道: ").append(curChannel).append("\n\n");

            int startupCount = AppPreferences.getAppOpenCount();
            String networkStatus = NetworkUtils.getNetworkType();
            builder.append("打开次数：").append(startupCount).append("\n");
            builder.append("网络状态：").append(networkStatus).append("\n");
            builder.append("上次行为数据上报时间：").append(DateUtils.formatDateTime(AppPreferences
                    .getLastEventUploadTime()));

            Logger.writeToFile(builder.toString(), "UserInfo");
        }

    }
}
