/*
 * Picks the mobile carrier whose service number is used to send a bank SMS for one service type,
 * then either sends the SMS or opens the next routed screen. onCreate hides carriers that have no
 * service phone for the bank and service type. When the device's operator type is known, onCreate
 * selects it at once; otherwise the user taps a carrier row or cancels. selectCarrier looks up the
 * service-phone entry, falls back to an entry found by service type alone, then branches on the
 * entry's content type and on whether a card number was supplied. Every selection finishes the
 * activity.
 */
package com.beltezo.sms.ui.banksms;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Logger;
import unnamed.MyCardServicePhoneService;
import unnamed.OperatorUtil;
import unnamed.RouteNavigator;
import unnamed.SmsReader;
import unnamed.SmsTemplateFormatter;

@Route(path = "/app/dialogForCarrierActivity")
public class DialogForCarrierActivity extends BaseActivity implements View.OnClickListener {

    @Autowired(name = "BankId")
    protected long bankId;
    @Autowired(name = "ServiceType")
    protected int serviceType;
    @Autowired(name = "CardNo")
    protected String cardNo;
    private LinearLayout mobileLayout;
    private LinearLayout unicomLayout;
    private LinearLayout telecomLayout;
    private Button cancelButton;
    /**
     * Keeps a reference to this activity as the Context for the operator lookup.
     */
    private final Context context = DialogForCarrierActivity.this;
    private MyCardServicePhoneService carrierRuleManager = MyCardServicePhoneService.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_carrier);
        // Must run before the bankId check below, which depends on the injected value.
        ARouter.getInstance().inject(this);
        mobileLayout = (LinearLayout) findViewById(R.id.carrier_yidong_ly);
        unicomLayout = (LinearLayout) findViewById(R.id.carrier_liantong_ly);
        telecomLayout = (LinearLayout) findViewById(R.id.carrier_dianxin_ly);
        cancelButton = (Button) findViewById(R.id.cancel_btn);

        mobileLayout.setOnClickListener(this);
        unicomLayout.setOnClickListener(this);
        telecomLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // With bankId 0 no visibility is changed and nothing is auto-selected, so all rows keep
        // their layout defaults.
        if (0 != bankId) {
            // 运营商类型：1 移动，2 联通，3 电信
            boolean mobileExisted = carrierRuleManager.existsServicePhone(bankId, serviceType, 1);
            boolean unicomExisted = carrierRuleManager.existsServicePhone(bankId, serviceType, 2);
            boolean telecomExisted = carrierRuleManager.existsServicePhone(bankId, serviceType, 3);
            mobileLayout.setVisibility(mobileExisted ? View.VISIBLE : View.GONE);
            unicomLayout.setVisibility(unicomExisted ? View.VISIBLE : View.GONE);
            telecomLayout.setVisibility(telecomExisted ? View.VISIBLE : View.GONE);
            int operatorType = OperatorUtil.getOperatorType(context);
            // A known operator skips the picker: operator type 2 calls selectCarrier(2), which
            // finishes the activity before the user sees a choice.
            if (operatorType != 0) {
                selectCarrier(operatorType);
            }
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void createJoinPoints() {
        Factory Factory = new Factory("DialogForCarrierActivity.java", DialogForCarrierActivity.class);
        onClickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.banksms.DialogForCarrierActivity", "android.view.View", "v", "", "void"), 92);
    }

    static {
        createJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.carrier_yidong_ly:
                    selectCarrier(1);
                    break;
                case R.id.carrier_liantong_ly:
                    selectCarrier(2);
                    break;
                case R.id.carrier_dianxin_ly:
                    selectCarrier(3);
                    break;
                case R.id.cancel_btn:
                    finish();
                    break;
                default:
                    break;
            }
        } finally {
            // Reported in finally, after the chosen branch runs, even if selectCarrier throws.
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    private void selectCarrier(int operatorType) {
        Logger.debug("DialogForCarrierActivity", "mBankId=" + bankId + ",mServiceType=" + serviceType + ",carrierType=" + operatorType);
        // An exact match on bank, service type and carrier is tried first.
        SmsTemplateFormatter servicePhoneEntity = MyCardServicePhoneService.getInstance().findServicePhone(bankId, serviceType, operatorType);
        if (servicePhoneEntity == null) {// 未找到对应运营商时按服务类型查询
            // The fallback query takes no carrier argument, so an entry can still be found when
            // the chosen carrier has none.
            servicePhoneEntity = MyCardServicePhoneService.getInstance().findByServiceType(bankId, serviceType);
        }
        if (servicePhoneEntity != null) {
            // Content type 1 sends the entry's content straight to its phone number; any other
            // value routes through a card number first.
            if (servicePhoneEntity.getContentType() == 1) {//直接发送短信方式
                SmsReader.sendSms(DialogForCarrierActivity.this, servicePhoneEntity.getPhone(), servicePhoneEntity.getContent());
            }
            else {//选择卡号方式
                // A null or empty cardNo sends the user to card selection; a supplied card number
                // is forwarded to the send screen along with the carrier.
                if (TextUtils.isEmpty(cardNo)) {
                    RouteNavigator.openBankSmsSelectCard(bankId, serviceType, operatorType);
                }
                else {
                    RouteNavigator.openSendSmsToBank(bankId, serviceType, operatorType, cardNo);
                }
            }
        }
        // Runs on every path, including when both lookups return null and nothing is sent.
        finish();
    }

    @Override
    public void setFlurryParam(Map<String, String> params) {
        params.put("ActivityName", "DialogForCarrierActivity");
    }

}
