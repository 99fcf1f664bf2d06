package com.beltezo.sms.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.beltezo.sms.service.HandleZenlanixMsgService;
import com.beltezo.sms.service.PushHandleService;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import host.AppTestBase;
import host.Screens;
import unnamed.PushMessageRecord;
import unnamed.PushMessageService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A pass-through message that JPush delivers after the app has started: the messages are fetched,
 * stored and shown as notifications; a tap opens the page the message names; a dismissal is reported.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushMessageArrivalTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void passThroughMessageIsStoredNotifiedAndItsTapOpensTheNamedPage() throws Exception {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
        shadowOf(app).clearNextStartedActivities();

        server.supportDesk().addMessage(new JsonParser().parse("{MessageID: '2001', Type: 1, Title: '优惠券到账',"
                + " Content: '一张借款优惠券已放入你的账户，点击查看。', Level: 1, InformTime: '2026-12-10 12:00:00',"
                + " Sender: {UserName: 'KNXT'}, Receiver: {UserName: ''}, ExtraParams: {iconName: '系统消息',"
                + " icon: '{server}/static/message/channel.png', url: '{server}/static/cardniuloan/coupons.html'}}").getAsJsonObject());
        // as the JPush service hands the app a custom message
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"cmd\":\"FetchZenlanixMessage\",\"msg\":\"new\"}"));
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PushHandleService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PushHandleService.class, service).create().startCommand(0, 1);

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification coupon = Screens.await(() -> shadowOf(nm).getNotification(2001));
        assertEquals("优惠券到账", shadowOf(coupon).getContentTitle().toString());
        PushMessageRecord stored = PushMessageService.getInstance().getAllMessages().get(0);
        assertEquals("一张借款优惠券已放入你的账户，点击查看。", stored.getContent());
        assertEquals(0, stored.getRead());
        int unread = PushMessageService.getInstance().getUnreadCount();
        Screens.await(() -> server.supportDesk().readReports().contains("2001:4") ? true : null);

        // tap: the message is marked read, reported and its page opens
        Intent tap = shadowOf(coupon.contentIntent).getSavedIntent();
        assertEquals(HandleZenlanixMsgService.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildService(HandleZenlanixMsgService.class, tap).create().startCommand(0, 2);
        Intent page = Screens.await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ApplyCardAndLoanWebBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString(), page.getExtras().toString().contains(server.url() + "/static/cardniuloan/coupons.html"));
        Screens.await(() -> server.supportDesk().readReports().contains("2001:3") ? true : null);
        assertEquals(unread - 1, PushMessageService.getInstance().getUnreadCount());

        // the notification dismissed
        Intent delete = shadowOf(coupon.deleteIntent).getSavedIntent();
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(delete.getComponent().getClassName()).newInstance();
        receiver.onReceive(app, delete);
        Screens.await(() -> server.supportDesk().readReports().contains("2001:6") ? true : null);
    }

    /** Three subscription messages without a channel icon are shown as one grouped notification. */
    @Test
    public void threeMessagesWithoutAChannelIconAreGroupedInOneNotification() throws Exception {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
        for (int i = 1; i <= 3; i++) {
            server.supportDesk().addMessage(new JsonParser().parse("{MessageID: '410" + i + "', Type: 3, Title: '还款提醒',"
                    + " Content: '第" + i + "张卡的账单将于三天后到期。', Level: 1, InformTime: '2026-12-1" + i + " 09:00:00',"
                    + " Sender: {UserName: 'KNDY'}, Receiver: {UserName: ''}, ExtraParams: {}}").getAsJsonObject());
        }
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"cmd\":\"FetchZenlanixMessage\",\"msg\":\"new\"}"));
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(PushHandleService.class, service).create().startCommand(0, 1);

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // one notification for the group, its title naming how many messages it holds
        Screens.await(() -> {
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (String.valueOf(shadowOf(n).getContentTitle()).endsWith("条消息")) {
                    return n;
                }
            }
            return null;
        });
    }
}
