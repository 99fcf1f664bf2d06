package com.beltezo.sms.ui.sevenrepaydays;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.guide.tiroguide.RoundbackGroundTextView;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.OneTouchClearVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayOrderVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenDaysVo;
import com.beltezo.sms.ui.sevenrepaydays.widgets.FlowViewVertical;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import host.AppTestBase;
import host.Screens;
import com.fenritra.encrypt.AES;
import stubs.server.RepayDesk;
import unnamed.AppPreferences;
import unnamed.HttpClient;
import unnamed.NameValueParam;
import unnamed.HttpRequestParam;
import unnamed.ServerBaseUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One-touch clear: the SMS code typed on the number keyboard confirms the batch at the server,
 * which records the repayments; an Alipay order opens the manual repay dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneTouchClearTest extends AppTestBase {

    /** Signs the user out again: the app's preferences outlive a test. */
    @After
    public void signOut() {
        AppPreferences.setCurrentUserName("");
        AppPreferences.setCurrentUserId("");
    }

    /** The batch the seven-day screen applies for before this screen opens: answers its transNo. */
    private static String applyForBatch(String ssjId) throws Exception {
        String json = "{\"ssjId\":\"" + ssjId + "\",\"accountName\":\"13800000000\",\"repayList\":"
                + "[{\"creditCardNo\":\"6225880112341234\",\"creditBankName\":\"招商银行\",\"repayAmount\":\"1200.50\",\"type\":2}]}";
        String key = AES.generateKey();
        List<HttpRequestParam> parts = Collections.<HttpRequestParam>singletonList(new NameValueParam("data", key + AES.encrypt(json, key)));
        HttpClient.getInstance().postRequest(ServerBaseUrls.webRootUrl + "repayBatch/repay/apply", parts);
        return server.repayDesk().lastTransNo(ssjId);
    }

    private static RepayOrderVo order(int repayType, String bank) {
        RepayOrderVo order = new RepayOrderVo();
        order.setRepayType(repayType);
        order.setCreditBankName(bank);
        order.setCreditCardNo("6225880112341234");
        order.setRepayAmount("1200.50");
        order.setCardAccountId(7);
        return order;
    }

    /** The one-touch clear screen for the batch: its card waits for the SMS code; an Alipay order waits for manual repay. */
    private static Activity openWith(String transNo) throws Exception {
        SevenDaysVo row = new SevenDaysVo(new String[]{"提交", "银行处理", "还款成功"}, "招商银行(1234)", "招商银行",
                "1,200.50", "待输入验证码", 0, false, SevenDaysVo.VIEW_FLOW_LAYOUT);
        OneTouchClearVo item = new OneTouchClearVo();
        item.setLayoutType(2);
        item.setTransNo(transNo);
        item.setCardName("招商银行(1234)");
        item.setSevenDaysVos(new ArrayList<>(Arrays.asList(row)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneTouchClearActivity.class)
                .putExtra("touchClearVos", (Serializable) new ArrayList<>(Arrays.asList(item)))
                .putParcelableArrayListExtra("RepayOrderVoList", new ArrayList<>(Arrays.asList(order(2, "招商银行"), order(8, "中信银行"))));
        Activity screen = Screens.start(intent);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void codeFromTheNumberKeyboardSubmitsTheBatchAndAlipayOrderOpensManualRepay() throws Exception {
        AppPreferences.setCurrentUserId("u-one-touch");
        AppPreferences.setCurrentUserName("13800000000");
        String transNo = applyForBatch("u-one-touch");

        Activity screen = openWith(transNo);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View card = list.getChildAt(0);
        // a bank without its own icon shows its first character
        assertEquals("招", ((RoundbackGroundTextView) card.findViewById(R.id.bank_icon)).getText().toString());
        EditText code = card.findViewById(R.id.verify_code_et);
        code.requestFocus();
        ShadowLooper.idleMainLooper();
        PopupWindow keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(keyboard.isShowing());
        KeyboardView keys = keyboard.getContentView().findViewById(R.id.keyboard_view);
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        for (char digit : server.repayDesk().lastCode(transNo).toCharArray()) {
            ((KeyboardView.OnKeyboardActionListener) listener.invoke(keys)).onKey(digit, new int[]{digit});
        }

        Button submit = card.findViewById(R.id.verify_code_btn);
        submit.performClick();
        for (int i = 0; i < 60 && server.repayDesk().records("u-one-touch").isEmpty(); i++) Thread.sleep(50);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        List<RepayDesk.Repayment> records = server.repayDesk().records("u-one-touch");
        assertEquals(1, records.size());
        assertEquals("6225880112341234", records.get(0).creditCardNo);
        assertEquals("提交成功", submit.getText().toString());
        assertTrue(Screens.texts(screen).contains("还款已提交，待银行处理"));

        ListView manual = screen.findViewById(R.id.need_handle_num_lv);
        assertEquals(1, manual.getAdapter().getCount());
        manual.measure(0, 0);
        manual.layout(0, 0, 1080, 600);
        manual.getChildAt(0).findViewById(R.id.go_to_pay_ll).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ManualRepayDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getLongExtra("repayOrderId", 0));
        assertTrue(next.getBooleanExtra("refreshNeeded", false));
        Screens.start(next);
    }

    @Test
    public void flowViewGrowsWhenItsStepsGrowAfterLayout() throws Exception {
        Activity screen = openWith("t-flow");
        FlowViewVertical flow = ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.simple_step_view);
        int height = flow.getHeight();
        assertTrue(height > 0);
        flow.setItems(0, 5, new String[]{"一", "二", "三", "四", "五"});
        ShadowLooper.idleMainLooper();
        assertTrue(flow.getHeight() > height);
    }

    @Test
    public void wrongCodeIsRefusedAndTheSubmitButtonComesBack() throws Exception {
        AppPreferences.setCurrentUserId("u-wrong-code");
        AppPreferences.setCurrentUserName("13800000002");
        String transNo = applyForBatch("u-wrong-code");
        Activity screen = openWith(transNo);
        View card = ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0);
        String wrong = server.repayDesk().lastCode(transNo).equals("000000") ? "111111" : "000000";
        ((EditText) card.findViewById(R.id.verify_code_et)).setText(wrong);

        Button submit = card.findViewById(R.id.verify_code_btn);
        submit.performClick();
        assertEquals("提交中", submit.getText().toString());
        for (int i = 0; i < 60 && !"提交".equals(submit.getText().toString()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("提交", submit.getText().toString());
        assertTrue(server.repayDesk().records("u-wrong-code").isEmpty());
    }
}
