/*
 * Reports login results and free-text feedback to a feedback endpoint by building a URL query
 * string and sending it as an HTTP GET through sendGetRequest. Each public method picks a builder
 * that fixes importType, contact address and status; every builder except the login-success branch
 * then calls appendCommonParams for device, version and token fields. Most reports are sent on the
 * calling thread, while sendPluginFeedback and sendAutoFeedbackLog hand the request to the RxJava
 * IO scheduler. A single lazily created instance is shared through getInstance.
 */
package unnamed;

import android.os.Build;

import com.fenritra.encrypt.DefaultCrypt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class FeedbackReporter {

    /**
     * Log tag used for response bodies in sendGetRequest and for the auto-feedback message.
     */
    private final String TAG = FeedbackReporter.class.getSimpleName();
    /**
     * Written as status for a successful login; buildAccountFeedback takes its short branch when
     * status equals 1.
     */
    private final int enabledFlag = 1; //表示成功
    /**
     * Written as status for login failures and for every content-feedback builder.
     */
    private final int disabledFlag = 0; //表示失败
    /**
     * Used as the step value of both login reports.
     */
    private final int firstStep = 1; //表示第一步
    private final int zeroStep = 0; //表示第0步
    private StringBuilder buffer = new StringBuilder();

    private static FeedbackReporter instance = null;

    /**
     * The method is static synchronized, so it locks on the class and concurrent first calls still
     * create only one instance.
     */
    public synchronized static FeedbackReporter getInstance() {
        if (instance == null) {
            instance = new FeedbackReporter();
        }
        return instance;
    }

    private FeedbackReporter() {
    }

    /**
     * <br>功能简述:反馈登录失败
     *
     * @param account 账号
     * @param desc    失败描述
     * @param type    类型
     */
    public void reportLoginFailure(String account, String desc, int type) {
        // Failure passes status 0, so buildAccountFeedback takes its full branch and the account
        // and description end up URL-encoded inside feedbackDesc.
        String query = "?" + buildAccountFeedback(account, "登录失败", desc, firstStep, disabledFlag, type);
        sendGetRequest(query);
    }

    /**
     * <br>功能简述:反馈登录成功
     *
     * @param account 账号
     * @param desc    成功描述
     */
    public void reportLoginSuccess(String account, String desc) {
        // Success always sends type 6 with status 1, which takes the short branch: account and
        // desc are not placed in the query at all.
        String query = "?" + buildAccountFeedback(account, "登录成功", desc, firstStep, enabledFlag, 6);
        sendGetRequest(query);
    }

    /**
     * <br>功能简述:发送设备反馈
     */
    public void sendDeviceFeedback(String feedbackContent) {
        // Empty content, as StringUtils.isEmpty judges it, is dropped without any request.
        if (!StringUtils.isEmpty(feedbackContent)) {
            String query = "?" + buildDeviceFeedback(feedbackContent);
            sendGetRequest(query);
        }
    }

    /**
     * <br>功能简述:发送安全反馈
     */
    public void sendSecurityFeedback(String feedbackContent) {
        // Same empty-content rule as sendDeviceFeedback; the request runs on the caller's thread.
        if (!StringUtils.isEmpty(feedbackContent)) {
            String query = "?" + buildSecurityFeedback(feedbackContent);
            sendGetRequest(query);
        }
    }

    /**
     * <br>功能简述:发送信用中心与后台交互反馈
     */
    public void sendCreditFeedback(String feedbackContent) {
        if (!StringUtils.isEmpty(feedbackContent)) {
            String query = "?" + buildCreditFeedback(feedbackContent);
            sendGetRequest(query);
        }
    }

    /**
     * <br>功能简述:拼装安全的反馈
     *
     * @param feedbackContent 反馈内容
     */
    private String buildSecurityFeedback(String feedbackContent) {
        StringBuilder queryBuilder = new StringBuilder();
        // mcheck carries the encrypted constant "feedback"; importType 23 separates this builder
        // from the others (12 account, 18 device, 22 plugin, 24 credit).
        queryBuilder.append("mcheck=").append(DefaultCrypt.encrypt("feedback"));
        queryBuilder.append("&importType=").append(23);
        // Free text is URL-encoded because it goes straight into the query string.
        queryBuilder.append("&feedbackDesc=").append(UrlEncoder.encode(feedbackContent));
        queryBuilder.append("&contactWay=").append("app_security@feedback.example");
        queryBuilder.append("&type=").append(6);
        queryBuilder.append("&status=").append(disabledFlag);
        appendCommonParams(queryBuilder);
        return queryBuilder.toString();
    }

    /**
     * <br>功能简述:拼装信用中心反馈
     *
     * @param feedbackContent 反馈内容
     */
    private String buildCreditFeedback(String feedbackContent) {
        // Same layout as buildSecurityFeedback, differing only in importType 24 and the contact
        // address.
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("mcheck=").append(DefaultCrypt.encrypt("feedback"));
        queryBuilder.append("&importType=").append(24);
        queryBuilder.append("&feedbackDesc=").append(UrlEncoder.encode(feedbackContent));
        queryBuilder.append("&contactWay=").append("credit_center@feedback.example");
        queryBuilder.append("&type=").append(6);
        queryBuilder.append("&status=").append(disabledFlag);
        appendCommonParams(queryBuilder);
        return queryBuilder.toString();
    }

    /**
     * <br>功能简述:在后台线程发送插件反馈
     */
    public void sendPluginFeedback(final String content) {
        // Observable.just emits the content on the calling thread, where the filter runs;
        // observeOn moves onNext, and therefore the GET, onto an IO thread.
        Observable.just(content)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String str) throws Exception {
                        // The filter tests the captured content; when it is empty the stream
                        // completes without onNext, so nothing is sent.
                        return StringUtils.isNotEmpty(content);
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object str) {
                        sendQuery((String) str);
                    }

                    public void sendQuery(String param) {
                        // The query is built from the captured content, not from param, and sent
                        // from the IO thread.
                        String query = "?" + buildPluginFeedback(content, 2);
                        sendGetRequest(query);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Appends the query, which already begins with "?", to the feedback-add URL and returns the
     * response body. On a debug channel, or when the request throws, it returns "" and the
     * exception is only logged. No caller in this class uses the return value.
     */
    private String sendGetRequest(String query) {
        String result = "";
        if (!ChannelUtil.isDebugChannel()) {
            try {
                String url = UrlConfig.getInstance().getFeedbackAddUrl() + query;
                result = HttpClient.getInstance().getRequest(url, null);
                Logger.log(TAG, result);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        return result;
    }

    /**
     * <br>功能简述:拼接账户反馈
     * <br>注意: 成功时只拼接基本参数
     */
    private String buildAccountFeedback(String account, String title, String desc, int step,
                                        int status, int type) {
        StringBuilder queryBuilder = new StringBuilder();
        // Status 1 builds a short query without mcheck, feedbackDesc, contact or common params;
        // any other status builds the full report.
        if (status == 1) {
            queryBuilder.append("importType=").append(12);
            queryBuilder.append("&type=").append(type);
            queryBuilder.append("&step=").append(step);
            queryBuilder.append("&client=0");
            queryBuilder.append("&status=").append(status);
            // The short branch adds its own timestamp because it skips appendCommonParams, which
            // would otherwise supply t.
            queryBuilder.append("&t=").append(System.currentTimeMillis());
        } else {
            // For example, account "a", title 登录失败 and desc "x" give "示例账号:a,登录失败:x" before
            // encoding.
            String feedbackContent = "示例账号:" + account + "," + title + ":" + desc;
            queryBuilder.append("mcheck=").append(DefaultCrypt.encrypt("feedback"));
            queryBuilder.append("&importType=").append(12);
            queryBuilder.append("&feedbackDesc=").append(UrlEncoder.encode(feedbackContent));
            queryBuilder.append("&type=").append(type);
            queryBuilder.append("&step=").append(step);
            queryBuilder.append("&status=").append(status);
            queryBuilder.append("&contactWay=").append("account@feedback.example");
            appendCommonParams(queryBuilder);
        }
        return queryBuilder.toString();
    }

    /**
     * <br>功能简述:拼装插件反馈信息
     */
    private String buildPluginFeedback(String content, int status) {
        StringBuilder queryBuilder = new StringBuilder();

        // Builds the plugin layout with importType 22; status comes from disabledFlag, so the
        // query carries status=0.
        queryBuilder.append("mcheck=").append(DefaultCrypt.encrypt("feedback"));
        queryBuilder.append("&importType=").append(22);
        queryBuilder.append("&feedbackDesc=").append(UrlEncoder.encode(content));
        queryBuilder.append("&contactWay=").append("plugin@feedback.example");
        queryBuilder.append("&type=").append(6);
        queryBuilder.append("&status=").append(disabledFlag);
        appendCommonParams(queryBuilder);
        return queryBuilder.toString();
    }

    /**
     * <br>功能简述:拼接设备反馈信息
     */
    private String buildDeviceFeedback(String feedback) {
        StringBuilder queryBuilder = new StringBuilder();
        // feedbackDesc gets a device and user prefix: brand "B", model "M", channel "c", user "u",
        // uid "1" and feedback "hi" give "[B-M-c-u-1] > hi" before encoding.
        String model = Build.MODEL;
        String brand = Build.BRAND;
        String channel = ChannelUtil.getChannel();
        String userName = AppPreferences.getCurrentUserName();
        String uid = AppPreferences.getCurrentUserId();
        String feedbackDesc = "[" + brand + "-" + model + "-" + channel + "-" + userName + "-" +
                uid + "] > " + feedback;
        queryBuilder.append("mcheck=").append(DefaultCrypt.encrypt("feedback"));
        queryBuilder.append("&importType=").append(18);
        queryBuilder.append("&feedbackDesc=").append(UrlEncoder.encode(feedbackDesc));
        queryBuilder.append("&contactWay=").append("finance@feedback.example");
        queryBuilder.append("&type=").append(6);
        queryBuilder.append("&status=").append(disabledFlag);
        appendCommonParams(queryBuilder);
        return queryBuilder.toString();
    }

    /**
     * Every field starts with '&', so this must follow at least one earlier parameter. bankCode
     * and cardNum are sent empty, and the card, source and bank types are fixed at -1.
     */
    private void appendCommonParams(StringBuilder queryBuilder) {
        queryBuilder.append("&bankCode=");
        queryBuilder.append("&cardNum=");
        queryBuilder.append("&cardType=-1");
        queryBuilder.append("&dataSource=-1");
        queryBuilder.append("&feedbackCode=007");
        queryBuilder.append("&clientVer=").append(DeviceInfo.getOsVersion());
        queryBuilder.append("&resolution=").append(DeviceInfo.getScreenResolution());
        queryBuilder.append("&productVer=").append(AppVersion.getVersionName());
        // Device id and push token are passed through DefaultCrypt.encrypt before being added to
        // the query.
        queryBuilder.append("&udid=").append(DefaultCrypt.encrypt(DeviceInfo.getUuid()));
        queryBuilder.append("&bankImportType=-1");
        queryBuilder.append("&token=").append(DefaultCrypt.encrypt(AccountManager.getInstance().getPushToken()));
        queryBuilder.append("&client=0");
        queryBuilder.append("&isAutoFeedback=1");
        // The timestamp is read when the query is built, not when the request is sent.
        queryBuilder.append("&t=").append(System.currentTimeMillis());
    }

    /**
     * 自动上传反馈信息
     */
    public void sendAutoFeedbackLog(final String feedbackDesc,
                                    final String feedbackTraceLogId) {
        // This query is built by hand: feedbackDesc goes in exactly as passed, and no mcheck,
        // importType or status is added.
        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("?");
        queryBuilder.append("feedbackDesc=").append(feedbackDesc);
        // The trace id follows a full-width comma, so it becomes part of the feedbackDesc value
        // rather than a separate parameter.
        if (StringUtils.isNotEmpty(feedbackTraceLogId)) {
            queryBuilder.append("，feedbackTraceLogId=").append(feedbackTraceLogId);
        }
        queryBuilder.append("&type=").append(6);
        appendCommonParams(queryBuilder);
        // The GET runs on an IO thread; afterwards the fixed message is emitted and logged on the
        // main thread. sendGetRequest catches its own exceptions, so the message is logged after
        // every attempt whatever the outcome, and the emitter never calls onComplete.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                sendGetRequest(queryBuilder.toString());
                e.onNext("自动反馈日志上传失败异常情况");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                          @Override
                          public void accept(String s) throws Exception {
                              logResult(s);
                          }

                          public void logResult(String s) throws Exception {
                              Logger.log(TAG, s);
                          }
                      }
                        , new Consumer<Throwable>() {
                            // Any error that still reaches the stream is only logged.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logError(throwable);
                            }

                            public void logError(Throwable throwable) throws Exception {
                                Logger.logException(throwable);
                            }
                        }
                );
    }
}
