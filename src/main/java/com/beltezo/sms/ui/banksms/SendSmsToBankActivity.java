/*
 * Screen that builds a bank SMS from a stored template and sends it to the bank's service number.
 * onCreate injects the route extras first, because showBankInfo uses bankId, serviceType and
 * carrierType to look up the template. showBankInfo fills the tip text and the card field, and it
 * shows the email or password row when the content type needs one. When the send button is tapped,
 * sendSms fills the template's markers from the input fields, checks that the required fields are
 * filled, sends the message and closes the screen. Both steps read the template stored in
 * bankSmsInfo.
 */
package com.beltezo.sms.ui.banksms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import java.util.Map;

import unnamed.DateUtils;
import unnamed.MyCardServicePhoneService;
import unnamed.QueryItemFactory;
import unnamed.SmsReader;
import unnamed.SmsTemplateFormatter;
import unnamed.ToastUtil;

@Route(path = "/app/sendSmsToBankActivity")
public class SendSmsToBankActivity extends BaseActivity implements View.OnClickListener {
    // 布局视图声明
    private Button backButton;
    private TextView titleView;
    private Button rightButton;
    private TextView sendSmsTipView;
    private TextView cardNumberLabel;
    private EditText cardNumberEdit;
    private LinearLayout billEmailLayout;
    private EditText billEmailEdit;
    private LinearLayout cardPasswordLayout;
    private EditText cardPasswordEdit;
    private Button sendSmsButton;

    //数据
    private String yearMonth;
    /**
     * Template found by showBankInfo. It stays null when the lookup finds nothing, and sendSms
     * checks for that before it uses it.
     */
    private SmsTemplateFormatter bankSmsInfo;

