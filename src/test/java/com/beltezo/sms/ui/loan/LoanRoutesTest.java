package com.beltezo.sms.ui.loan;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.finance.CreditReportWebActivity;
import com.beltezo.sms.ui.loan.fund.MyAccumulationBundWebActivity;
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

import java.time.Duration;
import java.util.List;

import host.AppTestBase;
import host.Screens;
import unnamed.CreditReportStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page's links to the approval (through the plugin trampoline to the loan page), credit report and housing fund pages. */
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
}
