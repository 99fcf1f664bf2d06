package com.beltezo.sms.auspicious_loans;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.bean.HomePageInfoVO;
import com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanHomeActivity;
import com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanSplashActivity;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserFragment;
import com.zenlanix.widget.pullwebview.BasePullWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.AppTestBase;
import unnamed.HomePageInfoHolder;
import unnamed.AppPreferences;
import host.Screens;
import unnamed.SkinEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts from its launcher to the home screen, whose borrow tab shows the server's limit and whose tabs take the bundled skin. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeStartTest extends AppTestBase {

    /** The app's preferences outlive a test's application: the next test starts signed out. */
    @After
    public void signOut() {
        AppPreferences.setCurrentUserName("");
    }

    @Test
    public void launcherOpensHomeWithTheServersLimitAndBorrowAsksForLogin() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Activity screen = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));

        assertTrue(screen instanceof AuspiciousLoanHomeActivity);
        ViewPager pager = screen.findViewById(R.id.vp_main_page_container);
        assertEquals(3, pager.getAdapter().getCount());
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.containsAll(Arrays.asList("200,000", "借款", "服务", "我的")));

        screen.findViewById(R.id.tv_borrow_now).performClick();
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            // the login route passes ARouter's interceptors on a worker thread first
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));

        AppPreferences.setCurrentUserName("13800000001"); // as a login leaves it
        screen.findViewById(R.id.tv_borrow_now).performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("ApplyCardAndLoanWebBrowserActivity"));
        assertEquals(server.url() + "/static/h5/borrow.html", next.getStringExtra("url"));
    }

    @Test
    public void backOnTheSplashBeforeItEndsOpensNoHomeAfterwards() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        ActivityController<AuspiciousLoanSplashActivity> splash = Robolectric.buildActivity(AuspiciousLoanSplashActivity.class, Screens.launcherIntent()).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the logo animation starts 200 ms after the splash
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void serverRefusingTheVersionForcesTheUpgradeDialogOnBorrow() throws Exception {
        server.setHomeMinVersionCode(1000);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
            Activity screen = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
            assertTrue(screen instanceof AuspiciousLoanHomeActivity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.tv_upgrade_now));
            dialog.dismiss();

            screen.findViewById(R.id.tv_borrow_now).performClick();
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(screen).getNextStartedActivity());
        } finally {
            server.setHomeMinVersionCode(null);
        }
    }

    @Test
    public void webBorrowTabWithAnEmptyLinkOnlyTellsTheUser() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        HomePageInfoVO page = new HomePageInfoVO();
        page.info = new HomePageInfoVO.Data();
        page.info.jumpFlag = "1";
        page.info.jumpLink = "";
        HomePageInfoHolder.getInstance().setHomePageInfo(page);
        try {
            Screens.start(new Intent(RuntimeEnvironment.getApplication(), AuspiciousLoanHomeActivity.class));
            ShadowLooper.idleMainLooper();
            assertEquals("无法打开网址，请重试", ShadowToast.getTextOfLatestToast());
        } finally {
            HomePageInfoHolder.getInstance().setHomePageInfo(null);
        }
    }

    @Test
    public void webBorrowTabOpensTheLoanSupermarketPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        HomePageInfoVO page = new HomePageInfoVO();
        page.info = new HomePageInfoVO.Data();
        page.info.jumpFlag = "1";
        page.info.jumpLink = server.url() + "/static/h5/borrow.html";
        HomePageInfoHolder.getInstance().setHomePageInfo(page);
        try {
            Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AuspiciousLoanHomeActivity.class));
            ShadowLooper.idleMainLooper();
            FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.vp_main_page_container)).getAdapter();
            WebView web = ((ApplyCardAndLoanWebBrowserFragment) tabs.getItem(0)).getApplyCardWebView();
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                    "https://loan.example/cardniuoperation-webservice/loanGiftWebService/redBagForInPiece");
            Activity opened = Screens.start(shadowOf(screen).getNextStartedActivity());
            assertTrue(opened instanceof ApplyCardAndLoanWebBrowserActivity);
            WebView loaded = ((BasePullWebView) opened.findViewById(R.id.pull_web)).getmWebView();
            assertTrue(shadowOf(loaded).getLastLoadedUrl().contains("speed-loan-1.html?p_nav=HomeLoan_Tab"));
        } finally {
            HomePageInfoHolder.getInstance().setHomePageInfo(null);
        }
    }

    @Test
    public void startUnpacksTheBundledSkinAndTheTabsTitleBarsTakeIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Activity screen = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        screen.findViewById(R.id.ll_tab_my).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(new File(SkinEngine.skinRootDir, "default/skinInfo_light.json").isFile());
        assertNotNull(SkinEngine.getInstance().getCurrentSkin());
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.vp_main_page_container)).getAdapter();
        // the bundled skin's navigationBarTextColor
        for (int tab = 1; tab <= 2; tab++) {
            TextView title = tabs.getItem(tab).getView().findViewById(R.id.title_tv);
            assertEquals(Color.parseColor("#333333"), title.getCurrentTextColor());
        }
    }
}
