package com.beltezo.sms.ui.ebank.authorize;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BankPhoneNumbers;
import unnamed.BankInfoTable;
import unnamed.NetworkUtils;
import unnamed.RouteNavigator;
import unnamed.Logger;
import unnamed.BaseFenritraWebClient;
import unnamed.ActivityRef;
import unnamed.UrlConfig;
import unnamed.AppPreferences;

public final class EBankAuthorizeProtocolActivity extends BaseActivity implements View.OnClickListener {
    private Button backButton;
    private TextView titleView;
    private Button rightButton;
    private WebView webView;
    private LinearLayout agreeLayout;
    private CheckBox agreeCheckBox;

    private boolean showAgreePanel;
    private String bankName;
    private String protocol = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ebank_authorize_protocol_activity);
        readIntentExtras();
        initViews();
        setupWebView();
        bindListeners();
    }

    private void readIntentExtras() {
        showAgreePanel = getIntent().getBooleanExtra("KeyIsShowAgreePanel", false);
        protocol = getIntent().getStringExtra("protocol");
    }

    private void initViews() {
        backButton = (Button) findViewById(R.id.back_btn);
        titleView = (TextView) findViewById(R.id.title_tv);
        rightButton = (Button) findViewById(R.id.right_btn);
        rightButton.setVisibility(View.INVISIBLE);
        agreeLayout = (LinearLayout) findViewById(R.id.agree_authorize_ly);
        agreeCheckBox = (CheckBox) findViewById(R.id.agree_authorize_ck);
        webView = (WebView) findViewById(R.id.webview);
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setSupportMultipleWindows(false);
        webView.setWebViewClient(new BaseFenritraWebClient(ActivityRef.of(this)) {});

        if ("authorizeProtocol".equals(protocol)) {
            titleView.setText(R.string.fenritra_authorize_protocol_title);
            if (NetworkUtils.isNetworkAvailable()) {
                webView.loadUrl("https://h5.example/h5/protocol/accredit-bill.html");
            }
        } else if ("serviceProtocol".equals(protocol)) {
            titleView.setText(R.string.fenritra_service_protocol_title);
            webView.loadUrl("https://h5.example/h5/protocol/serve-bill.html");
        } else if ("commonHelp".equals(protocol)) {
            titleView.setText("常见问题");
            bankName = getIntent().getStringExtra("bankName");
            settings.setJavaScriptEnabled(true);
            webView.loadUrl("file:///android_asset/html/ebank_common_question.html");
            webView.addJavascriptInterface(new JsToJava(), "androidShare");
            webView.setWebViewClient(new BaseFenritraWebClient(ActivityRef.of(this)) {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject paramsObj = new JSONObject();
                                paramsObj.put("hotTel", BankPhoneNumbers.getServicePhone(bankName));
                                paramsObj.put("creditTel", BankPhoneNumbers.getHotline(bankName));
                                paramsObj.put("website", BankInfoTable.getBankHomeUrl(bankName));
                                paramsObj.put("depositNum", BankInfoTable.getBankLevel(bankName));
                                paramsObj.put("creditNum", BankInfoTable.getBankRank(bankName));
                                paramsObj.put("bankName", bankName);
                                String loadUrl = "javascript:init('" + paramsObj.toString() + "')";
                                webView.loadUrl(loadUrl);
                            } catch (JSONException ex) {
                                Logger.error(ex);
                            }
                        }
                    });
                }
            });
        }

        if (showAgreePanel) {
            agreeLayout.setVisibility(View.VISIBLE);
            restoreAgreeState();
        } else {
            agreeLayout.setVisibility(View.GONE);
        }
    }

    private void restoreAgreeState() {
        agreeCheckBox.setChecked(AppPreferences.isAddKaNiuAuthorizeProtocolAgreed());
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPreferences.setAddKaNiuAuthorizeProtocolAgreed(agreeCheckBox.isChecked());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void setFlurryParam(Map<String, String> map) {
        map.put("ActivityName", "EBankAuthorizeProtocolActivity");
    }

    class JsToJava {
        private JsToJava() {
        }

        @JavascriptInterface
        public void navigateToEbankNearbyBranchTel() {
            RouteNavigator.openEbankNearbyBranch(bankName);
        }

        @JavascriptInterface
        public void navigateToUserQuickFeedback() {
            String url = UrlConfig.getInstance().getQuickFeedbackUrl() + "?code=0&bankName=" + bankName;
            RouteNavigator.openFeedbackUrlEntry(mContext, url, 1);
        }
    }
}
