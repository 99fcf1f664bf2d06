package com.beltezo.sms.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.beltezo.core.exception.handler.activity.CrashActivity;
import com.beltezo.core.exception.handler.activity.CrashUpgradeActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanHomeActivity;
import com.beltezo.sms.auspicious_loans.ui.mine.AuspiciousFeedBackActivity;
import com.beltezo.sms.auspicious_loans.ui.mine.MyFeedBackActivity;
import com.beltezo.sms.kefu.ui.MessageImagePreviewActivity;
import com.beltezo.sms.receiver.AppInstallReceiver;
import com.beltezo.sms.receiver.SafeReceiver;
import com.beltezo.sms.ui.about.AboutActivity;
import com.beltezo.sms.ui.feedback.UserQuickFeedbackActivity;
import com.beltezo.sms.ui.guide.tiroguide.NewTiroGuideActivity;
import com.beltezo.sms.ui.guide.tiroguide.SelectAddBillActivity;
import com.beltezo.sms.ui.guide.tiroguide.v3.NewTiroGuideV3Activity;
import com.beltezo.sms.ui.help.HelpAndFeedbackActivity;
import com.beltezo.sms.ui.help.QiDianContactActivity;
import com.beltezo.sms.ui.message.MessageHandleDialog;
import com.beltezo.sms.ui.messagecenter.MessageCenterActivity;
import com.beltezo.sms.ui.navigate.NavigateJumpActivity;
import com.fenritra.base.vendor.download.DownloadInfo;
import com.fenritra.base.vendor.download.DownloadRequest;
import com.fenritra.base.vendor.download.DownloadService;
import com.google.gson.JsonObject;
import host.AppTestBase;
import host.Screens;
import stubs.server.SupportDesk;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppPaths;
import unnamed.AppPreferences;
import unnamed.DownloadNotifier;
import unnamed.FeedBackPicAdapter;
import unnamed.NavigationActions;
import unnamed.PushMessageRecord;
import unnamed.PushMessageManager;
import unnamed.PushMessageService;
import unnamed.RouteNavigator;
import unnamed.UpgradeRemindPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home part's screens, each reached from the app's start as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobsTest extends AppTestBase {

    /**
     * ARouter keeps the application of the first test that started it and opens context-less
     * routes there; each test has an application of its own.
     */
    @Before
    public void routeInThisTestsApplication() throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        if (context.get(null) == null) return;
        context.set(null, RuntimeEnvironment.getApplication());
        Field handler = router.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new android.os.Handler(android.os.Looper.getMainLooper()));
    }

    /** The app's preferences outlive a test's application: the next test starts signed out. */
    @After
    public void signOut() {
        AppPreferences.setCurrentUserName("");
    }

    static Activity home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Activity screen = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        assertTrue(screen instanceof AuspiciousLoanHomeActivity);
        return screen;
    }

    /** Clicks the clickable view that holds the text. */
    static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity the screen or the app starts; ARouter's interceptors run on a worker thread first. */
    static Intent next(Activity screen) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started from " + screen);
    }

    static String cls(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Lets the main looper and the app's worker threads run for the given time. */
    static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper and the app's worker threads until the condition holds (10 s at most). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) run(100);
        assertTrue(done.getAsBoolean());
    }

    static Activity mineTab(boolean loggedIn) throws Exception {
        AppPreferences.setCurrentUserName(loggedIn ? "13800000001" : "");
        Activity home = home();
        home.findViewById(R.id.ll_tab_my).performClick();
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void signedOutMineTabAsksForLogin() throws Exception {
        Activity home = mineTab(false);
        click(home, "点击登录");
        assertTrue(cls(next(home)).endsWith("UserLoginActivity"));
        click(home, "帮助与反馈");
        assertTrue(cls(next(home)).endsWith("UserLoginActivity"));
    }

    @Test
    public void loggedInMineTabOpensPersonalCentreAndHelpWithTheServersCategories() throws Exception {
        Activity home = mineTab(true);
        click(home, "13800000001");
        assertTrue(cls(next(home)).endsWith("UserCenterActivity"));
        click(home, "帮助与反馈");
        Activity help = Screens.start(next(home));
        assertTrue(help instanceof HelpAndFeedbackActivity);
        until(() -> Screens.texts(help).containsAll(Arrays.asList("还款", "借款", "办卡", "其他")));

        help.findViewById(R.id.online_customer_service_ll).performClick();
        assertEquals("com.beltezo.messager.activity.MessagerMainActivity", cls(next(help)));
    }

    @Test
    public void feedbackFromTheHelpPageReachesTheServer() throws Exception {
        Activity home = mineTab(true);
        click(home, "帮助与反馈");
        Activity help = Screens.start(next(home));
        run(1500);
        help.findViewById(R.id.feedback_rl).performClick();
        Activity feedback = Screens.start(next(help));
        assertTrue(feedback instanceof AuspiciousFeedBackActivity);
        click(feedback, "还款");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        feedback.findViewById(R.id.iv_add_pic).performClick();
        Intent pick = next(feedback);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File("stubs/server/static/home/fast.png");
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        FeedBackPicAdapter pics = (FeedBackPicAdapter) ((RecyclerView) feedback.findViewById(R.id.rv_pic)).getAdapter();
        until(() -> pics.getPicItems().stream().anyMatch(p -> p.uploadedUrl != null && !p.uploadedUrl.isEmpty()));
        ((EditText) feedback.findViewById(R.id.et_problem_des)).setText("还款后额度没有恢复，请帮忙查看");
        ((EditText) feedback.findViewById(R.id.et_contact_way)).setText("13800000001");
        int sent = server.feedbacks().size();
        feedback.findViewById(R.id.tv_submit_feed).performClick();
        until(() -> server.feedbacks().size() > sent);
        JsonObject got = server.feedbacks().get(server.feedbacks().size() - 1);
        assertEquals("repay", got.get("type").getAsString());
        assertEquals("还款后额度没有恢复，请帮忙查看", got.get("desc").getAsString());
        assertEquals("13800000001", got.get("contact").getAsString());
        assertEquals(1, got.getAsJsonArray("pics").size());
        List<SupportDesk.Picture> uploaded = server.supportDesk().pictures();
        assertEquals(picture.length(), uploaded.get(uploaded.size() - 1).data.length);
        until(feedback::isFinishing);
    }

    @Test
    public void feedbackThatCannotBeSentKeepsTheFormOpen() throws Exception {
        Activity feedback = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AuspiciousFeedBackActivity.class));
        click(feedback, "其他");
        ((EditText) feedback.findViewById(R.id.et_problem_des)).setText("额度没有恢复");
        ((EditText) feedback.findViewById(R.id.et_contact_way)).setText("13800000001");
        int port = server.port();
        server.stop();
        try {
            feedback.findViewById(R.id.tv_submit_feed).performClick();
            until(() -> "提交失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.start(port);
        }
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void questionPageFeedbackReachesTheServer() throws Exception {
        Activity home = mineTab(true);
        click(home, "帮助与反馈");
        Activity help = Screens.start(next(home));
        help.findViewById(R.id.help_other_ll).performClick();
        Activity simple = Screens.start(next(help));
        ((EditText) simple.findViewById(R.id.mailEt)).setText("user@example.com");
        ((EditText) simple.findViewById(R.id.contentEt)).setText("账单导入后金额显示不正确");
        int sent = server.supportDesk().simpleFeedbacks().size();
        simple.findViewById(R.id.submitBtn).performClick();
        until(() -> server.supportDesk().simpleFeedbacks().size() > sent);
        List<JsonObject> got = server.supportDesk().simpleFeedbacks();
        JsonObject last = got.get(got.size() - 1);
        assertEquals("账单导入后金额显示不正确", last.get("feedbackDesc").getAsString());
        assertEquals("user@example.com", last.get("contactWay").getAsString());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheServiceAgreement() throws Exception {
        Activity home = mineTab(false);
        click(home, "关于我们");
        Activity about = Screens.start(next(home));
        assertTrue(Screens.texts(about).contains("V 1.0"));
        TextView protocol = about.findViewById(R.id.service_protocol_tv);
        ClickableSpan[] spans = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
        assertEquals(3, spans.length);
        spans[0].onClick(protocol);
        Intent web = next(about);
        assertTrue(cls(web).endsWith("ApplyCardAndLoanWebBrowserActivity"));
        assertEquals(server.url() + "/www/agreement/service.html", web.getStringExtra("url"));
    }

    @Test
    public void upgradeMessageChecksTheServersVersionAndDownloadsIt() throws Exception {
        home();
        PushMessageManager.getInstance().getMessages();
        long upgradeMessage = 0;
        for (PushMessageRecord m : PushMessageService.getInstance().getAllMessages()) {
            if (m.getExtraParams().contains("\"bizType\":100")) upgradeMessage = m.getId();
        }
        Activity dialog = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageHandleDialog.class)
                .putExtra("msgId", upgradeMessage));
        run(500);
        click(dialog, "立刻升级");
        Activity upgrade = Screens.start(next(dialog));
        until(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本:v1.1"));
        Dialog offer = ShadowDialog.getLatestDialog();

        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));
        click(offer.getWindow().getDecorView(), "立即升级");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定下载"); // not on wifi
        File apk = new File(AppPaths.EXTERNAL_STORAGE_ROOT + "/mymoney_sms_downloads/app-1.1.apk");
        long size = new File("stubs/server/static/apk/app-1.1.apk").length();
        for (int i = 0; i < 50 && apk.length() < size; i++) run(100);
        assertEquals(size, apk.length());
        assertTrue(upgrade.isFinishing());
    }

    /** A download of under 100 bytes: its progress notification is posted (no division by zero). */
    @Test
    public void aDownloadUnder100BytesPostsItsProgress() {
        DownloadRequest request = new DownloadRequest(server.url() + "/static/apk/app-1.1.apk");
        request.setRetryCount(android.R.drawable.stat_sys_download);
        DownloadInfo info = new DownloadInfo();
        info.setMaxProgress(50);
        info.setCurProgress(10);
        new DownloadNotifier(request).onStart(info);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void messageCentreShowsTheServersMessagesAndOpensOne() throws Exception {
        Activity home = mineTab(false);
        click(home, "消息中心");
        Activity messages = Screens.start(next(home));
        assertTrue(messages instanceof MessageCenterActivity);
        String welcome = "感谢你选择我们，借款、还款和账单提醒都可以在首页找到。";
        until(() -> Screens.texts(messages).contains(welcome));
        click(messages, welcome);
        Activity detail = Screens.start(next(messages));
        run(500);
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).stream().anyMatch(t -> t.trim().equals(welcome)));

        RouteNavigator.buildPostcard("/app/_messageList").withString("messageClass", "KNXT").navigation(messages);
        Activity system = Screens.start(next(messages));
        run(500);
        assertTrue(Screens.texts(system).containsAll(Arrays.asList("系统消息", "新版本上线", "欢迎使用")));
    }

    @Test
    public void navigateJumpRoutesTheDestinationUri() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigateJumpActivity.class)
                .setAction(NavigationActions.ACTION_ROUTE)
                .putExtra("_navDesUri", Uri.parse("fenritra://app/app/aboutFenritra"));
        Activity jump = Screens.start(intent);
        assertEquals(AboutActivity.class.getName(), cls(next(jump)));
        assertTrue(jump.isFinishing());
    }

    @Test
    public void guideLeadsToTheLoanHome() throws Exception {
        Activity guide = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewTiroGuideV3Activity.class));
        guide.findViewById(R.id.guideNextStepBtn).performClick();
        guide.findViewById(R.id.guideNextStepBtn).performClick();
        assertEquals(AuspiciousLoanHomeActivity.class.getName(), cls(next(guide)));

        Activity slots = Screens.start(NewTiroGuideActivity.createIntent(RuntimeEnvironment.getApplication()));
        slots.findViewById(R.id.next_page_bt).performClick();
        Activity select = Screens.start(next(slots));
        assertTrue(select instanceof SelectAddBillActivity);
        android.widget.GridView cards = select.findViewById(R.id.credit_gv);
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        select.findViewById(R.id.next_page_bt).performClick();
        run(500);
        assertEquals("已为你快速添加1张卡片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(select.isFinishing());
    }

    @Test
    public void closeAllFollowedByAnotherEventStillClosesTheGuide() throws Exception {
        Activity slots = Screens.start(NewTiroGuideActivity.createIntent(RuntimeEnvironment.getApplication()));
        unnamed.EventBus.send("com.beltezo.sms.closeAllActivity");
        unnamed.EventBus.send("com.beltezo.sms.h5.call.data.source.success");
        ShadowLooper.idleMainLooper();
        assertTrue(slots.isFinishing());
    }

    @Test
    public void crashScreenChecksForUpdateAndKeepsTheProcessAlive() throws Exception {
        Activity crash = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CrashActivity.class));
        assertEquals(CrashUpgradeActivity.class.getName(), cls(next(crash)));
        crash.findViewById(R.id.checkUpgradeBtn).performClick();
        assertEquals(CrashUpgradeActivity.class.getName(), cls(next(crash)));
        run(1600);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(SafeReceiver.class.getName(), cls(sent.get(sent.size() - 1)));
    }

    /** The help and message side screens open by the routes and extras the app uses. */
    @Test
    public void sideScreensOpenByTheirRoutes() throws Exception {
        Activity home = home();
        RouteNavigator.openQidianKefu(home, server.url() + "/static/help/repay.html");
        assertEquals(QiDianContactActivity.class.getName(), cls(next(home)));
        RouteNavigator.openFeedbackUrl(home, server.url() + "/static/help/repay.html");
        Activity quick = Screens.start(next(home));
        assertTrue(quick instanceof UserQuickFeedbackActivity);
        RouteNavigator.buildPostcard("/app/messageAuthTipActivity").navigation(home);
        Screens.start(next(home));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("允许通知"));
        assertNotNull(Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyFeedBackActivity.class))
                .findViewById(R.id.rv_feedback_list));
        Activity image = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageImagePreviewActivity.class)
                .putExtra("message_img_key", new File("stubs/server/static/home/fast.png").getAbsolutePath()));
        image.findViewById(R.id.preview_iv).performClick();
        assertTrue(image.isFinishing());

        UpgradeRemindPrefs.setCurrentVersionCode(0);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED)
                .setClass(RuntimeEnvironment.getApplication(), AppInstallReceiver.class));
        ShadowLooper.idleMainLooper();
        assertEquals(1, UpgradeRemindPrefs.getCurrentVersionCode());
    }

    /** The screens whose body is a route and a layout: each route leads to its screen, which opens. */
    @Test
    public void routeOnlyScreensOpenByTheirRoutes() throws Exception {
        Activity home = home();
        for (String route : new String[]{
            "/app/accountManagement", "/app/creditCardAnnualFeeSettingActivity", "/app/partialRepayDialogActivity", "/app/settingShareLimitActivity",
            "/app/annualFeeHelpActivity", "/app/annualFee", "/app/allBankServiceSmsActivity", "/app/bankSmsSelectCardAccountActivity",
            "/app/allBankServiceTelActivity", "/app/calendar", "/app/_BuyZone", "/app/_onlineDiscount",
            "/app/_nearbyDiscount", "/app/myDiscountRemindActivity", "/app/confirmCardAccountActivity", "/app/repayStateSettingDialogActivity",
            "/app/dataSource", "/app/ebankImportNewResultActivity", "/app/asyncCardDataActivity", "/app/freeDayDialog",
            "/app/mainPageCardStyleActivity", "/app/mainPageDialogActivity", "/app/personalizedSettingActivity", "/app/inputCardManuallyActivity"}) {
            RouteNavigator.buildPostcard(route).navigation(home);
            Activity screen = Screens.start(next(home));
            assertTrue(route, screen.getClass().getName().startsWith("com.beltezo.sms.ui."));
        }
    }
}
