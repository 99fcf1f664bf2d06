package com.beltezo.pushlibrary;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import android.content.pm.PackageInfo;

import com.beltezo.push.jiguang.JiguangClient;
import com.beltezo.push.xiaomipush.XiaomiClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import host.AppTestBase;
import unnamed.RomDetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push set up as PushClientManager.initPushClient does it, with the clients the manifest declares;
 * the vendor SDK stand-ins deliver through the app's vendor receivers, and the app-wide PushReceiver
 * broadcasts come to a receiver that notes which callback each reached.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest extends AppTestBase {

    private Context app;
    private final List<String> calls = new ArrayList<String>();

    /** PushManager and RomDetector keep their choice for the process; each test starts a new one. */
    private static void newProcess() throws Exception {
        Constructor<PushManager> constructor = PushManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field instance = PushManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance());
        Field romInfo = RomDetector.class.getDeclaredField("romInfo");
        romInfo.setAccessible(true);
        romInfo.set(RomDetector.getInstance(), null);
    }

    private void startPush() {
        PushBundle bundle = new PushBundle().add("JPUSH_APPKEY", "app-key").add("XIAOMI_APP_ID", "1").add("XIAOMI_APP_KEY", "2");
        PushManager.getInstance().init(app, bundle);
        PushManager.getInstance().register(app, bundle);
        // the token the client got at registration
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        newProcess();
        app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter();
        for (String suffix : new String[]{"PUSH", "PUSH_THROUGH_DATA", "PUSH_REGISTER_TOKEN",
                "PUSH_NOTIFICATION_ARRIVED", "PUSH_REGISTER_ERROR", "PUSH_INIT_ERROR"}) {
            filter.addAction(app.getPackageName() + ".intent.action." + suffix);
        }
        app.registerReceiver(new PushReceiver() {
            protected void onRegisterToken(Context c, TokenBundle b) { calls.add("token " + b.getClientName() + " " + b.getToken()); }
            protected void onThroughData(Context c, MessageBundle b) { calls.add("data " + b.getClientName() + " " + b.getMsg()); }
            protected void onNotificationArrived(Context c, MessageBundle b) { calls.add("arrived " + b.getMsg()); }
            protected void onNotificationClick(Context c, MessageBundle b) { calls.add("click " + b.getMsg()); }
        }, filter);

        startPush();
        calls.clear();
    }

    @After
    public void tearDown() throws Exception {
        ShadowSystemProperties.override("ro.miui.ui.version.name", "");
        newProcess();
    }

    @Test
    public void onAMiuiPhoneWithThePushServiceTheXiaomiClientRegisters() throws Exception {
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V140");
        PackageInfo xmsf = new PackageInfo();
        xmsf.packageName = "com.xiaomi.xmsf";
        shadowOf(app.getPackageManager()).installPackage(xmsf);
        newProcess();

        startPush();

        assertTrue(PushManager.getInstance().currentClient() instanceof XiaomiClient);
        assertEquals("[token mi " + PushPreference.getToken(app) + "]", calls.toString());
    }

    private void deliver(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tokenAndPassThroughMessageFromTheChosenClientReachTheReceiver() {
        // No MIUI, EMUI or Flyme here, so JPush is the client for this phone.
        assertTrue(PushManager.getInstance().currentClient() instanceof JiguangClient);

        deliver(new Intent(JPushInterface.ACTION_REGISTRATION_ID).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-1"));
        deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"title\":\"还款提醒\"}"));

        assertEquals("[token jg reg-1, data jg {\"title\":\"还款提醒\"}]", calls.toString());
        assertEquals("reg-1", PushPreference.getToken(app));
    }

    @Test
    public void arrivalAndTapReachTheirOwnCallbacks() {
        PushActionNotifier.onNotificationArrived(app, JiguangClient.NAME, "m1");
        PushActionNotifier.onClick(app, JiguangClient.NAME, "m1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[arrived m1, click m1]", calls.toString());
    }

    @Test
    public void messageFromAClientNotChosenIsDropped() {
        MiPushMessage message = new MiPushMessage();
        message.setContent("{\"title\":\"x\"}");
        message.setPassThrough(1);
        deliver(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).putExtra(PushMessageReceiver.KEY_MESSAGE, message));

        assertEquals("[]", calls.toString());
    }
}
