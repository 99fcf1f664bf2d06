/*
 * Measures how long a fragment stays resumed and, when it is destroyed, forwards analytics data
 * that web pages left in WebView cookies to a log-collection endpoint. onResume stamps a start
 * time, onPause turns it into mTp, and onStop logs that value before calling the local upload
 * hook. onDestroy hands an H5PageStayUploader to RxUtils. The uploader reads the analytics cookie
 * for each configured base URL from the shared CookieManager, re-encodes its Base64 JSON content
 * and sends every field, making up to three attempts per URL.
 */
package com.fenritra.base.ui.base;

import android.net.Uri;
import android.webkit.CookieManager;

import com.fenritra.encrypt.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CookieUtil;
import unnamed.CoordinateConverter;
import unnamed.DeviceInfo;
import unnamed.H5UrlProvider;
import unnamed.HttpClient;
import okhttp3.Response;
import unnamed.Logger;
import unnamed.NameValueParam;
import unnamed.HttpRequestParam;
import unnamed.RxUtils;
import unnamed.StringUtils;
import unnamed.UriUtils;
import unnamed.UrlConfig;

/**
 * 统计页面停留
 */
public abstract class BasePageStayFragment extends BaseRefreshFragment {

    /**
     * Name of the cookie looked up under each base URL; its URL-decoded value is an "&"-separated
     * string whose "content" entry holds Base64 JSON with an "events" array.
     */
    public static final String KEY_LOAN_ANALYTICS_COOKIE = "_knAnalytics4client";
    private long mResumeTime;//fragment在onResume的时间
    /**
     * Last resumed-to-paused interval in ms: resumed at 10,000 and paused at 13,500 gives 3,500.
     */
    private long mTp;//用户停留的总共时间

    protected abstract String getStayPageName();

    //所有H5使用到的页面统计Cookie的domain判断
    private List<String> getH5StayPageUrls() {
        // Built anew on each call, so the three base URLs are read from UrlConfig and
        // H5UrlProvider at upload time and checked in this order.
        List<String> pageStayUrls = new ArrayList<>();
        pageStayUrls.add(UrlConfig.getInstance().getSpeedLoanUrl());
        pageStayUrls.add(UrlConfig.getInstance().getServiceBaseUrl());
        pageStayUrls.add(H5UrlProvider.getInstance().getBaseUrl());
        return pageStayUrls;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumeTime = DeviceInfo.getCurrentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTp = DeviceInfo.getCurrentTimeMillis() - mResumeTime;
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug(getClass().getSimpleName(), "tp: " + mTp);
        uploadLocalPageStayData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cookie upload is handed to RxUtils as a Runnable instead of running inline in
        // onDestroy.
        uploadH5PageStayData();
    }

    //=========本地页面停留处理==========//

    /**
     * 用于计算页面停留的时间
     *
     * @return long 时长，单位毫秒
     */
    private long getTp() {
        return DeviceInfo.getCurrentTimeMillis() - mResumeTime;
    }

    /**
     * 用于上传本地页面停留数据，目前为空实现
     */
    private void uploadLocalPageStayData() {

    }

    //=========H5页面停留处理==========//
    class H5PageStayUploader implements Runnable {

        private H5PageStayUploader() {
        }

        @Override
        public void run() {
            // One try covers the whole loop: for any URL, JSON that fails to parse or lacks
            // "events" ends the run, so URLs after it are skipped this time.
            try {
                List<String> pageStayUrls = getH5StayPageUrls();
                for (String pageStayUrl : pageStayUrls) {
                    String cookieStr = CookieManager.getInstance().getCookie(pageStayUrl);
                    Map<String, String> cookieMap = CookieUtil.parseCookies(cookieStr);
                    // A URL is uploaded only when the cookie exists with a non-empty value;
                    // otherwise it is just logged.
                    if (cookieMap.containsKey(KEY_LOAN_ANALYTICS_COOKIE) && StringUtils.isNotEmpty(cookieMap.get(KEY_LOAN_ANALYTICS_COOKIE))) {
                        Logger.debug("pageStayUrl : " + pageStayUrl);
                        // The cookie value is percent-encoded, so it is decoded before being split
                        // on "&".
                        String encoderCookieValueStr = Uri.decode(cookieMap.get(KEY_LOAN_ANALYTICS_COOKIE));
                        Map<String, String> map = CoordinateConverter.parseKeyValues(
                                encoderCookieValueStr, "&");

                        String paramBase64Data = map.get("content");
                        String orignalBase64ParamStr = Base64.decode(paramBase64Data);
                        JSONObject jsonOject = new JSONObject(orignalBase64ParamStr);
                        JSONArray eventArr = jsonOject.getJSONArray("events");
                        int eventCount = eventArr.length();

                        for (int i = 0; i < eventCount; i++) {
                            eventArr.getJSONObject(i);
                        }
                        // The content is rebuilt from the parsed JSON; JSONObject.toString writes
                        // compact JSON, so the sent Base64 can differ byte for byte from the
                        // cookie's while carrying the same data.
                        map.put("content", Base64.encode(jsonOject.toString()));
                        // Uploads run synchronously inside run, one URL after another; a failure
                        // inside uploadTpData is caught there and does not stop this loop.
                        uploadTpData(map, pageStayUrl);
                    } else {
                        Logger.debug("Not have KEY_LOAN_ANALYTICS_COOKIE or value is null, url: " + pageStayUrl);
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        /**
         * 调用接口上传页面停留数据，失败时最多重试3次
         *
         * @param data 上传的参数
         * @param host 页面停留数据所在的url
         */
        private void uploadTpData(Map<String, String> data, String host) {
            Response httpResponse = null;
            try {
                Logger.debug("Start uploadLoanTpData, data: " + data.toString());

                // retryTime-- > 0 tests 3, 2, 1, giving three attempts in all; the failure log
                // prints 3 - retryTime as 1, 2, 3.
                int retryTime = 3;
                while (retryTime-- > 0) {
                    List<HttpRequestParam> list = new ArrayList<HttpRequestParam>();
                    Iterator<Map.Entry<String, String>> iter = data.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, String> entry = iter.next();
                        list.add(new NameValueParam(entry.getKey(), entry.getValue()));
                    }

                    if (httpResponse != null) {
                        httpResponse.close();
                        httpResponse = null;
                    }
                    // The data goes to the log-collection URL; host only names the page whose
                    // cookie is handled after success.
                    httpResponse = HttpClient.getInstance().getRequestResponse(UrlConfig.getInstance().getLogCollectUrl(), list);
                    if (httpResponse.isSuccessful()) {
                        Logger.debug("uploadLoanTpData success");
                        // Reached only on a successful response, so after three failed attempts
                        // this code leaves the cookie untouched.
                        CookieUtil.addCookie(host, KEY_LOAN_ANALYTICS_COOKIE);

                        //上传成功后同时处理该url所在域名下的cookie
                        CookieUtil.addCookie(UriUtils.getDomain(host), KEY_LOAN_ANALYTICS_COOKIE);
                        break;
                    } else {
                        Logger.debug("uploadLoanTpData failed,times:" + (3 - retryTime));
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a network error, ends the remaining attempts for this URL
                // only.
                Logger.error(e);
            } finally {
                if (httpResponse != null) {
                    httpResponse.close();
                }
            }
        }
    }

    private void uploadH5PageStayData() {
        RxUtils.postRunnable(new H5PageStayUploader());
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[0];
    }
}
