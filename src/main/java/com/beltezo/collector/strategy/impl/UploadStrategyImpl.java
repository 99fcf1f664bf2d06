/*
 * Sends a serialized log batch by HTTP POST to the business endpoint and pauses uploads after a
 * failure. upload() builds the URL from the configured business ID and the test or production
 * flag, writes the bytes, and returns true only on HTTP 200. Any other response or caught
 * exception sets the error flag and its time. enableUpload() reads that shared state and refuses
 * uploads until ERROR_OVERTIME has passed, then clears it.
 */
package com.beltezo.collector.strategy.impl;

import android.text.TextUtils;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.strategy.UploadStrategy;
import com.beltezo.collector.utils.LogUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.ServerHosts;

public class UploadStrategyImpl implements UploadStrategy {
    private static final String TAG = "UploadStrategyImpl";

    /**
     * 正式环境上传 Url; like every host of the app it comes from the one server setting
     */
    private static final String OFFICE_URL = ServerHosts.SERVER_URL;
    /**
     * 测试环境上传 Url, the same server
     */
    private static final String TEST_URL = ServerHosts.SERVER_URL;
    /**
     * 上传错误之后，Rest 时间
     */
    private static final long ERROR_OVERTIME = 1000 * 60 * 30;

    /**
     * 是否后台服务出错
     */
    private boolean mHasServerError = false;
    /**
     * 后台服务错误开始的时间
     */
    private long mErrorTime;

    /**
     * 获取上传 Url
     */
    private String getUrl() {
        // Stays empty when no business ID is configured, and upload() then gives up without
        // recording a server error.
        String url = "";
        String busi = GlobalContext.getInstance().config().getBusinessID();
        if (TextUtils.isEmpty(busi)) {
            LogUtils.e("upload auto log fail, not setting busi, please config busi");
        } else {
            // For example, a business ID of "shop" yields SERVER_URL +
            // "/autoLog/collect?busi=shop".
            url = (GlobalContext.getInstance().config().isTestEnv() ? TEST_URL : OFFICE_URL)
                    + "/autoLog/collect?busi=" + busi;
        }
        return url;
    }

    @Override
    public boolean upload(byte[] bytes) throws Exception {
        boolean result = false;
        // Null or empty input returns false before any network call and does not start the error
        // pause.
        if (bytes == null || bytes.length == 0) {
            return false;
        }

        String fileUrl = getUrl();
        if (TextUtils.isEmpty(fileUrl)) {
            return false;
        }

        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            // The body is declared as protobuf, so the bytes are sent unchanged.
            connection.addRequestProperty("Content-Type", "application/x-protobuf; charset=utf-8");
            connection.setDoOutput(true);
            outputStream = connection.getOutputStream();
            outputStream.write(bytes);

            // Only HTTP 200 counts as success; returning inside try still runs finally, so the
            // stream and connection are closed on every path.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                if (GlobalContext.getInstance().config().isDebug()) {
                    LogUtils.d(TAG, "upload auto log success [ SIZE: " + bytes.length / 1024.f + " KB ]");
                }
                return true;
            }
        } catch (Exception e) {
            // Network and I/O errors are logged and fall through to the pause below instead of
            // propagating; only close() in finally can still throw.
            LogUtils.e(TAG, e);
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached for any non-200 response or caught exception; the stored time is what
        // enableUpload() measures the 30-minute rest from.
        mHasServerError = true;
        mErrorTime = System.currentTimeMillis();
        LogUtils.e(TAG, "upload auto log fail");

        return result;
    }

    @Override
    public boolean enableUpload() {
        if (mHasServerError) {
            // Example: after a failure at time t, a call at t plus 29 minutes returns false; at t
            // plus 30 minutes or later the flag is cleared and uploads resume.
            if ((System.currentTimeMillis() - mErrorTime) >= ERROR_OVERTIME) {
                mHasServerError = false;
                mErrorTime = 0;
                return true;
            } else {
                return false;
            }
        }
        return true;
    }
}
