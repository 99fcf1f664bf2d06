package com.beltezo.messager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.beltezo.cloudsoft.bean.PropertyInfo;
import com.beltezo.messager.activity.MessagerMainActivity;
import com.beltezo.messager.emoticon.EmoticonSpan;
import com.beltezo.sms.ui.help.SimpleFeedbackActivity;
import com.fenritra.base.ui.web.BbsWebActivity;
import com.zenlanix.widget.pullwebview.BasePullWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.AppTestBase;
import host.Screens;
import stubs.server.CustomerService;
import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service chat, opened from the help page as a user does. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatTest extends AppTestBase {

    @After
    public void logOut() {
        AppPreferences.setCurrentUserName("");
        AppPreferences.setCurrentUserId("");
        AppPreferences.setCurrentUserNickName("");
    }

    /** Help page → online service → the chat, with the user's property info and the service's greeting. */
    static Activity openChat(String userId, String nickName) throws Exception {
        AppPreferences.setCurrentUserName("138" + userId);
        AppPreferences.setCurrentUserId(userId);
        AppPreferences.setCurrentUserNickName(nickName);
        Activity help = Screens.start(Screens.intentFor("/app/helpFeedback"));
        waitFor(() -> help.findViewById(com.beltezo.sms.R.id.online_customer_service_ll) != null);
        help.findViewById(com.beltezo.sms.R.id.online_customer_service_ll).performClick();
        Intent[] chat = new Intent[1]; // the route passes ARouter's interceptors on a worker thread
        waitFor(() -> (chat[0] = shadowOf(help).getNextStartedActivity()) != null
                || (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Screens.start(chat[0]);
    }

    @Test
    public void helpOpensTheChatWithTheUsersPropertyInfo() throws Exception {
        Activity chat = openChat("u-open", "小明");
        assertTrue(chat instanceof MessagerMainActivity);
        PropertyInfo info = chat.getIntent().getParcelableExtra("messager_property_info");
        assertEquals("u-open", info.getId());
        assertEquals("小明", info.getUserName());
        waitFor(() -> Screens.texts(chat).contains("您好，小明！我是吉祥贷在线客服，请问有什么可以帮您？"));
        assertEquals("小明", server.customerService().userInfo("fenritra", "u-open").get("nickname").getAsString());
    }

    @Test
    public void aTypedTextIsListedWithItsTimeAndStateAndTheServiceAnswers() throws Exception {
        Activity chat = openChat("u-text", "");
        EditText input = chat.findViewById(R.id.input);
        View send = chat.findViewById(R.id.btn_send);
        waitFor(() -> server.customerService().conversation("fenritra", "u-text").size() == 1);

        input.setText("   ");
        send.performClick();
        Thread.sleep(600); // the send button takes one click per half second
        ShadowLooper.idleMainLooper();
        input.setText("怎么还款");
        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", input.getText().toString());

        waitFor(() -> Screens.texts(chat).stream().anyMatch(t -> t.startsWith("到期日当天系统会从您绑定的银行卡自动扣款")));
        RecyclerView list = chat.findViewById(R.id.list);
        List<CustomerService.Entry> talk = server.customerService().conversation("fenritra", "u-text");
        assertEquals(3, talk.size());
        assertEquals("怎么还款", talk.get(1).text());
        assertEquals(4, list.getAdapter().getItemCount()); // time, greeting, the text, the answer
        View mine = row(list, "怎么还款");
        assertEquals(View.GONE, mine.findViewById(R.id.messager_loading).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.messager_send_fail).getVisibility());
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        TextView time = (TextView) list.getChildAt(0).findViewById(R.id.messager_time);
        assertTrue(time.getText().toString(), time.getText().toString().matches("(上午|下午)?\\d{1,2}:\\d{2}"));
    }

    @Test
    public void aQuestionTheServiceOffersIsAskedByATap() throws Exception {
        Activity chat = openChat("u-choice", "");
        waitFor(() -> Screens.texts(chat).contains("可以提前还款吗？"));
        withText(chat.getWindow().getDecorView(), "可以提前还款吗？").performClick();
        waitFor(() -> Screens.texts(chat).stream().anyMatch(t -> t.startsWith("可以。在“我的-还款”中选择要结清的账单")));
        assertEquals("可以提前还款吗？", server.customerService().conversation("fenritra", "u-choice").get(1).text());
    }

    @Test
    public void theFacePanelPutsAFaceIntoTheInputAndItsDeleteKeyTakesOneOut() throws Exception {
        Activity chat = openChat("u-face", "");
        EditText input = chat.findViewById(R.id.input);
        chat.findViewById(R.id.btn_face).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emoji_layout).getVisibility());
        ViewPager pages = chat.findViewById(R.id.messager_emoticon_pager);
        RecyclerView faces = (RecyclerView) pages.getChildAt(0).findViewById(R.id.list);
        assertEquals(21, faces.getChildCount()); // 3 rows of 7, the last the delete key

        faces.getChildAt(0).findViewById(R.id.face_iv_container).performClick();
        faces.getChildAt(1).findViewById(R.id.face_iv_container).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[微笑][撇嘴]", input.getText().toString());
        assertEquals(2, input.getText().getSpans(0, input.length(), EmoticonSpan.class).length);

        faces.getChildAt(20).findViewById(R.id.face_iv_container).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[微笑]", input.getText().toString());
    }

    @Test
    public void theMediaPanelSendsAPictureFromTheGalleryAndOpensFeedbackAndALinkOpensItsPage() throws Exception {
        Activity chat = openChat("u-media", "");
        waitFor(() -> server.customerService().conversation("fenritra", "u-media").size() == 1);
        chat.findViewById(R.id.btn_media).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView media = chat.findViewById(R.id.media_layout).findViewById(R.id.list);
        assertEquals(2, media.getChildCount());

        media.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(chat.getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> Screens.texts(chat).contains("图片已收到，客服会尽快查看并回复您。"));
        List<CustomerService.Entry> talk = server.customerService().conversation("fenritra", "u-media");
        assertEquals("image", talk.get(1).parts.get(0).getAsJsonObject().get("type").getAsString());

        media = chat.findViewById(R.id.media_layout).findViewById(R.id.list);
        media.getChildAt(1).performClick();
        Intent feedback = shadowOf(chat).getNextStartedActivity();
        assertEquals(SimpleFeedbackActivity.class.getName(), feedback.getComponent().getClassName());

        String page = server.url() + "/static/help/repay.html";
        server.customerService().agentSays("fenritra", "u-media", "请看 " + page);
        waitFor(() -> Screens.texts(chat).contains("请看 " + page));
        TextView link = row(chat.findViewById(R.id.list), "请看 " + page).findViewById(R.id.messager_text_content);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && opened[0].getComponent() != null); // the picker's intent is passed over
        Activity web = Screens.start(opened[0]);
        assertTrue(web instanceof BbsWebActivity);
        assertEquals(page, shadowOf(((BasePullWebView) web.findViewById(com.beltezo.sms.R.id.pull_web)).getmWebView()).getLastLoadedUrl());
    }

    /** The list row whose text is the given one. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.messager_text_content);
            if (content != null && text.equals(content.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets the chat's network work and main looper run until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 200 && !met; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
