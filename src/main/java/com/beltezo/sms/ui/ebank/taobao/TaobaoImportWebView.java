package com.beltezo.sms.ui.ebank.taobao;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenritra.base.widget.webview.BaseWebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
import unnamed.WebViewUtil;
import unnamed.StringUtils;
import unnamed.TaobaoDataCrawler;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaobaoImportWebView extends BaseWebView {
    private static final String TAG = TaobaoImportWebView.class.getSimpleName();
    private WebView webView;
    private String password;
    private String username;
    private String userAgent;
    private String cookie;
    public TaobaoImportWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.73 Safari/537.36";
        this.cookie = "";
    }

    public TaobaoImportWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.73 Safari/537.36";
        this.cookie = "";
    }

    public TaobaoImportWebView(Context context, String username, String password, WebView webView) {
        super(context);
        this.userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.73 Safari/537.36";
        this.cookie = "";
        this.username = username;
        this.password = password;
        this.webView = webView;
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setUserAgentString(this.userAgent);
        setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                boolean z;
                if (str.matches("^(https?)://(h5(api)?.m.taobao.com)+(/[\\w-./?%%&=]*)?")) {
                    Logger.debug(TaobaoImportWebView.TAG, "淘宝登录成功：" + str);
                    TaobaoImportWebView.this.loginWithCookie(str);
                    z = true;
                } else {
                    z = super.shouldOverrideUrlLoading(webView, str);
                }
                return z;
            }

            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                if (StringUtils.isEqual("https://login.m.taobao.com/login.htm", str)) {
                    TaobaoImportWebView.this.evaluateScript(webView, String.format("javascript:document.getElementById('username').value= '%s'; document.getElementById('password').value= '%s'; document.getElementById('btn-submit').click()", new Object[]{escapeJsString(TaobaoImportWebView.this.username), escapeJsString(TaobaoImportWebView.this.password)}));
                } else if (StringUtils.isEqual("https://login.m.taobao.com/login.htm?_input_charset=utf-8", str)) {
                    Logger.debug(TaobaoImportWebView.TAG, "自动登录失败了");
                    TaobaoImportWebView.this.onLoginFailed();
                }
            }
        });
        clearSessionAndLogin();
    }

    // Escapes a value so it stays inside a single-quoted JavaScript string literal.
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    private void clearSessionAndLogin() {
        CookieManager instance = CookieManager.getInstance();
        instance.removeAllCookie();
        instance.removeSessionCookie();
        instance.removeSessionCookie();
        clearCache(true);
        clearHistory();
        clearFormData();
        clearMatches();
        clearSslPreferences();
        loadUrl("https://login.m.taobao.com/login.htm");
    }

    private void releaseWebView() {
        stopLoading();
        removeAllViews();
        destroy();
    }

    private void evaluateScript(WebView view, String str) {
        view.evaluateJavascript(str, null);
    }

    private void loginWithCookie(String str) {
        this.cookie = CookieManager.getInstance().getCookie(str);
        Logger.debug(TAG, "cookie received: " + (this.cookie != null));
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(Boolean.valueOf(TaobaoDataCrawler.getInstance().importData(TaobaoImportWebView.this.cookie, TaobaoImportWebView.this.userAgent, TaobaoImportWebView.this.username)));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onResult((Boolean) o);
            }

            public void onResult(Boolean bool) throws Exception {
                if (bool.booleanValue()) {
                    TaobaoImportWebView.this.onLoginSucceeded();
                } else {
                    TaobaoImportWebView.this.onLoginFailed();
                }
            }
        });
    }

    private void onLoginSucceeded() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("status", "0");
            WebViewUtil.callJsFunction(this.webView, "onComplete", jSONObject.toString());
            releaseWebView();
        } catch (JSONException e) {
            Logger.error(e);
        }
    }

    private void onLoginFailed() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("status", "1");
            WebViewUtil.callJsFunction(this.webView, "onComplete", jSONObject.toString());
            releaseWebView();
        } catch (JSONException e) {
            Logger.error(e);
        }
    }
}
