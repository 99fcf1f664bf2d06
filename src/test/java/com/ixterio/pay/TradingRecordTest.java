package com.ixterio.pay;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.ixterio.pay.biz.record.RecordDetailActivity;
import com.ixterio.pay.biz.record.TradingRecordActivity;
import com.ixterio.pay.data.model.request.PayConfigParam;
import com.ixterio.pay.data.model.request.QrcodeParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import host.Screens;
import unnamed.PayApi;

import static com.ixterio.pay.PayScreens.api;
import static com.ixterio.pay.PayScreens.login;
import static com.ixterio.pay.PayScreens.route;
import static com.ixterio.pay.PayScreens.setUpAccount;
import static com.ixterio.pay.PayScreens.startNext;
import static com.ixterio.pay.PayScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pay setup lists the paid orders under their month; a tap opens the order's detail. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TradingRecordTest extends PayTestBase {

    @Test
    public void paidOrderIsListedUnderItsMonthAndOpensItsDetail() throws Exception {
        String phone = "13800000051";
        login(server, "token-records", phone);
        server.pay().setWhite("token-records", true);
        setUpAccount(server, "token-records", phone, "135790");
        PayApi payApi = api("token-records", PayApi.class);
        assertTrue(payApi.authorizeUser().blockingFirst().isBusinessSuccess());
        String paid = payApi.getQrCode(new QrcodeParam("66.60", "1001", "午餐", null, null)).blockingFirst().getData().getOrderNo();
        assertTrue(payApi.getPaymentConfirm(new PayConfigParam(paid, "135790")).blockingFirst().getData().isPasswordCorrect());
        payApi.getQrCode(new QrcodeParam("9.90", "1002", "unpaid", null, null)).blockingFirst();

        Activity pay = startNext(route("/app/unionPay"));
        pay.findViewById(R.id.pay_more_iv).performClick();
        Activity setup = startNext(pay);
        setup.findViewById(R.id.record_row).performClick();
        Activity records = startNext(setup);
        assertTrue(records instanceof TradingRecordActivity);
        RecyclerView list = records.findViewById(R.id.record_rv);
        until(() -> list.getChildCount() == 2);
        List<String> texts = Screens.texts(records);
        assertTrue(texts.toString(), texts.contains("商户1001"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("66.60")));

        list.getChildAt(1).performClick();
        Activity detail = startNext(records);
        assertTrue(detail instanceof RecordDetailActivity);
        assertEquals("商户1001", text(detail, R.id.detail_merchant_tv));
        assertEquals("支付成功", text(detail, R.id.detail_status_tv));
        assertEquals("午餐", text(detail, R.id.detail_desc_tv));
        assertEquals(paid, text(detail, R.id.detail_order_no_tv));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
