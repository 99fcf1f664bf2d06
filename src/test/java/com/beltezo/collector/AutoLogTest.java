package com.beltezo.collector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.core.runtime.AppInfo;
import com.beltezo.sms.R;
import com.fenritra.base.widget.PhoneCode;
import com.fenritra.usercenter.ui.UserLoginActivity;

import net.zenlanix.data.nano.EventRecords;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import host.AppTestBase;
import host.Screens;
import unnamed.BaseModuleResourceIds;
import unnamed.LoginStateUtils;
import unnamed.UserCenterResourceIds;
import unnamed.SocialShareDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher: the home's page show, a click on the login screen (its woven onClick) and,
 * once the SMS login has set AutoLog's user through MainProviderImpl, the events that carry it
 * reach the collect endpoint.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AutoLogTest extends AppTestBase {

    @BeforeClass
    public static void writeAndUploadAtOnce() {
        // before the app's own AutoLog.init, which reads the thresholds
        AutoLog.config().setBatchWriteBufferTime(0).setUploadMinForWifi(0, 0).setUploadMinForMobile(0, 0)
                .setCycleUploadTime(0).setUserId(null);
    }

    /** The app's settings outlive the test in this JVM: the signed-in user signs out again. */
    @After
    public void signOut() {
        LoginStateUtils.logout("");
    }

    @Test
    public void clicksAndPagesFromTheStartReachTheCollectEndpointWithTheSignedInUser() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        home.findViewById(R.id.tv_borrow_now).performClick();
        Intent toLogin = awaitStarted(home);
        Activity login = Screens.start(toLogin);
        assertTrue(login instanceof UserLoginActivity);

        String phone = "13900001234";
        ((EditText) login.findViewById(UserCenterResourceIds.id.account_etc).findViewById(UserCenterResourceIds.id.edittext)).setText(phone);
        login.findViewById(UserCenterResourceIds.id.next_btn).performClick();
        waitFor(() -> server.userCentre().lastCode(phone) != null);
        // the send's answer reaches the screen on the main thread
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        PhoneCode code = codeDialog.findViewById(R.id.pc_verify_code);
        ((EditText) code.getChildAt(code.getChildCount() - 1)).setText(server.userCentre().lastCode(phone));
        waitFor(() -> AutoLog.config().getUserId() != null && !AutoLog.config().getUserId().isEmpty());
        String userId = AutoLog.config().getUserId();
        // the signed-in user opens About from the home's mine tab
        home.findViewById(R.id.mtv_about).findViewById(R.id.ll_mine_tab_item).performClick();
        Screens.start(awaitStarted(null));

        waitFor(() -> events().stream().anyMatch(e -> userId.equals(e.userId)));
        List<EventRecords.Events.Event> events = events();
        assertTrue(events.stream().anyMatch(e -> "visit".equals(e.type)));
        assertTrue(events.stream().anyMatch(e -> "page_show".equals(e.type)
                && e.page.path.contains("AuspiciousLoanHomeActivity")));
        assertTrue(events.stream().anyMatch(e -> "page_show".equals(e.type) && userId.equals(e.userId)
                && e.page.path.contains("AboutActivity")));
        assertTrue(events.stream().anyMatch(e -> "action_click".equals(e.type)
                && e.action.elements.length > 0 && e.action.elements[0].path.contains("next_btn")));
    }

    /** A click on a list's item (the share dialog's grid, as its woven onItemClick reports it) gives the item's position. */
    @Test
    public void aListItemClickRecordsTheItemsPosition() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SocialShareDialog dialog = new SocialShareDialog(activity, "分享");
        dialog.show();
        GridView grid = dialog.findViewById(BaseModuleResourceIds.IdRes.share_type_gv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, grid.getAdapter().getItemId(1));

        waitFor(() -> events().stream().anyMatch(e -> "action_click".equals(e.type) && e.action.elements.length > 0
                && "1".equals(e.action.elements[0].idx)));
    }

    /** After the app's start, a change of network (Wi-Fi to none) reaches the network type that visits report. */
    @Test
    public void aNetworkChangeAfterTheStartUpdatesTheNetworkType() throws Exception {
        Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        // a device grants this normal permission at install, before the Application's attach;
        // here it is granted after, so the registration that attach makes is made again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        GlobalContext.getInstance().registerNetworkReceiver();
        AppInfo appInfo = GlobalContext.getInstance().runtimeApi().getAppRuntime().getAppInfo();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals("WIFI", appInfo.networkType);

        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals("NONE", appInfo.networkType);
    }

    /** The next activity that the screen (or, for null, the application) starts. */
    private static Intent awaitStarted(Activity from) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            // a route passes ARouter's interceptors on a worker thread first
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Intent next = from != null ? shadowOf(from).getNextStartedActivity()
                    : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("nothing started");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; events: " + types());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    private static List<EventRecords.Events.Event> events() {
        List<EventRecords.Events.Event> events = new ArrayList<>();
        for (byte[] batch : server.autoLogBatches()) {
            try {
                for (EventRecords.Events.Event e : EventRecords.Events.parseFrom(batch).events) events.add(e);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return events;
    }

    private static List<String> types() {
        List<String> types = new ArrayList<>();
        for (EventRecords.Events.Event e : events()) types.add(e.type + "/" + e.userId);
        return types;
    }
}
