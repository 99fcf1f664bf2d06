package com.beltezo.sms.ui.loan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.finance.CreditReportWebActivity;
import com.beltezo.sms.ui.help.HelpAndFeedbackActivity;
import com.beltezo.sms.ui.loan.fund.FundLoginFailDialogActivity;
import com.beltezo.sms.ui.loan.fund.MyAccumulationBundWebActivity;
import com.beltezo.sms.ui.loan.shebao.SheBaoWebActivity;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;
import com.fenritra.base.plugin.model.CreditReportInfo;

import com.beltezo.sms.ui.loan.preapproval.ApprovalTransferActivity;
import com.beltezo.sms.ui.web.ApplyCardPageTest;
import com.fenritra.app.loan.ui.LoanWebBrowserActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import host.AppTestBase;
import host.Screens;
import unnamed.CreditReportStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's links to the approval (through the plugin trampoline to the loan page), credit report,
 * housing fund and social insurance pages, and the housing fund page's login-failure dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoanRoutesTest extends AppTestBase {

    /** From the apply-card page, through the approval route and the plugin trampoline, to the loan page. */
    public static Activity openLoanPage() throws Exception {
        server.loanDesk().setMoneyStation(new JsonParser().parse(
                "{productCode:'iqianzhan',knUserid:'KN10001',moneyStatus:0,maxUserLimit:'5000'}").getAsJsonObject());
        try {
            Activity page = ApplyCardPageTest.openBorrowPage();
            Activity approval = Screens.start(ApplyCardPageTest.send(page, "fenritra://app/approval"));
            assertTrue(approval instanceof ApprovalTransferActivity);
            // ApprovalTransferActivity -> PluginRouteActivity -> the loan module's entry -> the loan page
            return ApplyCardPageTest.followLive(approval, Duration.ofSeconds(3));
        } finally {
            server.loanDesk().setMoneyStation(null);
        }
    }

    @After
    public void logOut() {
        ApplyCardPageTest.logOutUser();
    }

    @Test
    public void approvalOpensThePartnersPreApprovalPageInTheLoanBrowser() throws Exception {
        Activity loanPage = openLoanPage();

        assertTrue(String.valueOf(loanPage), loanPage instanceof LoanWebBrowserActivity);
        String url = shadowOf(((LoanWebBrowserActivity) loanPage).getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/www/loan/preApproval/index.html?knid=KN10001&"));
        assertTrue(url, url.contains("\"loanlimit\":\"5000\"") && url.contains("entry="));
    }

    @Test
    public void creditReportOpensItsLoginPageAndKeepsTheReportThePageSends() throws Exception {
        Activity report = Screens.start(ApplyCardPageTest.send(ApplyCardPageTest.openBorrowPage(), "fenritra://app/zhengxin"));
        assertTrue(report instanceof CreditReportWebActivity);
        WebView web = (WebView) report.findViewById(R.id.credit_report_web_activity_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/") && url.contains("login.html"));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fenritra://app/providentZhengxinUserInfo?info="
                + Uri.encode("{\"loginName\":\"zx13800000001\",\"reportName\":\"张三\"}")));
        List<CreditReportInfo> kept = CreditReportStore.getCreditReports();
        assertEquals("zx13800000001", kept.get(kept.size() - 1).getLoginName());
    }

    @Test
    public void housingFundOpensItsIndexPageUnderTheTitleBar() throws Exception {
        Activity fund = Screens.start(ApplyCardPageTest.send(ApplyCardPageTest.openBorrowPage(), "fenritra://app/gongjijin"));
        assertTrue(fund instanceof MyAccumulationBundWebActivity);
        WebView web = (WebView) fund.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/h5/fund/index.html?platform=android"));
    }

    @Test
    public void creditReportOpensThePageItsRouteNames() throws Exception {
        String page = server.url() + "/www/zhengxin/report.html?id=1";
        Activity report = Screens.start(ApplyCardPageTest.send(ApplyCardPageTest.openBorrowPage(),
                "fenritra://app/zhengxin?url=" + Uri.encode(page)));
        WebView web = (WebView) report.findViewById(R.id.credit_report_web_activity_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(page + "&"));
    }

    @Test
    public void housingFundPageStaysWhenOnlyAnImageOnItFails() throws Exception {
        Activity fund = Screens.start(ApplyCardPageTest.send(ApplyCardPageTest.openBorrowPage(), "fenritra://app/gongjijin"));
        WebView web = (WebView) fund.findViewById(R.id.web_view);
        Uri image = Uri.parse(server.url() + "/h5/fund/missing.png");
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, new WebResourceRequest() {
            public Uri getUrl() { return image; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", Collections.emptyMap(), null));
        assertEquals(android.view.View.VISIBLE, web.getVisibility());
    }

    @Test
    public void socialInsuranceOpensItsPageFromTheServer() throws Exception {
        Activity shebao = Screens.start(ApplyCardPageTest.send(ApplyCardPageTest.openBorrowPage(), "fenritra://app/importShebao"));
        assertTrue(String.valueOf(shebao), shebao instanceof SheBaoWebActivity);
        WebView web = (WebView) shebao.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/h5/shebao/?platform=Android&version=") && url.endsWith("&entry=1"));
    }

    /** The housing fund page asks for the dialog with the reasons and buttons of a failed login. */
    @Test
    public void fundLoginFailDialogShowsTheReasonsAndItsButtonsAct() throws Exception {
        Activity fund = Screens.start(ApplyCardPageTest.send(ApplyCardPageTest.openBorrowPage(), "fenritra://app/gongjijin"));
        WebView web = (WebView) fund.findViewById(R.id.web_view);
        String data = "{reasons:[{title:'密码错误',text:'请使用公积金官网密码'}],buttons:["
                + "{type:1,priority:1,text:'重新登录',url:'" + server.url() + "/h5/fund/index.html'},"
                + "{type:3,priority:2,text:'帮助反馈'}]}";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "fenritra://app/fundLoginFailDialogActivity?data=" + Uri.encode(data));
        Intent open = awaitStart(fund);
        Activity dialog = Screens.start(open);
        assertTrue(String.valueOf(dialog), dialog instanceof FundLoginFailDialogActivity);
        assertEquals(List.of("密码错误", "请使用公积金官网密码", "重新登录", "帮助反馈"), Screens.texts(dialog));

        ShadowLooper.idleMainLooper();
        clickText(dialog, "重新登录");
        Intent page = shadowOf(dialog).getNextStartedActivity();
        assertEquals(ApplyCardAndLoanWebBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains(server.url() + "/h5/fund/index.html"));
        assertTrue(dialog.isFinishing());

        Activity again = Screens.start(open);
        clickText(again, "帮助反馈");
        Intent help = awaitStart(again);
        assertEquals(HelpAndFeedbackActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** The screen the activity starts; ARouter lets it through on a worker thread. */
    private static Intent awaitStart(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static void clickText(Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }
}
