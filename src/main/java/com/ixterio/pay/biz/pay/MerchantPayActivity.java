package com.ixterio.pay.biz.pay;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixterio.pay.biz.BasePayActivity;
import com.ixterio.pay.biz.bankcard.BindBankCardActivity;
import com.ixterio.pay.biz.forgotpassword.ForgotPasswordActivity;
import com.ixterio.pay.biz.identification.IdentificationActivity;
import com.ixterio.pay.data.model.payment.PayResult;
import com.ixterio.pay.data.model.payment.PaymentEnableList;
import com.ixterio.pay.data.model.payment.QrCode;
import com.ixterio.pay.widget.MultipleLinkTextView;
import com.ixterio.pay.widget.numkeyboard.NumKeyBoardView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AuthBankCardAdapter;
import unnamed.BottomSheetCardAdapter;
import unnamed.BottomSheetCardItem;
import unnamed.MerchantPayContract;
import unnamed.MerchantPayInfo;
import unnamed.MerchantPayPresenter;
import unnamed.NumKeyboardHelper;
import unnamed.PayEventDispatcher;
import unnamed.PayInfoBase;
import unnamed.ProtocolHelper;
import unnamed.R;
import unnamed.UnionPayManager;

/**
 * Merchant pay through the UnionPay QR service. The user's pay setup is checked first (real name,
 * a bound card, a pay password, the cards authorized for QR pay), and a missing step is offered.
 * Then the user types the amount on the number pad and picks the card; the server opens an order,
 * whose result is polled. When the order asks for the pay password, the pad comes back shuffled
 * for it; the outcome ends the screen.
 */
public class MerchantPayActivity extends BasePayActivity {

    /** Optional extras: the merchant and what the payment is for, as the scanned code gives them. */
    public static final String EXTRA_MERCHANT_ID = "merchant_id";
    public static final String EXTRA_TRADE_DESC = "trade_desc";
    public static final String EXTRA_NOTIFY_URL = "notify_url";
    public static final String EXTRA_RETURN_URL = "return_url";

    private static final int PASSWORD_LENGTH = 6;
    private static final int MAX_INTEGER_DIGITS = 7;

    private MerchantPayPresenter presenter;
    private NumKeyboardHelper keyboardHelper;

    private View payFormView;
    private View orderView;
    private View resultView;
    private View guideView;
    private View authView;
    private View paywayPanel;
    private View passwordView;
    private TextView merchantText;
    private TextView amountText;
    private TextView paywayText;
    private Button payButton;
    private TextView orderAmountText;
    private TextView qrCodeText;
    private TextView resultTitleText;
    private TextView resultAmountText;
    private TextView resultDetailText;
    private TextView guideText;
    private Button guideButton;
    private RecyclerView authList;
    private RecyclerView paywayList;
    private TextView passwordInfoText;
    private TextView passwordText;
    private TextView passwordMessageText;

    private String merchantId;
    private String tradeDesc;
    private String notifyUrl;
    private String returnUrl;

