package com.beltezo.sms.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.ebank.EbankImportHistoryActivity;
import com.beltezo.sms.ui.message.mastersecondarycard.AddMasterCardActivity;
import com.beltezo.sms.ui.message.mastersecondarycard.AddSecondCardActivity;
import com.fenritra.base.model.billimport.EbankLoginParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import host.AppTestBase;
import host.Screens;
import unnamed.CustomDialog;
import unnamed.RouteNavigator;

import static com.beltezo.sms.ui.banksms.BankSmsQueryTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bank service screens: phone numbers, master and secondary cards, annual fee, e-bank imports, import guide. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BankServiceScreensTest extends AppTestBase {

    private static Activity route(String path, Object... extras) throws Exception {
        com.alibaba.android.arouter.facade.Postcard card = RouteNavigator.buildPostcard(path);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Long) card.withLong((String) extras[i], (Long) v);
            else if (v instanceof Integer) card.withInt((String) extras[i], (Integer) v);
            else card.withString((String) extras[i], (String) v);
        }
        card.navigation(RuntimeEnvironment.getApplication());
        return Screens.start(next(null));
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    @Test
    public void bankPhonesListTheBanksNumbersAndDialTheTappedOne() throws Exception {
        final Activity tel = route("/app/bankTelActivity", "BankId", 308L);
        await(() -> Screens.texts(tel).contains("招商银行服务电话"));
        assertTrue(Screens.texts(tel).containsAll(Arrays.asList("客服电话", "95555", "信用卡服务热线", "4008205555")));

        ListView list = tel.findViewById(R.id.banktel_lv);
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent dial = next(tel);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008205555", dial.getData().toString());
    }

    @Test
    public void masterAndSecondaryCardScreensReturnTheCheckedCards() throws Exception {
        String[] cards = {"招商银行(1234)", "张三", "工商银行(5678)", ""};
        Activity master = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddMasterCardActivity.class).putExtra("cardArray", cards));
        assertTrue(Screens.texts(master).containsAll(Arrays.asList("添加主卡", "招商银行(1234)", "户主名：张三", "工商银行(5678)")));
        ListView list = master.findViewById(R.id.card_lv);
        list.performItemClick(list.getChildAt(1), 1, 0);
        master.findViewById(R.id.save_btn).performClick();
        assertEquals(Collections.singletonList(1), shadowOf(master).getResultIntent().getIntegerArrayListExtra("checkedList"));

        Activity second = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddSecondCardActivity.class)
                .putExtra("cardArray", cards).putExtra("cardNo", "招商银行(1234)").putExtra("relation", "1"));
        assertTrue(Screens.texts(second).contains("添加招商银行(1234)的副卡"));
        list = second.findViewById(R.id.card_lv);
        list.performItemClick(list.getChildAt(1), 1, 0);
        second.findViewById(R.id.right_btn).performClick();
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(second).getResultCode());
        assertEquals(Collections.singletonList(1), shadowOf(second).getResultIntent().getIntegerArrayListExtra("checkedList"));
        assertEquals("1", shadowOf(second).getResultIntent().getStringExtra("relation"));
    }

    @Test
    public void annualFeeConditionIsPickedAndTheSavedScreenCloses() throws Exception {
        Activity type = route("/app/annualFeeTypeSettingDialogActivity", "annualFeeType", 3);
        assertTrue(((RadioButton) type.findViewById(R.id.amount_and_count_rb)).isChecked());
        type.findViewById(R.id.amount_or_count_ll).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(type).getResultCode());
        assertEquals(5, shadowOf(type).getResultIntent().getIntExtra("annualFeeType", 0));
        assertTrue(type.isFinishing());

        Activity saved = route("/app/annualFeeSaveSuccessActivity", "tips", "已保存");
        assertTrue(Screens.texts(saved).contains("年费设置"));
        saved.findViewById(R.id.confirm_btn).performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void ebankHistoryReimportsTheAccountAndItsDialogsNameTheBank() throws Exception {
        EbankLoginParam login = new EbankLoginParam();
        login.setBankCode("CMB");
        login.setUserName("13812345678");
        Activity history = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EbankImportHistoryActivity.class)
                .putExtra("com.beltezo.extra.ebankLoginParam", login));
        assertTrue(Screens.texts(history).contains("招商银行 138****5678网银"));
        history.findViewById(R.id.ebank_import_reimport_all_ly).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((CustomDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> server.ebankRequests().contains("import CMB 13812345678"));

        Activity fail = route("/app/ebankImportFail", "userName", "13812345678", "bankName", "招商银行");
        assertTrue(Screens.texts(fail).contains("您的招商银行网银账号138****5678尚未注册，请查看“网银开通教程”，确认账号为网上银行账号再登录。"));
        Activity upgrading = route("/app/ebankUpgradingActivity", "bankName", "招商银行");
        assertTrue(Screens.texts(upgrading).containsAll(Arrays.asList("网银导入", "招商银行网银直连服务正在升级")));
    }

    @Test
    public void ebankHistoryDeleteRemovesTheAccountAtTheServer() throws Exception {
        EbankLoginParam login = new EbankLoginParam();
        login.setBankCode("CMB");
        login.setUserName("13812345679");
        Activity history = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EbankImportHistoryActivity.class)
                .putExtra("com.beltezo.extra.ebankLoginParam", login));
        history.findViewById(R.id.right_btn).performClick();
        ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> server.ebankRequests().contains("delete CMB 13812345679"));
    }

    @Test
    public void importGuideListsTheBanksToImportFrom() throws Exception {
        RouteNavigator.openNewImportCardGuide("aiqianjin_ap", 3);
        final Activity guide = Screens.start(next(null));
        await(() -> ((ListView) guide.findViewById(R.id.import_card_guide_lv)).getAdapter() != null);
        List<String> texts = Screens.texts(guide);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("网银验证", "光大银行", "兴业银行")));
    }

    @Test
    public void cardVerificationListsTheEbankBanksAndTheMailCardsTails() throws Exception {
        // the JsonData that a loan page's card entry hands on (SystemPlugin.openNativePage)
        RouteNavigator.openImportCardGuide("{\"type\":2,\"cardInfo\":[{\"bank_name\":\"招商银行\",\"bank_code\":\"CMB\","
                + "\"bank_cards\":\"1234\"}],\"cardInfo1\":[{\"bank_name\":\"中信银行\",\"bank_code\":\"CITIC\","
                + "\"bank_cards\":\"5678\",\"login_email\":\"card@example.cn\"}]}");
        Activity guide = Screens.start(next(null));
        ShadowLooper.idleMainLooper();

        List<String> texts = Screens.texts(guide);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("信用卡验证", "招商银行", "尾号：1234", "尾号：5678")));
        assertFalse(texts.toString(), texts.contains("中信银行"));
    }
}
