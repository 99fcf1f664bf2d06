/*
 * Shows a web page from UrlConfig's promotion base URL in a WebView, titled 忘记密码, by replacing the
 * activity's fragment_layout container. After the activity is created it finds its views, sets up
 * the WebView and loads the page only when the network is up. With no network, or on a load error,
 * it hides the page and the spinner and shows a no-network view whose retry callback reloads.
 * onDestroyView tears the WebView down and releases the helper.
 */
package com.fenritra.usercenter.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.fenritra.base.ui.base.BaseFragment;

import unnamed.AccountManager;
import unnamed.ActivityRef;
import unnamed.BaseFenritraWebClient;
import unnamed.CloseEventReceiver;
import unnamed.NetworkUtils;
import unnamed.NoNetworkViewHelper;
import unnamed.UserCenterResourceIds;
import unnamed.StatusBarUtils;
import unnamed.ToastUtil;
import unnamed.UrlConfig;
import unnamed.ViewUtils;

/**
 * 忘记密码
 */
public class ForgetPasswordFragment extends BaseFragment implements NoNetworkViewHelper.NetworkListener {
    private WebView webView;

    private ProgressBar loadingProgress;
    private NoNetworkViewHelper networkErrorHelper;

    /**
     * commitAllowingStateLoss lets the swap happen even after the activity saved its state, at the
     * cost of it being lost on restore.
     */
    public static void show(FragmentActivity activity) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(UserCenterResourceIds.anim.left_in, UserCenterResourceIds.anim.left_out)
                .replace(UserCenterResourceIds.id.fragment_layout, new ForgetPasswordFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(UserCenterResourceIds.layout.forget_password_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initWebView();
    }

    private void initViews() {
        loadingProgress = (ProgressBar) findViewById(UserCenterResourceIds.id.data_loading_pb);
        webView = (WebView) findViewById(UserCenterResourceIds.id.webview);
        View noNetworkView = findViewById(UserCenterResourceIds.id.no_network_ly);
        networkErrorHelper = new NoNetworkViewHelper(getActivity(), noNetworkView);
    }

    /**
     * The host activity is cast to CloseEventReceiver, so it must implement that type or setup
     * throws.
     */
    private void initWebView() {
        ((CloseEventReceiver) getActivity()).setNavigationMode(1);
        AccountManager.getAccountProvider().resetLargeTitle(getActivity(), "忘记密码");

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new PasswordWebViewClient(ActivityRef.of(getActivity())));
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        // Mixed content is blocked while JavaScript and DOM storage are on for the page.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setSupportMultipleWindows(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // The marker is appended with no separator to the default user agent.
        String UA = settings.getUserAgentString() + "MyMoneySms";
        settings.setUserAgentString(UA);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (StatusBarUtils.isTranslucent(getActivity())) {
            // 通过代码给webview设定bottomMargin
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(UserCenterResourceIds.dimen.dimen_40_dip);
            webView.setLayoutParams(layoutParams);
        }

        // Loading comes last so the page starts with every setting and margin already applied.
        loadContentOrShowError();
    }

    private void loadContentOrShowError() {
        if (NetworkUtils.isNetworkAvailable()) {
            webView.setVisibility(View.VISIBLE);
            loadForgetPasswordUrl();
        } else {
            showNetworkError();
        }
    }

    protected void loadForgetPasswordUrl() {
        webView.loadUrl(UrlConfig.getInstance().getPromotionBaseUrl());
    }

    /**
     * The helper gets this fragment as listener each time the error view is shown, so its retry
     * comes back to onNetworkRestore.
     */
    private void showNetworkError() {
        ViewUtils.hide(loadingProgress);
        ViewUtils.hide(webView);
        networkErrorHelper.showNoNetworkView();
        networkErrorHelper.setNetworkListener(this);
    }

    /**
     * Reloads without checking the network again; a failed load goes back through onReceivedError
     * to the error view.
     */
    @Override
    public void onNetworkRestore() {
        loadForgetPasswordUrl();
        ViewUtils.show(webView);
    }

    @Override
    public void onNoNetWorkRefresh() {
        onNetworkRestore();
    }

    public class PasswordWebViewClient extends BaseFenritraWebClient {

        PasswordWebViewClient(ActivityRef mActivityRef) {
            super(mActivityRef);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The spinner appears only when the network is up at page start and is hidden again in
            // onPageFinished or showNetworkError.
            if (NetworkUtils.isNetworkAvailable()) {
                ViewUtils.show(loadingProgress);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            ToastUtil.showToast("网络异常");
            showNetworkError();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ViewUtils.hide(loadingProgress);
        }
    }

    @Override
    public void onDestroyView() {
        // webView is null when the views were never found; otherwise loading stops, the view is
        // detached from its parent and only then destroyed.
        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        if (networkErrorHelper != null) {
            networkErrorHelper.release();
        }
        super.onDestroyView();
    }
}