    private final StringBuilder amountInput = new StringBuilder();
    private final StringBuilder passwordInput = new StringBuilder();
    private final List<PayInfoBase> payways = new ArrayList<>();
    private BottomSheetCardItem chosenCard;
    private MerchantPayInfo payInfo;
    private PayResult.DataBean.TradeResultBean tradeResult;
    /** Set when a setup screen is opened, so the user's state is read again on return. */
    private boolean needRecheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_pay);
        initToolbar("付款");
        toolbarController.setMoreCloseState(0);
        Intent intent = getIntent();
        merchantId = intent.getStringExtra(EXTRA_MERCHANT_ID);
        tradeDesc = intent.getStringExtra(EXTRA_TRADE_DESC);
        notifyUrl = intent.getStringExtra(EXTRA_NOTIFY_URL);
        returnUrl = intent.getStringExtra(EXTRA_RETURN_URL);
        presenter = new MerchantPayPresenter(new PayView());
        presenter.start();
    }

    @Override
    protected void initView() {
        payFormView = findViewById(R.id.pay_form_ll);
        orderView = findViewById(R.id.order_ll);
        resultView = findViewById(R.id.result_ll);
        guideView = findViewById(R.id.guide_ll);
        authView = findViewById(R.id.auth_ll);
        paywayPanel = findViewById(R.id.payway_panel_ll);
        passwordView = findViewById(R.id.password_ll);
        merchantText = (TextView) findViewById(R.id.merchant_tv);
        amountText = (TextView) findViewById(R.id.amount_tv);
        paywayText = (TextView) findViewById(R.id.payway_tv);
        payButton = (Button) findViewById(R.id.pay_btn);
        orderAmountText = (TextView) findViewById(R.id.order_amount_tv);
        qrCodeText = (TextView) findViewById(R.id.qr_code_tv);
        resultTitleText = (TextView) findViewById(R.id.result_title_tv);
        resultAmountText = (TextView) findViewById(R.id.result_amount_tv);
        resultDetailText = (TextView) findViewById(R.id.result_detail_tv);
        guideText = (TextView) findViewById(R.id.guide_tv);
        guideButton = (Button) findViewById(R.id.guide_btn);
        authList = (RecyclerView) findViewById(R.id.auth_rv);
        authList.setLayoutManager(new LinearLayoutManager(this));
        paywayList = (RecyclerView) findViewById(R.id.payway_rv);
        paywayList.setLayoutManager(new LinearLayoutManager(this));
        passwordInfoText = (TextView) findViewById(R.id.password_info_tv);
        passwordText = (TextView) findViewById(R.id.password_tv);
        passwordMessageText = (TextView) findViewById(R.id.password_msg_tv);
        keyboardHelper = new NumKeyboardHelper(this, (NumKeyBoardView) findViewById(R.id.keyboard_view));
        ProtocolHelper.bindProtocolLinks((MultipleLinkTextView) findViewById(R.id.protocol_tv));
        ProtocolHelper.bindProtocolLinks((MultipleLinkTextView) findViewById(R.id.auth_protocol_tv));
        merchantText.setText(TextUtils.isEmpty(tradeDesc) ? "向商户付款" : tradeDesc);
    }

    /** The presenter hands its flag to UserManager.getUser as useCache: false reads the server. */
    @Override
    protected void initData() {
        presenter.checkUserStatus(false);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.payway_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaywayPanel();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        findViewById(R.id.refresh_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refreshQrCode();
            }
        });
        findViewById(R.id.auth_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.authorize();
            }
        });
        findViewById(R.id.forgot_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgotPasswordActivity.start(MerchantPayActivity.this, false);
            }
        });
        findViewById(R.id.done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tradeResult != null) {
                    UnionPayManager.getInstance().payBridge.finishPay(tradeResult, MerchantPayActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRecheck) {
            needRecheck = false;
            presenter.checkUserStatus(false);
        }
    }

    @Override
    public void onMoreClick() {
        needRecheck = true;
        UnionPayManager.getInstance().openConfigPay(this);
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    /** Shows one part of the screen and hides the others; null hides them all. */
    private void showPart(View part) {
        View[] parts = {payFormView, orderView, resultView, guideView, authView, paywayPanel, passwordView};
        for (View view : parts) {
            view.setVisibility(view == part ? View.VISIBLE : View.GONE);
        }
        findViewById(R.id.keyboard_view).setVisibility(View.GONE);
    }

    private void showGuide(String message, String button, final Class<?> screen, final boolean extra) {
        hideLoadingDialog();
        showPart(guideView);
        guideText.setText(message);
        guideButton.setText(button);
        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                needRecheck = true;
                Context context = MerchantPayActivity.this;
                if (screen == IdentificationActivity.class) {
                    IdentificationActivity.start(context, extra);
                } else if (screen == BindBankCardActivity.class) {
                    startActivity(new Intent(context, BindBankCardActivity.class));
                } else {
                    ForgotPasswordActivity.start(context, true);
                }
            }
        });
    }

    private void showPayForm() {
        showPart(payFormView);
        updateAmount();
        keyboardHelper.show(false, amountKeys);
    }

    private void showPaywayPanel() {
        showPart(paywayPanel);
        BottomSheetCardAdapter adapter = new BottomSheetCardAdapter(payways);
        adapter.setOnItemClickListener(new BottomSheetCardAdapter.BottomSheetCardListener() {
            @Override
            public void onItemClick(PayInfoBase itemData) {
                needRecheck = true;
                startActivity(new Intent(MerchantPayActivity.this, BindBankCardActivity.class));
            }

            @Override
            public void onClick(BottomSheetCardItem cardItem) {
                chosenCard = cardItem;
                showPayForm();
            }
        });
        paywayList.setAdapter(adapter);
    }

    private void showPasswordPad(String message) {
        hideLoadingDialog();
        showPart(passwordView);
        if (payInfo != null) {
            passwordInfoText.setText((TextUtils.isEmpty(payInfo.getMerchantName()) ? "" : payInfo.getMerchantName() + "\n")
                    + "¥ " + payInfo.getAmount()
                    + (TextUtils.isEmpty(payInfo.getPayWayName()) ? "" : "\n" + payInfo.getPayWayName()));
        }
        passwordMessageText.setText(message == null ? "" : message);
        passwordInput.setLength(0);
        updatePassword();
        keyboardHelper.show(true, passwordKeys);
    }

    private void pay() {
        String amount = normalizedAmount();
        if (amount == null) {
            toast("请输入正确的金额");
            return;
        }
        presenter.initPayParams(amount, merchantId, tradeDesc, notifyUrl, returnUrl);
    }

    /** The typed amount with two decimals, or null when it is not above zero. */
    private String normalizedAmount() {
        if (amountInput.length() == 0) {
            return null;
        }
        BigDecimal amount = new BigDecimal(amountInput.toString()).setScale(2, BigDecimal.ROUND_DOWN);
        return amount.signum() > 0 ? amount.toPlainString() : null;
    }

    private void updateAmount() {
        amountText.setText(amountInput.toString());
        paywayText.setText(chosenCard != null ? chosenCard.getLabel() : "");
        payButton.setEnabled(chosenCard != null && normalizedAmount() != null);
    }

    private void updatePassword() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            dots.append(i < passwordInput.length() ? '●' : '○');
        }
        passwordText.setText(dots);
    }

    /** The amount: digits, one point, two decimals at most. */
    private final NumKeyboardHelper.KeyCallback amountKeys = new NumKeyboardHelper.KeyCallback() {
        @Override
        public void onKey(int key, int[] keyCodes) {
            if (key == Keyboard.KEYCODE_DELETE) {
                if (amountInput.length() > 0) {
                    amountInput.deleteCharAt(amountInput.length() - 1);
                }
            } else if (key == '.') {
                if (amountInput.indexOf(".") < 0) {
                    if (amountInput.length() == 0) {
                        amountInput.append('0');
                    }
                    amountInput.append('.');
                }
            } else if (key >= '0' && key <= '9') {
                int point = amountInput.indexOf(".");
                if (point >= 0) {
                    if (amountInput.length() - point > 2) {
                        return;
                    }
                } else if ("0".equals(amountInput.toString())) {
                    amountInput.setLength(0);
                } else if (amountInput.length() >= MAX_INTEGER_DIGITS) {
                    return;
                }
                amountInput.append((char) key);
            }
            updateAmount();
        }
    };

    /** The pay password: six digits, sent as soon as the sixth is typed. */
    private final NumKeyboardHelper.KeyCallback passwordKeys = new NumKeyboardHelper.KeyCallback() {
        @Override
        public void onKey(int key, int[] keyCodes) {
            if (key == Keyboard.KEYCODE_DELETE) {
                if (passwordInput.length() > 0) {
                    passwordInput.deleteCharAt(passwordInput.length() - 1);
                }
            } else if (key >= '0' && key <= '9' && passwordInput.length() < PASSWORD_LENGTH) {
                passwordInput.append((char) key);
            }
            updatePassword();
            if (passwordInput.length() == PASSWORD_LENGTH) {
                String password = passwordInput.toString();
                passwordInput.setLength(0);
                presenter.verifyPayPassword(payInfo, password);
            }
        }
    };

    private class PayView extends BasePayView implements MerchantPayContract.MerchantPayView {

        /** The user is all set: the cards to pay with, the first one chosen. */
        @Override
        public void showPaymentEnableList(PaymentEnableList model) {
            hideLoadingDialog();
            payways.clear();
            chosenCard = null;
            List<PaymentEnableList.DataBean.BindingCardsBean> cards =
                    model.getData() != null ? model.getData().getBindingCards() : null;
            if (cards != null) {
                for (PaymentEnableList.DataBean.BindingCardsBean card : cards) {
                    BottomSheetCardItem item = new BottomSheetCardItem();
                    item.setCardId(card.getPayWayId());
                    item.setBankName(card.getPayWayName());
                    item.setLabel(card.getPayWayName());
                    item.setHint(card.getBankIcon());
                    if (chosenCard == null) {
                        item.setChecked(true);
                        chosenCard = item;
                    }
                    payways.add(item);
                }
            }
            PayInfoBase addCard = new PayInfoBase();
            addCard.setLabel("添加银行卡");
            addCard.setTradeStatus(R.drawable.add_card_icon);
            payways.add(addCard);
            showPayForm();
        }

        /** The password was refused: the pad again, with the server's word. */
        @Override
        public void showMerchantPayInfo(MerchantPayInfo info, String noVerifyText) {
            payInfo = info;
            showPasswordPad(noVerifyText);
        }

        /** The user has not yet authorized these cards for QR pay. */
        @Override
        public void showBindingCards(PaymentEnableList model) {
            hideLoadingDialog();
            List<String> names = new ArrayList<>();
            if (model.getData() != null && model.getData().getBindingCards() != null) {
                for (PaymentEnableList.DataBean.BindingCardsBean card : model.getData().getBindingCards()) {
                    names.add(card.getPayWayName());
                }
            }
            authList.setAdapter(new AuthBankCardAdapter(names));
            showPart(authView);
        }

        /** The order is open: its code, while the result is polled. */
        @Override
        public void showQrCode(QrCode qrCodeModel) {
            hideLoadingDialog();
            QrCode.DataBean data = qrCodeModel.getData();
            showPart(orderView);
            if (data != null) {
                payInfo = new MerchantPayInfo(data.getMerchantName(), data.getAmount(),
                        chosenCard != null ? chosenCard.getLabel() : null);
                orderAmountText.setText("¥ " + data.getAmount());
                qrCodeText.setText("付款码 " + data.getQrCode());
            }
        }

        @Override
        public void showTradeResult(PayResult.DataBean.TradeResultBean tradeResultBean) {
            hideLoadingDialog();
            tradeResult = tradeResultBean;
            showPart(resultView);
            PayEventDispatcher.getInstance().notifyPayResultOpened();
            resultTitleText.setText("付款成功");
            resultAmountText.setText("¥ " + tradeResultBean.getAmount());
            resultDetailText.setText(join(tradeResultBean.getMerchantName(), tradeResultBean.getPayWayName(),
                    "订单号 " + tradeResultBean.getOrderNo(), tradeResultBean.getFinishTime()));
        }

        /** The order failed. */
        @Override
        public void showError(String response) {
            hideLoadingDialog();
            tradeResult = null;
            showPart(resultView);
            resultTitleText.setText("付款失败");
            resultAmountText.setText(payInfo != null ? "¥ " + payInfo.getAmount() : "");
            resultDetailText.setText(response);
        }

        @Override
        public void showToast(String string) {
            hideLoadingDialog();
            toast(string);
        }

        /** The card must be opened for QR pay first: its page. */
        @Override
        public void showMessage(String systemText) {
            if (!TextUtils.isEmpty(systemText)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(systemText));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    toast("请先开通该银行卡的二维码支付");
                }
            }
        }

        /** The order was not opened: back to the payment, to try again. */
        @Override
        public void showLoading() {
            hideLoadingDialog();
            showPayForm();
        }

        /** Not yet real-named: that comes first; a card is bound after it when none is. */
        @Override
        public void setLoading(boolean isLoading) {
            showGuide("使用银联二维码付款前，请先完成实名认证", "去实名认证", IdentificationActivity.class, isLoading);
        }

        /** The order waits for the pay password, or the password was refused. */
        @Override
        public void hideLoading() {
            showPasswordPad(null);
        }

        /** No card is bound yet. */
        @Override
        public void showEmptyView() {
            showGuide("请先绑定一张本人的银行卡", "去绑卡", BindBankCardActivity.class, false);
        }

        /** No pay password is set yet. */
        @Override
        public void hideEmptyView() {
            showGuide("请先设置支付密码", "去设置", ForgotPasswordActivity.class, true);
        }

        /** The cards are authorized now: read the user's state again. */
        @Override
        public void showNoNetwork() {
            presenter.checkUserStatus(false);
        }

        @Override
        public void dismissDialog() {
            dismissAlert();
        }

        /** The password is on its way: the pad goes, the loading shows. */
        @Override
        public void showPaySuccess() {
            showPart(orderView);
            showLoadingDialog();
        }

        /** The password check has answered. */
        @Override
        public void showPayFailed() {
            hideLoadingDialog();
        }
    }

    private static String join(String... lines) {
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        }
        return text.toString();
    }
}
