/*
 * Concrete browser page started through createIntent, which packs the URL, pull-refresh flag, page
 * mode and user name into extras that readIntentParams reads back under the same keys. It takes
 * over both the title-bar back button and the hardware back key, so both go through handleBack,
 * whose result depends on pageMode.
 */
package com.fenritra.base.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import java.util.Map;

import unnamed.PluginRegistry;
import unnamed.UrlRouter;

public class WebBrowserActivity extends BaseFenritraWebBrowserActivity {
    /**
     * 0 by default; handleBack treats 2 and 3 specially and any other value as a plain finish.
     */
    private int pageMode = 0;

    /**
     * Public entry point; the private overloads fill in defaults of page mode 0, pull refresh
     * enabled and an empty user name.
     */
    public static Intent createIntent(Context context, String url) {
        return createIntent(context, url, 0);
    }

    private static Intent createIntent(Context context, String url, int pageMode) {
        return createIntent(context, url, true, pageMode);
    }

    private static Intent createIntent(Context context, String url, boolean canPullRefresh, int pageMode) {
        return createIntent(context, url, canPullRefresh, pageMode, "");
    }

    private static Intent createIntent(Context context, String url, boolean canPullRefresh, int pageMode, String userName) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("keyUrl", url);
        intent.putExtra("keyIsCanPullRefresh", canPullRefresh);
        intent.putExtra("pageMode", pageMode);
        intent.putExtra("jdUserName", userName);
        // NEW_TASK lets callers start this page from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void readIntentParams(){
        Intent intent = getIntent();
        // Keys must match the ones written in createIntent.
        this.url = intent.getStringExtra("keyUrl");
        this.pageMode = intent.getIntExtra("pageMode", 0);
        this.userName = intent.getStringExtra("jdUserName");
        this.canPullRefresh = intent.getBooleanExtra("keyIsCanPullRefresh",true);

    }

    @Override
    protected void setFlurryParam(Map<String, String> params) {
        params.put("ActivityName", "WebBrowserActivity");
    }

    @Override
    public void initWebView() {
        super.initWebView();
        // Runs after bindBackListener in onCreate, so this listener is set last and routes the
        // title-bar back button to handleBack.
        titleHelper.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            // Returning true consumes the back key, so the default handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (2 == pageMode) {
            UrlRouter.openUrl(mContext, "/app/messageCenter");
        } else if (3 == pageMode) {
            PluginRegistry.getWebViewPlugin().openMain(mContext);
            finish();
        } else {
            finish();
        }
    }
}
