/*
 * Singleton that gets a single location fix and passes the built location data to a caller. It
 * also runs background tasks that post click records and the push token. The click and token tasks
 * share the currentTask slot. Starting either one cancels any unfinished task of either kind. The
 * token callback is stored on the singleton, is read by the inner token task and is cleared after
 * its result is delivered.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.beltezo.sms.push.PushClientManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 获取位置信息，上报点击记录和推送Token
 */
public class LocationReporter {

    private static int retryCount = 3;

    private static LocationReporter instance;

    private boolean enabled = true;

    private LocationHelper locationClient;

    /**
     * Holds the most recent click or token task so that a new request can cancel it while it is
     * unfinished.
     */
    private android.os.AsyncTask currentTask;

    /**
     * Set by sendTokenReport and read by TokenReportTask. That class is an inner class, so it
     * reaches this field directly in onPreExecute and handleResult.
     */
    private ReportCallback callback;

    public boolean isEnabled() {
        return enabled;
    }

    private LocationReporter() {
    }

    public static synchronized LocationReporter getInstance() {
        if (instance == null) {
            instance = new LocationReporter();
        }
        return instance;
    }

    /**
     * 请求定位
     */
    public void requestLocation(final BaseLoanCheckTask.LocationCallback locationCallback) {

        // The order matters. The listener is registered first, then the client is started, then
        // one fix is requested. The result arrives later in onReceiveLocation.
        locationClient = LocationHelper.getInstance();

        locationClient.registerListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                // The client is stopped as soon as a fix arrives, so each request handles only one
                // location.
                locationClient.stopClient();

                LocationInfo2 locationInfo = LocationHelper.toLocationInfo(bdLocation);

                // The fix is stored on the helper because reportLocation reads it back from
                // locationClient rather than taking it as a parameter.
                locationClient.setLocationInfo(locationInfo);

                reportLocation(locationCallback);
            }
        });

        locationClient.startClient();
        locationClient.requestSingleLocation();
    }

    /**
     * 定位结果有效时，将定位数据回调给调用方
     */
    public void reportLocation(final BaseLoanCheckTask.LocationCallback locationCallback) {
        // Precondition: locationClient must already be assigned by requestLocation, otherwise this
        // dereference fails.
        LocationInfo2 locationInfo = locationClient.getLocationInfo();
        try {
            // A coordinate equal to Double.MIN_VALUE counts as no fix. If either coordinate
            // matches it, the callback is not called at all.
            if (locationInfo.getLatitude() != Double.MIN_VALUE && locationInfo
                    .getLongitude() != Double.MIN_VALUE) {
                Logger.error("UploadReportService", "get Location failed");
                locationCallback.onLocationData(UrlConfig.getInstance()
                        .buildLocationData(LocationInfoHelper.toLocationInfo(locationInfo)));
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
    }

    /**
     * onLocationReady fires in the token task's onPreExecute, before the upload. onResult fires
     * after the upload, with false on a failure or no network.
     */
    public interface ReportCallback {
        void onLocationReady();

        void onResult(boolean result);
    }

    /**
     * 点击记录
     * @param clickType 点击记录类型
     */
    public void sendClickReport(int... clickType) {
        // cancel(true) may interrupt the running task. The slot is then replaced with the new
        // task.
        if (currentTask != null && currentTask.getStatus() != AsyncBackgroundTask.Status.FINISHED) {
            currentTask.cancel(true);
        }
        // The first value is the click type and an optional second value is the message type.
        // Values after the second are ignored. Calling this with no arguments throws on
        // clickType[0].
        if (clickType.length > 1) {
            currentTask = new ClickReportTask().execute(clickType[0], clickType[1]);
        } else {
            currentTask = new ClickReportTask().execute(clickType[0]);
        }
    }

    /**
     * 上报推送Token
     */
    public void sendTokenReport(ReportCallback callback) {
        this.callback = callback;
        if (currentTask != null && currentTask.getStatus() != AsyncBackgroundTask.Status.FINISHED) {
            currentTask.cancel(true);
        }
        currentTask = new TokenReportTask().execute();
    }

    /**
     * A static nested class, so it has no access to the outer callback. Click reports never notify
     * a ReportCallback.
     */
    static class ClickReportTask extends AsyncBackgroundTask<Integer, Void, String> {

        @Override
        protected String doInBackground(Integer... params) {
            return postClickReport(params);
        }

        @Override
        protected void onPostExecute(String result) {
            showMessage(result);
        }

        /**
         * Always returns an empty string, so onPostExecute never shows a toast. When there is no
         * network, the report is skipped without any notice.
         */
        protected String postClickReport(Integer... clickType) {
            if (NetworkUtils.isNetworkAvailable()) {
                try {
                    String url = UrlConfig.getInstance().getUserDataReportedUrl();
                    if (clickType.length > 1) {
                        HttpClient.getInstance().postRequest(url, buildClickParams(clickType[0], (clickType[1])));
                    } else {
                        // With only a click type given, the message type is sent as 0.
                        HttpClient.getInstance().postRequest(url, buildClickParams(clickType[0], 0));
                    }
                } catch (ApiException e) {
                    Logger.error("UploadReportService", e);
                }
            }
            return "";
        }

        protected void showMessage(String message) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showToast(message);
            }
        }

        private List<HttpRequestParam> buildClickParams(int clickType, int messageType) {

            String udid = DeviceInfo.getUuid();

            List<HttpRequestParam> requestParams = new ArrayList<HttpRequestParam>();
            requestParams.add(new NameValueParam("udid", udid));
            requestParams.add(new NameValueParam("token", PushClientManager.getInstance().getToken()));

            // Only click types 0 to 3 add a flag parameter. For example, sendClickReport(2, 5)
            // posts udid, token, clickLoanProduct=1, messageType=5 and channel. Any other type
            // posts the same fields with no flag.
            switch (clickType) {
                case 0:
                    requestParams.add(new NameValueParam("clickMessage",  "1"));
                    break;
                case 1:
                    requestParams.add(new NameValueParam("h5PageLogin",  "1"));
                    break;
                case 2:// 点击贷款
                    requestParams.add(new NameValueParam("clickLoanProduct",  "1"));
                    break;
                case 3://点击办卡
                    requestParams.add(new NameValueParam("clickApplyCardProduct",  "1"));
                default:
                    break;
            }

            requestParams.add(new NameValueParam("messageType",  ""+messageType));
            requestParams.add(new NameValueParam("channel", ChannelUtil.getChannel())); // 统计渠道
            return requestParams;
        }
    }

    /**
     * A non-static inner class, so it reads and clears the outer singleton's callback field.
     */
    class TokenReportTask extends AsyncBackgroundTask<Void, Void, String> {

        /**
         * Set only when the post throws ApiException. handleResult then reports false even though
         * the message is empty.
         */
        private boolean uploadFailed;

        @Override
        protected String doInBackground(Void... params) {
            return postTokenReport(params);
        }

        @Override
        protected void onPostExecute(String result) {
            handleResult(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the calling thread before doInBackground, so the caller hears
            // onLocationReady before any network work.
            if (callback != null) {
                callback.onLocationReady();
            }
        }

        protected String postTokenReport(Void... params) {
            try {
                // Waits one second before posting. If the sleep is interrupted, for example by
                // cancel(true), the interrupt flag is restored and execution continues with the
                // upload step.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Logger.error("UploadReportService", e);
                Thread.currentThread().interrupt();
            }

            String msg = "";
            if (NetworkUtils.isNetworkAvailable()) {
                try {
                    HttpClient.getInstance().postRequest(UrlConfig.getInstance()
                            .getLoanRmdMsgCancelUrl(), buildTokenParams());
                } catch (ApiException e) {
                    Logger.error("UploadReportService", e);
                    uploadFailed = true;
                }
            } else {
                // handleResult compares against this exact text to detect the no-network case, so
                // both places must stay the same.
                msg = "网络异常请检查网络";
            }
            return msg;
        }

        /**
         * The no-network case and an ApiException report false; an ApiException leaves the
         * message empty. The callback is cleared so that it fires only once.
         */
        protected void handleResult(String message) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showToast(message);
            }

            if (callback != null) {
                if (uploadFailed || "网络异常请检查网络".equals(message)) {
                    callback.onResult(false);
                } else {
                    callback.onResult(true);
                }
                callback = null;
            }
        }

        /**
         * The token is the only parameter sent in this request.
         */
        private List<HttpRequestParam> buildTokenParams() {
            List<HttpRequestParam> params = new ArrayList<HttpRequestParam>();

            String pushToken = PushClientManager.getInstance().getToken();
            params.add(new NameValueParam("token", pushToken));

            return params;
        }
    }
}
