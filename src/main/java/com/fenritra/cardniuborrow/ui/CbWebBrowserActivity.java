package com.fenritra.cardniuborrow.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beltezo.sms.R;

import unnamed.AppResourceIds;
import unnamed.ServerBaseUrls;

/**
 * The loan module's web page: a title bar and a WebView that keeps the page's links inside. The
 * loan steps that the loan server serves as pages open through it.
 */
public class CbWebBrowserActivity extends FragmentActivity {

    public static final String EXTRA_URL = "extraUrl";
    public static final String EXTRA_TITLE = "extraTitle";

    /** The loan server's pages of the loan flow. */
    protected static final String LOAN_PAGE_BASE = ServerBaseUrls.loanBaseUrl + "cardniuloan/h5/";

    protected WebView webView;
    private TextView titleView;
    private ProgressBar progressBar;

    public static Intent buildIntent(Context context, String url) {
        return buildIntent(context, CbWebBrowserActivity.class, url, null);
    }

    protected static Intent buildIntent(Context context, Class<? extends CbWebBrowserActivity> clazz, String url, String title) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds._cb_common_webview_activity);
        titleView = (TextView) findViewById(R.id.cb_title_tv);
        progressBar = (ProgressBar) findViewById(R.id.cb_loading_pb);
        findViewById(R.id.cb_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        webView = (WebView) findViewById(R.id.cb_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE)) && !TextUtils.isEmpty(pageTitle)) {
                    titleView.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
