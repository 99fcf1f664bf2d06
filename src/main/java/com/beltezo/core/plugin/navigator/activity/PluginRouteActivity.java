/*
 * Acts as an invisible trampoline for loan pages: static helpers build an explicit Intent back to
 * this activity carrying the page address and display options, and onCreate unpacks those extras
 * into a string map, passes it to LoanPageLauncher and finishes immediately. The target extra
 * decides the branch, and every helper here sets it to 0, the only value with a handler. The
 * speed-loan address is read once from UrlConfig when the class is initialised and is used both as
 * a fallback and to flag the loan index page.
 */
package com.beltezo.core.plugin.navigator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.UrlConfig;
import unnamed.LoanPageLauncher;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.UrlEncoder;

public class PluginRouteActivity extends FragmentActivity {

    /**
     * 极速贷款页面地址
     */
    private static final String applyLoanUrl = UrlConfig.getInstance().getSpeedLoanUrl();

    public static Intent openRoute(Context context, String url) {
        return buildRouteIntent(context, url,
                0,
                false,
                -1,
                true,
                "",
                "");
    }

    public static Intent openRouteWithLoanFlag(Context context, String url, boolean isApplyLoanIndexPage) {
        return openRouteWithSource(context, url, 0, isApplyLoanIndexPage, "");
    }

    public static Intent openRouteWithSource(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage, String innerMedia) {
        return buildRouteIntent(context, url,
                requestFrom,
                isApplyLoanIndexPage,
                -1,
                true,
                "",
                innerMedia);
    }

    /**
     * When url is empty and key is bussiness.applyLoan, the speed-loan address stands in. The
     * index-page flag is then set whenever the resulting address equals that address, so an
     * explicitly passed copy of it is flagged too. Example: an empty url with that key gives mtUrl
     * equal to applyLoanUrl and a true flag.
     */
    public static Intent openRouteWithFallback(Context context, String key, String url, String jsonData) {
        String mtUrl = url;
        if (StringUtils.isEmpty(mtUrl) && "bussiness.applyLoan".equals(key)) {
            mtUrl = applyLoanUrl;
        }
        return buildRouteIntent(context, mtUrl,
                0,
                StringUtils.isEqual(mtUrl, applyLoanUrl),
                -1,
                true,
                jsonData,
                "");
    }

    /**
     * 打开页面公用方法
     */
    public static Intent buildRouteIntent(Context context, String url, int from, boolean isApplyLoanIndexPage,
                                          int canGoBack, boolean canPullReflash, String innerMedia, String jsonData) {
        Intent intent = new Intent(context, PluginRouteActivity.class);
        // 0 is the only target onCreate handles; any other value is logged and the activity just
        // closes.
        intent.putExtra("targetPlugin", 0);
        intent.putExtra("url", url);
        intent.putExtra("request_from", from);
        intent.putExtra("canGoBack", canGoBack);
        intent.putExtra("isApplyLoanIndexPage", isApplyLoanIndexPage);
        intent.putExtra("canPullReflash", canPullReflash);
        intent.putExtra("innerMedia", innerMedia);
        intent.putExtra("JsonData", jsonData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.showDebugToastIfEnabled("PluginRoute");
        Intent intent = getIntent();
        int target = intent.getIntExtra("targetPlugin", -1);
        switch (target) {
            case 0:
                sendLoanStatistics(intent);
                break;
            default:
                ToastUtil.showDebugToastIfEnabled("Unknown target plugin");
                Logger.warn("Unknown target plugin type: " + target);
                break;
        }
        // Runs on both branches, so the activity never stays on screen after forwarding or
        // rejecting the request.
        finish();
    }

    /**
     * 传递消费贷相关统计参数
     */
    private void sendLoanStatistics(Intent intent) {
        // Each read uses the same default that buildRouteIntent would have written, so intents
        // from elsewhere that omit an extra still produce a full map. Absent string extras come
        // through as null values.
        Map<String, String> params = new HashMap<String, String>();
        String url = intent.getStringExtra("url");
        int loanFrom = intent.getIntExtra("request_from", 0);
        boolean isApplyLoanIndexPage = intent.getBooleanExtra("isApplyLoanIndexPage", false);
        int canGoBack = intent.getIntExtra("canGoBack", -1);
        boolean canPullReflash = intent.getBooleanExtra("canPullReflash", true);
        String innerMedia = intent.getStringExtra("innerMedia");
        String jsonData = intent.getStringExtra("JsonData");

        String encodeUrl = UrlEncoder.encode(url);
        String decodeUrl = UrlEncoder.decode(encodeUrl);
        params.put("loanUrl", decodeUrl);
        params.put("loanFrom", String.valueOf(loanFrom));
        params.put("loanIsApplyLoanIndexPage", String.valueOf(isApplyLoanIndexPage));
        params.put("loanIsCanGoback", String.valueOf(canGoBack));
        params.put("loancanPullDownReflash", String.valueOf(canPullReflash));
        params.put("loanInnerMedia", innerMedia);
        params.put("loanJsonData", jsonData);
        LoanPageLauncher.launchLoanApp(this, params);
    }
}
