package com.beltezo.sms.ui.sevenrepaydays;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.beltezo.sms.R;
import com.fenritra.base.model.RepaySavingCardVo;
import com.beltezo.sms.ui.sevenrepaydays.model.info.RepayCouponInfo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayAmountVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayBillVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayWayVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppTestBase;
import host.Screens;
import unnamed.BankCard2;
import unnamed.BaseFundInfo;
import unnamed.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each seven-day repayment dialog hands the user's choice back to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SevenRepayDialogsTest extends AppTestBase {

    private static SevenRepayBillVo bill() {
        BankCard2 card = new BankCard2();
        card.setBankName("招商银行");
        card.setCardNo("****1234");
        card.setAccountInfo(new BaseFundInfo.AccountInfo());
        card.setStatementRepayAmount("1200.5");
        card.setCurrentRepayAmount("3000");
        SevenRepayBillVo bill = new SevenRepayBillVo();
        bill.setCreditCardDisplayAccountVo(card);
        SevenRepayWayVo way = new SevenRepayWayVo();
        way.setType(9);
        way.setTitle("微信还款");
        bill.setRepayWay(way);
        return bill;
    }

    private static Activity open(Class<?> dialog, Intent extras) throws Exception {
        Activity screen = Screens.start(new Intent(extras).setClassName("com.beltezo.sms", dialog.getName()));
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static void tapRow(Activity screen, int listId, int row, int viewId) {
        ListView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        if (viewId == 0) {
            list.performItemClick(list.getChildAt(row), row, row);
        } else {
            list.getChildAt(row).findViewById(viewId).performClick();
        }
    }

    @Test
    public void waysDialogReturnsTheTappedWay() throws Exception {
        Activity screen = open(SevenRepayWaysDialogActivity.class, new Intent().putExtra("sevenRepayBillVo", bill()));
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("选择还款方式", "微信还款", "支付宝还款")));

        tapRow(screen, R.id.repay_ways_lv, 1, R.id.select_area_rl);

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        SevenRepayWayVo chosen = (SevenRepayWayVo) shadow.getResultIntent().getSerializableExtra("currentRepayVo");
        assertEquals(8, chosen.getType());
    }

    @Test
    public void waysDialogTakesACardRefreshBeforeTheCardPageIsOpened() throws Exception {
        RepaySavingCardVo card = new RepaySavingCardVo();
        card.setBankName("招商银行");
        card.setCardName("招商银行(5678)");
        Activity screen = open(SevenRepayWaysDialogActivity.class, new Intent().putExtra("sevenRepayBillVo", bill())
                .putExtra("savingCards", new ArrayList<>(Arrays.asList(card))));

        EventBus.send("com.beltezo.sms.seven_days_refresh_saving_card");
        for (int i = 0; i < 20; i++) {
            // the cards are fetched on a worker thread and handed back to the main looper
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // the app's crash handler logs under "CrashHandler"
        assertTrue(ShadowLog.getLogsForTag("CrashHandler").isEmpty());
    }

    @Test
    public void amountDialogReturnsTheTappedAmountAndEchoesThePosition() throws Exception {
        RepayAmountVo current = new RepayAmountVo();
        current.setRepayAmountType(1);
        Activity screen = open(SevenRepayAmountDialogActivity.class, new Intent()
                .putExtra("currentBill", bill()).putExtra("currentRepayAmount", current).putExtra("currentPosition", 2));
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("选择还款金额", "本期账单金额", "当前欠款金额")));

        tapRow(screen, R.id.repay_amount_lv, 1, 0);

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        RepayAmountVo chosen = (RepayAmountVo) shadow.getResultIntent().getSerializableExtra("settingRepayAmount");
        assertEquals("当前欠款金额", chosen.getRepayAmountTitle());
        assertEquals(2, shadow.getResultIntent().getIntExtra("currentPosition", 0));
    }

    @Test
    public void couponsDialogReturnsTheCheckedCoupons() throws Exception {
        List<RepayCouponInfo> coupons = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            RepayCouponInfo coupon = new RepayCouponInfo();
            coupon.setId(i);
            coupon.setName("还款券" + i);
            coupon.setAmount(BigDecimal.TEN);
            coupon.setEndTime(System.currentTimeMillis() + 86_400_000L);
            coupons.add(coupon);
        }
        Activity screen = open(SevenRepayCouponsDialogActivity.class, new Intent().putExtra("couponList", (Serializable) coupons));

        tapRow(screen, R.id.repay_coupons_lv, 1, 0);
        screen.findViewById(R.id.complete_btn).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<RepayCouponInfo> back = (List<RepayCouponInfo>) shadow.getResultIntent().getSerializableExtra("couponList");
        assertFalse(back.get(0).isCheck());
        assertTrue(back.get(1).isCheck());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cardNumberDialogReturnsTheNumberTheCardScreenFilledIn() throws Exception {
        CompleteCardNumDialogActivity screen = (CompleteCardNumDialogActivity) open(CompleteCardNumDialogActivity.class,
                new Intent().putExtra("creditCardList", new ArrayList<>(Arrays.asList(bill()))));
        assertTrue(Screens.texts(screen).contains("补全卡号"));

        tapRow(screen, R.id.complete_cardnum_lv, 0, 0);
        // the card screen (request code 3) is not part of this tree: its answer is handed in as it would come
        screen.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("bankCardNum", "6225880112341234"));

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<SevenRepayBillVo> back = (List<SevenRepayBillVo>) shadow.getResultIntent().getSerializableExtra("creditCardList");
        assertEquals("6225880112341234", back.get(0).getCreditCardDisplayAccountVo().getCardNumber());
    }

    /** The record and detail screens, whose first-commit bodies hold no content yet, open and close. */
    @Test
    public void recordAndDetailScreensStartAndBackCloses() throws Exception {
        for (Class<?> screenClass : Arrays.asList(RepayHistoryRecordActivity.class, RepaymentDetailActivity.class, CommonRecordActivity.class)) {
            Activity screen = open(screenClass, new Intent());
            screen.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(screenClass.getSimpleName(), screen.isFinishing());
        }
    }
}
