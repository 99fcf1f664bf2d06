package com.beltezo.sms.widget.cardlayout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.SevenRepayDaysActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;
import unnamed.BankCard2;
import unnamed.CacheFactory;
import unnamed.CacheableList;
import unnamed.CardItem;
import unnamed.ListResult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home's seven-day repayment cards open the seven-day repayment screen for a signed-in user with an imported card. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SevenRepayEntryTest extends AppTestBase {

    /** The key under which CardManager keeps the home card list. */
    private static final String[] MAIN_PAGE_CARDS = {CacheFactory.resolveCacheKey(CardItem.class), "mainPage"};

    /** Signs the user out and forgets the card again: the app's preferences and caches outlive a test. */
    @After
    public void signOut() {
        AppPreferences.setCurrentUserName("");
        AppPreferences.setCurrentUserId("");
        CacheFactory.removeCacheWithKeys(CacheableList.class, MAIN_PAGE_CARDS);
    }

    @Test
    public void oneKeyButtonsOfBothCardsOpenSevenRepayDays() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
        AppPreferences.setCurrentUserId("u-entry");
        AppPreferences.setCurrentUserName("13800000000");
        CacheableList<CardItem> cards = new CacheableList<>();
        BankCard2 card = new BankCard2();
        card.setBankName("招商银行");
        cards.add(card);
        CacheFactory.saveCache(cards, MAIN_PAGE_CARDS);
        ListResult bills = new Gson().fromJson("{\"code\":200,\"amount\":3200.5,\"total\":2,\"todayCount\":1,\"items\":[]}", ListResult.class);

        SimpleSevenRepayEntryAView simple = new SimpleSevenRepayEntryAView(home, null);
        simple.setVo(bills);
        assertEquals("2笔", ((android.widget.TextView) simple.findViewById(R.id.count_tv)).getText().toString());
        assertEquals("今天1笔", ((android.widget.TextView) simple.findViewById(R.id.today_count)).getText().toString());
        simple.findViewById(R.id.onekey_btn).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SevenRepayDaysActivity.class.getName(), next.getComponent().getClassName());
        Screens.start(next);

        SevenRepayEntryView full = new SevenRepayEntryView(home, null);
        full.setVo(bills);
        full.findViewById(R.id.onekey_btn).performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(SevenRepayDaysActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A refresh layout with its content lays it out over its whole height. */
    @Test
    public void pullRefreshLayoutLaysOutItsContent() throws Exception {
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
        PullRefreshLayout layout = new PullRefreshLayout(home, null);
        FrameLayout content = new FrameLayout(home);
        layout.addView(content);
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        assertEquals(800, content.getBottom());
    }

    /**
     * A refresh layout made with a default style and given top padding keeps its content below the
     * padding, however often it is laid out.
     */
    @Test
    public void styledPullRefreshLayoutKeepsItsContentUnderThePadding() throws Exception {
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
        PullRefreshLayout layout = new PullRefreshLayout(home, null, 0);
        FrameLayout content = new FrameLayout(home);
        layout.addView(content);
        layout.setPadding(0, 10, 0, 0);
        for (int pass = 0; pass < 2; pass++) {
            layout.requestLayout();
            layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, 480, 800);
        }
        assertEquals(10, content.getTop());
    }

    /** An oval view takes a color value as its plain background. */
    @Test
    public void ovalViewTakesAPlainBackgroundColor() throws Exception {
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
        OvalView oval = new OvalView(home);
        oval.setViewBackgroundColor(Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) oval.getBackground()).getColor());
    }
}
