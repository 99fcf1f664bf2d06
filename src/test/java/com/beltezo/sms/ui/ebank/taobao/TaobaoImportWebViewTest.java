package com.beltezo.sms.ui.ebank.taobao;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import host.AppTestBase;
import stubs.server.TaobaoImportService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Taobao import view signs in on Taobao's login page with the account the host page gave,
 * hands the session to the bill-import server and tells the host page how it went.
 * No screen in the tree builds this view, so the test builds it as a host page's bridge would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TaobaoImportWebViewTest extends AppTestBase {

    @Test
    public void aSignedInSessionIsImportedAndTheHostPageHearsOfIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView host = new WebView(activity);
        TaobaoImportWebView login = new TaobaoImportWebView(activity, "buyer'01", "secret", host);
        ShadowWebView page = shadowOf(login);
        assertEquals("https://login.m.taobao.com/login.htm", page.getLastLoadedUrl());

        page.getWebViewClient().onPageFinished(login, "https://login.m.taobao.com/login.htm");
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript()
                .contains("getElementById('username').value= 'buyer\\'01'"));

        // Taobao's page signs in and moves on to its h5 site with the session cookie set
        String signedIn = "https://h5.m.taobao.com/mlapp/mytaobao.html";
        CookieManager.getInstance().setCookie(signedIn, "_tb_token_=abc123");
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(login, signedIn));

        ShadowWebView hostPage = shadowOf(host);
        for (int i = 0; i < 60 && hostPage.getLastEvaluatedJavascriptCallback() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<TaobaoImportService.Import> imports = server.taobaoImport().imports();
        TaobaoImportService.Import last = imports.get(imports.size() - 1);
        assertEquals("buyer'01", last.userName);
        assertTrue(last.cookieNames.contains("_tb_token_"));

        // the host page has window.onComplete
        hostPage.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:window.onComplete({\"status\":\"0\"})", hostPage.getLastLoadedUrl());
    }
}
