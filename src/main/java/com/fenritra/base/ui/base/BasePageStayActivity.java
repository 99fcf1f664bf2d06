/*
 * Measures how long a page stays in front and uploads page-stay data that H5 pages wrote into
 * WebView cookies. onResume stamps the start time and onPause stores the elapsed time. onDestroy
 * hands H5PageStayUploader to RxUtils.executeAsync. The uploader reads the analytics cookie for
 * each of three configured H5 URLs, decodes and re-encodes its content, and posts it to the
 * log-collect URL with up to three attempts.
 */
package com.fenritra.base.ui.base;

import android.net.Uri;
import android.webkit.CookieManager;

import com.fenritra.encrypt.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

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
 * 一个页面的停留时间统计类（采用自动统计） 1.继承自此类的Activity，自动上报一个页面的统计时间，需要value值等，都从Cookie中进行读取
 */
public abstract class BasePageStayActivity extends BaseRefreshActivity {

  /**
   * 借钱：Loan 的Cookie Key
   */
  public static final String KEY_LOAN_ANALYTICS_COOKIE = "_knAnalytics4client";

  /**
   * 获取所有的H5客户端（用于统计客户端的页面停留时间）
   */
  private List<String> getH5StayPageUrls() {
    // These three configured URLs are the ones whose cookies are scanned, in this order.
    List<String> h5StayPageUrls = new ArrayList<>();
    h5StayPageUrls.add(UrlConfig.getInstance().getSpeedLoanUrl());
    h5StayPageUrls.add(UrlConfig.getInstance().getServiceBaseUrl());
    h5StayPageUrls.add(H5UrlProvider.getInstance().getUrl());
    return h5StayPageUrls;
  }

  /**
   * 在onResume中重置统计开始的时间
   */
  @Override
  protected void onResume() {
    // Runs after super.onResume, which has already set isActivityInFront to true.
    super.onResume();

    // 原生页面停留统计
    mResumeTime = DeviceInfo.getCurrentTimeMillis();
  }

  @Override
  protected void onPause() {
    // super.onPause has already cleared isActivityInFront, so getTp returns the value stored here.
    // For example, a resume at 10000 ms and a pause at 13500 ms store 3500.
    super.onPause();

    // 原生页面停留统计
    mTp = DeviceInfo.getCurrentTimeMillis() - mResumeTime;
  }

  @Override
  protected void onStop() {
    super.onStop();
    Logger.debug(getClass().getSimpleName(), "tp: " + mTp);

    uploadLocalPageStayData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // 上报H5端的页面停留时间数据
    uploadH5PageStayData();
  }

  /**
   * 统计开始的时间
   */
  private long mResumeTime;

  /**
   * 页面停留统计
   */
  private long mTp;

  /**
   * 获取页面停留时间 onResume至onPause的时间为页面真实停留时间
   */
  private long getTp() {
    // While the page is in front the duration is live, measured from the last resume; otherwise it
    // is the value stored at the last pause.
    return isActivityInFront ? DeviceInfo.getCurrentTimeMillis() - mResumeTime : mTp;
  }

  /**
   * 获得单一统计页面名称
   */
  protected abstract String getStayPageName();

  private void uploadLocalPageStayData() {
    if (StringUtils.isEmpty(getStayPageName())) {
      return;
    }
  }

  /**
   * 上报H5端待保存页面留存统计数据到服务器
   */
  private void uploadH5PageStayData() {
    RxUtils.executeAsync(new H5PageStayUploader());
  }

  /**
   * 读取H5保存在Cookie中的页面停留数据并上报
   */
  class H5PageStayUploader implements Runnable {