    // 传递的参数
    @Autowired(name = "BankId")
    protected long bankId;
    @Autowired(name = "ServiceType")
    protected int serviceType;
    @Autowired(name = "CarrierType")
    protected int carrierType;
    @Autowired(name = "CardNo")
    protected String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sendsms_to_bank_activity);
        // Injection must run before showBankInfo, or the lookup would use the default zero ids.
        ARouter.getInstance().inject(this);
        findViews();// 初始化View
        setListeners();// 设置监听
        showBankInfo();
    }

    private void findViews() {
        this.backButton = (Button) findViewById(R.id.back_btn);
        this.titleView = (TextView) findViewById(R.id.title_tv);
        this.rightButton = (Button) findViewById(R.id.right_btn);
        this.sendSmsTipView = (TextView) findViewById(R.id.sendsms_tip_tv);
        this.cardNumberLabel = (TextView) findViewById(R.id.card_number_tv);
        this.cardNumberEdit = (EditText) findViewById(R.id.card_number_et);
        this.billEmailLayout = (LinearLayout) findViewById(R.id.bill_email_ly);
        this.billEmailEdit = (EditText) findViewById(R.id.bill_email_et);
        this.cardPasswordLayout = (LinearLayout) findViewById(R.id.card_password_ly);
        this.cardPasswordEdit = (EditText) findViewById(R.id.card_password_et);
        this.sendSmsButton = (Button) findViewById(R.id.sendsms_btn);
    }

    private void setListeners() {
        this.backButton.setOnClickListener(this);
        this.sendSmsButton.setOnClickListener(this);
    }

    /**
     * Computes the year-month value used by sendSms, then looks up the template and shows it with
     * readable placeholder words instead of the markers.
     */
    private void showBankInfo() {
        int year = DateUtils.getYear(System.currentTimeMillis());
        // month is zero-based
        int month = DateUtils.getMonth(System.currentTimeMillis())+1;
        // The year is followed by a zero-padded two-digit month, so month 3 becomes "03" and the
        // value has six digits.
        yearMonth = String.format("%s%02d",year,month);
        rightButton.setVisibility(View.INVISIBLE);
        // The result may be null when no template matches these three ids; only a toast is shown
        // then.
        bankSmsInfo = MyCardServicePhoneService.getInstance().findServicePhone(bankId, serviceType, carrierType);
        if (bankSmsInfo == null) {
            ToastUtil.showToast("暂时没有这个信息" + bankId + "," + serviceType + "," + carrierType);
        } else {
            titleView.setText(QueryItemFactory.QueryItem.getQueryTitle(bankSmsInfo.getServiceType()));
            // Replaces the four-X card marker with a readable label so the tip shows what the user
            // would type.
            String tipStr = fillMask(bankSmsInfo.getContent(), 4, "卡末四位");
            // The content type decides which extra placeholder the template uses: 3 is the period,
            // 5 the six-digit card tail, 6 the email and 7 the query password. Only 6 and 7 reveal
            // an extra input field.
            if (bankSmsInfo.getContentType() == 3) {
                tipStr = tipStr.replace("%YYYYMM%", "YYYYMM");
            } else if (bankSmsInfo.getContentType() == 5) {
                // This starts again from the raw template rather than tipStr, so here only the
                // six-X marker is replaced in the tip.
                tipStr = fillMask(bankSmsInfo.getContent(), 6, "卡末六位");
            } else if (bankSmsInfo.getContentType() == 6) {
                tipStr = tipStr.replace("%EMAIL%", "邮箱");
                billEmailLayout.setVisibility(View.VISIBLE);
            } else if (bankSmsInfo.getContentType() == 7) {
                tipStr = tipStr.replace("%QUERYPW%", "查询密码");
                cardPasswordLayout.setVisibility(View.VISIBLE);
            }
            // Spaces in the template are spelled out as a word, so the user can see where they
            // belong.
            if (tipStr.contains(" ")) {
                tipStr = tipStr.replace(" ", "空格");
            }
            tipStr = "发送 " + tipStr + " 到 " + bankSmsInfo.getPhone();
            sendSmsTipView.setText(tipStr);
            // For content type 1 the template text itself is put into the card field.
            if (bankSmsInfo.getContentType() == 1) {
                cardNumberEdit.setText(bankSmsInfo.getContent());
            } else {
                if (bankSmsInfo.getContentType() == 5) {
                    cardNumberLabel.setText("卡号后六位");
                    cardNumberEdit.setHint("输入卡号后六位");
                } else {
                    // cardNo comes from the intent extra and may be null, which leaves the field
                    // empty.
                    cardNumberEdit.setText(cardNo);
                }
            }
        }
    }

    /**
     * Stops with a toast if there is no template, if the card number is empty, or if the body
     * still asks for an email or password that is empty. Otherwise it sends the SMS to
     * the service phone and closes.
     */
    private void sendSms() {
        // All three inputs are trimmed, so input made only of spaces counts as empty.
        String currCardNo = cardNumberEdit.getText().toString().trim();
        String currBillEmail = billEmailEdit.getText().toString().trim();
        String currCardPassword = cardPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(currCardNo)) {
            ToastUtil.showToast("请输入卡号");
        } else {
            if (bankSmsInfo == null) {
                ToastUtil.showToast("暂时没有这个信息" + bankId + "," + serviceType + "," + carrierType);
                return;
            }
            // %XXXX%, and %XXXXXX% for content type 5, are filled from the card field.
            String msgBody = fillMask(bankSmsInfo.getContent(), 4, currCardNo);
            if (bankSmsInfo.getContentType() == 5) {
                // The four-X replacement above cannot touch the six-X marker, because "%XXXX%" is
                // not a substring of "%XXXXXX%".
                msgBody = fillMask(msgBody, 6, currCardNo);
            }
            if(bankSmsInfo.getContentType() == 3){
                msgBody = msgBody.replace("%YYYYMM%", this.yearMonth);
            }
            // This checks the body text, not the content type, so any template containing these
            // markers requires the field.
            if (msgBody.contains("EMAIL")) {
                if (TextUtils.isEmpty(currBillEmail)) {
                    ToastUtil.showToast("请输入账单邮箱");
                    return;
                } else {
                    msgBody = msgBody.replace("%EMAIL%", currBillEmail);
                }
            }
            if (msgBody.contains("QUERYPW")) {
                if (TextUtils.isEmpty(currCardPassword)) {
                    ToastUtil.showToast("请输入查询密码");
                    return;
                } else {
                    msgBody = msgBody.replace("%QUERYPW%", currCardPassword);
                }
            }
            // The screen closes right after the send call, so any later failure is not reported
            // here.
            SmsReader.sendSms(this, bankSmsInfo.getPhone(), msgBody);
            finish();
        }
    }

    /**
     * Builds the marker from cardNoLength, for example 4 gives "%XXXX%", and replaces every
     * occurrence of it in the template.
     */
    private String fillMask(String template, int cardNoLength, String newReplace) {
        String regex = repeatChar(cardNoLength, 'X');
        return template.replace("%" + regex + "%", newReplace);
    }

    /**
     * Returns num copies of c; a num of 0 gives an empty string.
     */
    private String repeatChar(int num, char c) {
        StringBuilder sb = new StringBuilder(num);
        for (int i = 0; i < num; i++) {
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Only the back and send buttons have this listener, so other ids fall through.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.sendsms_btn:
                sendSms();
                break;
            default:
                break;
        }
    }

    /**
     * Adds this screen's name to the analytics parameters.
     */
    @Override
    public void setFlurryParam(Map<String, String> params) {
        params.put("ActivityName", "SendSmsToBankActivity");
    }
}
