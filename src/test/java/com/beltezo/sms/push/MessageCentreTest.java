package com.beltezo.sms.push;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.messagecenter.MessageCenterActivity;

import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import host.AppTestBase;
import host.Screens;
import unnamed.PushMessageList;
import unnamed.PushMessageRecord;
import unnamed.PushMessageService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre: the list is pulled from the message server and stored, the
 * launcher badge shows the unread count, and opening a message reports it read.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageCentreTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void messageCentrePullsTheListRefreshesTheBadgeAndReportsAMessageRead() throws Exception {
        // a phone whose launcher shows badges
        ShadowBuild.setManufacturer("samsung");
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
        // the screen behind the mine tab's route /app/messageCenter (opened by class: ARouter's
        // interceptors keep the first test's app when several test classes share a JVM)
        Intent open = Screens.intentFor(MessageCenterActivity.class.getName());
        server.supportDesk().addMessage(new JsonParser().parse("{MessageID: '3001', Type: 3, Title: '还款日提醒',"
                + " Content: '本期账单将于三天后到期，请按时还款。', Level: 1, InformTime: '2026-12-12 09:00:00',"
                + " Sender: {UserName: 'KNDY'}, Receiver: {UserName: ''}, ExtraParams: {iconName: '借款助手',"
                + " icon: '{server}/static/message/channel.png'}}").getAsJsonObject());
        Activity centre = Screens.start(open);

        // the list pulled and stored; the newest message comes first
        RecyclerView list = centre.findViewById(R.id.content_recycler);
        Screens.await(() -> {
            List<PushMessageRecord> stored = PushMessageService.getInstance().getAllMessages();
            return !stored.isEmpty() && stored.get(0).getContent().startsWith("本期账单") ? true : null;
        });
        int unread = PushMessageService.getInstance().getUnreadCount();
        Intent badge = Screens.await(() -> {
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction()) && sent.getIntExtra("badge_count", 0) == Math.min(unread, 10)) {
                    return sent;
                }
            }
            return null;
        });
        assertEquals(Screens.launcherIntent().getComponent().getClassName(), badge.getStringExtra("badge_count_class_name"));

        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == PushMessageService.getInstance().getAllMessages().size() ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(centre).containsAll(Arrays.asList("借款助手", "本期账单将于三天后到期，请按时还款。")));
        list.getChildAt(0).performClick();
        assertEquals(unread - 1, PushMessageService.getInstance().getUnreadCount());
        Screens.await(() -> server.supportDesk().readReports().contains("3001:1") ? true : null);
    }

    /** A message that arrived without its level keeps no extra params; it is still listed. */
    @Test
    public void aMessageWithoutExtraParamsIsListed() throws Exception {
        PushMessageList.PushMessageItem item = new PushMessageList.PushMessageItem(new JSONObject(
                "{MessageID: '3002', Type: 3, Title: '系统通知', Content: '您的账单已更新'}"));
        PushMessageService.getInstance().savePushMessage(item, false);

        List<PushMessageRecord> stored = PushMessageService.getInstance().getAllMessages();
        assertEquals("您的账单已更新", stored.get(0).getContent());
    }
}
