package com.ixterio.pay.biz.settingpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.ixterio.pay.biz.BasePayActivity;
import com.ixterio.pay.biz.bankcard.BindBankCardActivity;
import com.ixterio.pay.biz.forgotpassword.ForgotPasswordActivity;
import com.ixterio.pay.biz.identification.IdentificationActivity;
import com.ixterio.pay.biz.password.SettingPasswordActivity;
import com.ixterio.pay.biz.record.TradingRecordActivity;
import com.ixterio.pay.data.model.SmallMoneyStatus;
import com.ixterio.pay.data.model.User;
import com.ixterio.pay.data.model.request.SecretFlagParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiManager;
import unnamed.PasswordApi;
import unnamed.R;
import unnamed.ServerUrls;
import unnamed.UnionPayManager;
import unnamed.UserManager;

/**
 * The pay setup: real name, bank cards, the pay password (set, change, forgotten), the
 * small-amount no-password switch and the trading records. The state is read again whenever the
 * screen comes back, since each step is done on a screen of its own.
 */
public class ConfigPayActivity extends BasePayActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView realNameText;
    private TextView cardText;
    private TextView passwordText;
    private TextView secretText;
    private Switch secretSwitch;
    private User.DataBean.UserBean user;
    /** True while the switch is set from the server's answer rather than by the user. */
    private boolean settingSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_pay);
        initToolbar("支付设置");
        realNameText = (TextView) findViewById(R.id.realname_tv);
        cardText = (TextView) findViewById(R.id.card_tv);
        passwordText = (TextView) findViewById(R.id.password_tv);
        secretText = (TextView) findViewById(R.id.secret_tv);
        secretSwitch = (Switch) findViewById(R.id.secret_sw);
        findViewById(R.id.realname_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user != null && user.getIsRealName()) {
                    toast("已完成实名认证");
                } else {
                    IdentificationActivity.start(ConfigPayActivity.this, false);
                }
            }
        });
        findViewById(R.id.card_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user != null && !user.getIsRealName()) {
                    IdentificationActivity.start(ConfigPayActivity.this, true);
                } else {
                    startActivity(new Intent(ConfigPayActivity.this, BindBankCardActivity.class));
                }
            }
        });
        findViewById(R.id.password_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user != null && user.getIsSetPassword()) {
                    SettingPasswordActivity.startModify(ConfigPayActivity.this);
                } else {
                    ForgotPasswordActivity.start(ConfigPayActivity.this, true);
                }
            }
        });
        findViewById(R.id.forgot_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgotPasswordActivity.start(ConfigPayActivity.this, false);
            }
        });
        findViewById(R.id.record_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ConfigPayActivity.this, TradingRecordActivity.class));
            }
        });
        secretSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!settingSwitch) {
                    updateSecretFlag(isChecked);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUser();
        loadSecretStatus();
    }

    private void loadUser() {
        UserManager.getInstance().getUser(false, new UnionPayManager.WhiteListCallback<User>() {
            @Override
            public void onSuccess(User data) {
                if (data == null || !data.isBusinessSuccess() || data.getData() == null) {
                    return;
                }
                user = data.getData().getUser();
                realNameText.setText(user.getIsRealName() ? "已认证" : "未认证");
                cardText.setText(user.getIsBindCard() ? "已绑定" : "未绑定");
                passwordText.setText(user.getIsSetPassword() ? "修改" : "未设置");
            }

            @Override
            public void onFailure() {
                toast(getString(R.string.network_error_content));
            }
        });
    }

    private void loadSecretStatus() {
        disposables.add(ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl()).create(PasswordApi.class)
                .getSecretStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SmallMoneyStatus>() {
                    @Override
                    public void accept(SmallMoneyStatus status) throws Exception {
                        showSecretStatus(status);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        secretText.setText(getString(R.string.network_error_content));
                    }
                }));
    }

    private void updateSecretFlag(final boolean on) {
        showLoadingDialog();
        disposables.add(ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl()).create(PasswordApi.class)
                .updateSecretFlag(new SecretFlagParam(on))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SmallMoneyStatus>() {
                    @Override
                    public void accept(SmallMoneyStatus status) throws Exception {
                        hideLoadingDialog();
                        if (status == null || !status.isBusinessSuccess()) {
                            toast(status == null ? "设置失败，请重试" : status.getMsg());
                            setSwitch(!on);
                        } else {
                            showSecretStatus(status);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        toast(getString(R.string.network_error_content));
                        setSwitch(!on);
                    }
                }));
    }

    private void showSecretStatus(SmallMoneyStatus status) {
        if (status == null || !status.isBusinessSuccess() || status.getData() == null) {
            return;
        }
        setSwitch(status.getData().isSecretFlag());
        secretText.setText("开启后，单笔" + status.getData().getLimitAmount() + "元及以下的付款无需输入支付密码");
    }

    private void setSwitch(boolean on) {
        settingSwitch = true;
        secretSwitch.setChecked(on);
        settingSwitch = false;
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
