package com.fenritra.app.loan.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.UriUtils;
import unnamed.UrlEncoder;

/**
 * The loan module's entry ("/loan/loanPluginRouteActivity", RouteNavigator.openLoanPlugin): the
 * route data "com.fenritra.app.loan?loanUrl=..&loanFrom=..&..." (LoanPageLauncher) opens that
 * page in the loan browser; the entry shows nothing itself. LoanPageLauncher joins the values
 * without encoding them, so the page address may hold '&', '?' and ':' of its own: a part of
 * the query counts as a new parameter only when it starts with one of the loan keys.
 */
@Route(path = "/loan/loanPluginRouteActivity")
public class LoanPluginRouteActivity extends Activity {

    private static final List<String> KEYS = Arrays.asList("loanUrl", "loanFrom", "loanIsApplyLoanIndexPage",
            "loanIsCanGoback", "loancanPullDownReflash", "loanInnerMedia", "loanJsonData");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getParcelableExtra("com.fenritra.loan.route.data");
        Map<String, String> params = parse(data == null ? "" : data.toString());
        String url = params.get("loanUrl");
        if (url != null && !url.isEmpty()) {
            startActivity(LoanWebBrowserActivity.newIntent(this, UriUtils.isEncoded(url) ? UrlEncoder.decode(url) : url,
                    parseInt(params.get("loanFrom"), 0),
                    Boolean.parseBoolean(params.get("loanIsApplyLoanIndexPage")),
                    parseInt(params.get("loanIsCanGoback"), -1),
                    !"false".equals(params.get("loancanPullDownReflash")),
                    params.get("loanInnerMedia"), params.get("loanJsonData"), ""));
        }
        finish();
    }

    private static Map<String, String> parse(String data) {
        Map<String, String> params = new HashMap<>();
        int start = data.indexOf('?');
        String key = null;
        for (String part : start < 0 ? new String[0] : data.substring(start + 1).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && KEYS.contains(part.substring(0, eq))) {
                key = part.substring(0, eq);
                params.put(key, part.substring(eq + 1));
            } else if (key != null) {
                params.put(key, params.get(key) + "&" + part);
            }
        }
        return params;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
