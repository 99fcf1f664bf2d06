/*
 * Web page for the online customer service chat, opened by route with its address in the "url"
 * extra. After each page load it turns off pull-to-refresh and runs script that hides the page
 * title and moves the chat list to the top.
 */
package com.beltezo.sms.ui.help;

import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import unnamed.ChannelUtil;
import unnamed.WebViewJsBridge;

/**
 * 气点客服
 */
@Route(path = "/app/qidianKefu")
public class QiDianContactActivity extends ApplyCardAndLoanWebBrowserActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Assigned before super.onCreate so the address is already set while the inherited setup runs.
    mUrl = getIntent().getStringExtra("url");
    super.onCreate(savedInstanceState);

    RuiLoanActionLogEvent.buildViewEvent("Online_Service").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    mApplyCardWebView.setPullDownReflashable(false);
    super.onPageFinished(view, url);
    // Each statement first checks that the first element with that class exists, so pages without
    // a title or chat list run the script without a script error.
    String preJsUrl = "javascript:" + "if(document.getElementsByClassName('title-normal')[0])" +
        "{document.getElementsByClassName('title-normal')[0].style.display='none'}; " +
        "if(document.getElementsByClassName('chat-list')[0])" +
        "{document.getElementsByClassName('chat-list')[0].style.top='0'}";
    WebViewJsBridge.evaluateJs(view, preJsUrl);
  }

}
