package com.ixterio.pay.biz.identification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixterio.pay.biz.BasePayActivity;
import com.ixterio.pay.biz.bankcard.BindBankCardActivity;
import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.User;
import com.ixterio.pay.widget.MultipleLinkTextView;

import unnamed.IdentificationContract;
import unnamed.IdentificationPresenter;
import unnamed.ProtocolHelper;
import unnamed.R;
import unnamed.UnionPayManager;
import unnamed.UserManager;

/**
 * The real-name check: the user's real name and ID card number go to the server, which checks
 * them. A user already checked sees the stored name and number. With EXTRA_BIND_CARD the card
 * binding follows a passed check.
 */
public class IdentificationActivity extends BasePayActivity {

    public static final String EXTRA_BIND_CARD = "bind_card";

    private IdentificationPresenter presenter;
    private EditText nameEdit;
    private EditText idCardEdit;

    public static void start(Context context, boolean bindCardAfter) {
        context.startActivity(new Intent(context, IdentificationActivity.class).putExtra(EXTRA_BIND_CARD, bindCardAfter));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);
        initToolbar("实名认证");
        presenter = new IdentificationPresenter(new IdentificationView());
        presenter.init();
    }

    @Override
    protected void initView() {
        nameEdit = (EditText) findViewById(R.id.real_name_et);
        idCardEdit = (EditText) findViewById(R.id.id_card_et);
        ProtocolHelper.bindProtocolLinks((MultipleLinkTextView) findViewById(R.id.protocol_tv));
    }

    @Override
    protected void initData() {
        presenter.loadUserInfo();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnionPayManager.getInstance().payBridge.trackEvent("click", "实名认证_提交", null);
                presenter.submitIdentification(nameEdit.getText().toString().trim(),
                        idCardEdit.getText().toString().trim().toUpperCase());
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    private class IdentificationView extends BasePayView implements IdentificationContract.IdentificationView {

        @Override
        public void showUserInfo(User user) {
            User.DataBean.UserBean info = user.getData() != null ? user.getData().getUser() : null;
            if (info != null && info.getIsRealName()) {
                nameEdit.setText(info.getName());
                idCardEdit.setText(info.getIdNo());
                nameEdit.setEnabled(false);
                idCardEdit.setEnabled(false);
                findViewById(R.id.submit_btn).setVisibility(View.GONE);
            }
        }

        @Override
        public void showIdentificationResult(BaseModel baseModel) {
            if (baseModel == null || !baseModel.isBusinessSuccess()) {
                showAlert("认证失败", baseModel == null ? "认证失败，请重试" : baseModel.getMsg());
                return;
            }
            toast("实名认证成功");
            // the cached pay account is stale now
            UserManager.getInstance().getUser(false, null);
            if (getIntent().getBooleanExtra(EXTRA_BIND_CARD, false)) {
                startActivity(new Intent(IdentificationActivity.this, BindBankCardActivity.class));
            }
            finish();
        }

        @Override
        public void showErrorMessage(String msg) {
            showAlert("温馨提示", msg);
        }
    }
}