    @Override
    public void run() {
      try {
        // 获取所有的H5客户端
        List<String> h5StayPageUrls = getH5StayPageUrls();
        for (String pageStayUrl : h5StayPageUrls) {
          CookieManager cookieManager = CookieManager.getInstance();
          String cookie = cookieManager.getCookie(pageStayUrl);
          Map<String, String> mapCookies = CookieUtil.parseCookies(cookie);
          // Skips URLs whose analytics cookie is missing or empty.
          if (mapCookies.containsKey(KEY_LOAN_ANALYTICS_COOKIE) && StringUtils
              .isNotEmpty(mapCookies.get(KEY_LOAN_ANALYTICS_COOKIE))) {
            Logger.print("pageStayUrl : " + pageStayUrl);
            String loanAnalytics = mapCookies.get(KEY_LOAN_ANALYTICS_COOKIE);

            // The cookie value is URL-decoded and then split on "&" into key/value pairs; the
            // Base64 "content" value must hold JSON with an "events" array.
            loanAnalytics = Uri.decode(loanAnalytics);
            Map<String, String> loanAnaLyticsParam = CoordinateConverter
                .parseKeyValues(loanAnalytics, "&");

            String loanContent = loanAnaLyticsParam.get("content");

            loanContent = Base64.decode(loanContent);
            JSONObject jsonObject = new JSONObject(loanContent);
            JSONArray jsonArray = jsonObject.getJSONArray("events");
            int length = jsonArray.length();
            // Each event must be a JSON object; otherwise getJSONObject throws, and the outer
            // catch ends processing for this URL and every URL after it.
            for (int i = 0; i < length; i++) {
              jsonArray.getJSONObject(i);
            }

            // The content is re-encoded from the parsed JSON and replaces the original value in
            // the parameter map before upload.
            loanContent = Base64.encode(jsonObject.toString());
            loanAnaLyticsParam.put("content", loanContent);

            uploadLoanTpData(loanAnaLyticsParam, pageStayUrl);
          } else {
            Logger.print(
                "Not have KEY_LOAN_ANALYTICS_COOKIE or value is null, url: " + pageStayUrl);
          }
        }
      } catch (Exception e) {
        // One failure stops the whole scan, because the try wraps the loop over URLs.
        Logger.error(e);
      }
    }

    /**
     * 进行H5生成的TP数据进行上报到服务器
     */
    private void uploadLoanTpData(Map<String, String> loanAnaLyticsParam,
        String pageStayUrl) {
      Response response = null;
      try {
        Logger.print("Start uploadLoanTpData, data: " + loanAnaLyticsParam.toString());
        // The attempt counter counts down: failures at i = 3, 2 and 1 log times 1, 2 and 3, after
        // which the loop ends without success.
        final int RETRY_COUNT = 3;
        for (int i = RETRY_COUNT; i > 0; i--) {
          List<HttpRequestParam> requestParams = new ArrayList<>();
          Set<Entry<String, String>> entrySet = loanAnaLyticsParam.entrySet();
          for (Entry<String, String> entry : entrySet) {
            // Parameters are rebuilt from the same map on every attempt.
            requestParams.add(new NameValueParam(entry.getKey(), entry.getValue()));
          }
          response = HttpClient.getInstance()
              .getRequestResponse(UrlConfig.getInstance().getLogCollectUrl(), requestParams);
          if (response.isSuccessful()) {
            Logger.print("uploadLoanTpData success");
            // 上传正常之后，进行处理Cookie
            CookieUtil.addCookie(pageStayUrl, KEY_LOAN_ANALYTICS_COOKIE);
            CookieUtil.addCookie(UriUtils.getBaseUrl(pageStayUrl), KEY_LOAN_ANALYTICS_COOKIE);
            break;
          } else {
            Logger.print("uploadLoanTpData failed,times:" + (RETRY_COUNT - i + 1));
            // A failed response is closed and nulled so the finally block does not close it a
            // second time.
            response.close();
            response = null;
          }
        }
      } catch (Exception e) {
        // An exception such as a network error ends the remaining attempts for this URL, but the
        // outer loop over URLs continues.
        Logger.error(e);
      } finally {
        // The successful response left behind by break is closed here.
        if (response != null) {
          response.close();
        }
      }
    }
  }

  @Override
  protected String[] getObserverEventType() {
    return new String[0];
  }
}
