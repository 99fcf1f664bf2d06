/*
 * A screen that binds an email when handleType is 2 and changes the bound email for any other
 * value. onCreate injects handleType, reads the OAuth data and the stored email, then runs
 * initViews before initViewState and bindListeners, which both use the views it finds. The
 * title-bar right button calls submitEmail, which validates the address, asks for confirmation,
 * then runs bindEmail or changeEmail. Each of those sends an OAuthApi request through
 * RxUtils.callAsync. On success it stores the new email and an edit time, sets RESULT_OK and
 * finishes; both paths share one progress dialog.
 */
package com.fenritra.usercenter.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseActivity;

import java.util.concurrent.Callable;

import unnamed.OAuthApi;
import unnamed.DialogUtil;
import unnamed.RegexUtils;
import unnamed.ProgressDialog;
import unnamed.MessageHelper;
import unnamed.UserCenterResourceIds;
import unnamed.RouteNavigator;
import unnamed.RxUtils;
import unnamed.SimpleTextWatcher;
import unnamed.StringUtils;
import unnamed.TitleBar;
import unnamed.TokenRefreshTimeStore;
import unnamed.ToastUtil;
import unnamed.UrlConfig;
import unnamed.AppPreferences;
import unnamed.ViewUtils;
import unnamed.WebRequestResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.LoginStateUtils;

/**
 * 绑定、更换邮箱
 *
 */
@Route(path = "/usercenter/accountBindEmailHandleActivity")
public class AccountBindEmailHandleActivity extends BaseActivity implements View.OnClickListener {

    // handleType != 2, 表示更换邮箱，界面显示旧邮箱和新邮箱
    // handleType = 2, 表示绑定邮箱，界面显示邮箱
    @Autowired
    protected int handleType;

    // 当前OAuth信息
    private SsjOAuth auth;
    // UI
    private TitleBar titleBar;
    private RelativeLayout newEmailLayout;
    private EditText oldEmailEt;
    private EditText newEmailEt;
    private TextView emailTv;
    private ImageView oldEmailClearBtn;
    private ImageView newEmailClearBtn;
    private TextView bindEmailTipsTv;
    private Button contactUsBtn;
    private ProgressDialog progressDialog;
    /**
     * oldEmail is replaced in onCreate by the stored email. newEmail is set by submitEmail and
     * read by the async request and the success handler.
     */
    private String oldEmail = "";
    private String newEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(UserCenterResourceIds.layout.activity_account_bind_email_handle);
        // Must run before initViewState, which branches on handleType. Without it handleType stays
        // 0, which means change mode.
        ARouter.getInstance().inject(this);
        // Read once here; both requests use this token for the whole life of the screen.
        auth = LoginStateUtils.getOAuth();
        oldEmail = AppPreferences.getCurrentUserEmail();

        initViews();
        initViewState();
        bindListeners();
    }

    private void initViews() {
        titleBar = new TitleBar(this);
        newEmailLayout = (RelativeLayout) findView(UserCenterResourceIds.id.new_email_rl);
        oldEmailEt = (EditText) findView(UserCenterResourceIds.id.email_et);
        newEmailEt = (EditText) findView(UserCenterResourceIds.id.new_email_et);
        emailTv = (TextView) findView(UserCenterResourceIds.id.email_tv);
        oldEmailClearBtn = (ImageView) findView(UserCenterResourceIds.id.old_email_text_clear_btn);
        newEmailClearBtn = (ImageView) findView(UserCenterResourceIds.id.new_email_text_clear_btn);
        bindEmailTipsTv = (TextView) findView(UserCenterResourceIds.id.bind_email_tips_tv);
        contactUsBtn = (Button) findView(UserCenterResourceIds.id.contact_us_btn);

    }

    private void initViewState() {
        // In bind mode the first field (oldEmailEt) is the editable input, and the new-email row
        // and contact button are hidden. In change mode the old email is shown read-only and the
        // tips text is hidden.
        if (handleType == 2) {
            titleBar.setTitle(UserCenterResourceIds.string.bind_email);
            ViewUtils.hide(newEmailLayout);
            ViewUtils.hide(contactUsBtn);
            emailTv.setText(UserCenterResourceIds.string.email);
        } else {
            titleBar.setTitle(UserCenterResourceIds.string.change_email);
            oldEmailEt.setText(oldEmail);
            // Turning off both focus flags keeps the field from being edited by touch or by
            // keyboard focus.
            oldEmailEt.setFocusable(false);
            oldEmailEt.setFocusableInTouchMode(false);
            ViewUtils.hide(bindEmailTipsTv);
        }
        titleBar.setRightText(getString(UserCenterResourceIds.string.bind));
    }

    private void bindListeners() {
        // The watchers are added after initViewState's setText, so the preset old email does not
        // trigger them. The clear button's first visibility comes from the layout.
        oldEmailEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(s.toString())) {
                    ViewUtils.show(oldEmailClearBtn);
                } else {
                    ViewUtils.hide(oldEmailClearBtn);
                }
            }
        });

        newEmailEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(s.toString())) {
                    ViewUtils.show(newEmailClearBtn);
                } else {
                    ViewUtils.hide(newEmailClearBtn);
                }
            }
        });

        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEmail();
            }
        });
        titleBar.getRightButton().setTextColor(Color.parseColor("#FFF95C06"));
        // The activity's own onClick handles the two clear buttons and the contact button.
        oldEmailClearBtn.setOnClickListener(this);
        newEmailClearBtn.setOnClickListener(this);
        contactUsBtn.setOnClickListener(this);
    }

    /**
     * 绑定邮箱
     */
    private void bindEmail() {
        showProgress("绑定中...");
        // The request runs in the Callable passed to RxUtils.callAsync, and the result is
        // delivered to the Observer below.
        RxUtils.callAsync(new Callable<WebRequestResult>() {
            @Override
            public WebRequestResult call() throws Exception {
                return requestBindEmail();
            }

            public WebRequestResult requestBindEmail() throws Exception {
                // Bind mode calls checkEmailBound with the stored token, the token type and
                // newEmail.
                return OAuthApi.getInstance()
                        .checkEmailBound(auth.getAccessToken(), auth.getTokenType(), newEmail);
            }
        }).subscribe(new Observer<WebRequestResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WebRequestResult result) {
                handleBindResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // In RxJava onComplete does not follow onError, so the dialog has to be dismissed
                // here as well.
                MessageHelper.showMessage(mActivity, "绑定邮箱失败");
                dismissProgress();
            }

            @Override
            public void onComplete() {
                dismissProgress();
            }

            public void handleBindResult(WebRequestResult result) {
                // A failure shows the server message and keeps the screen open so the user can
                // retry.
                if (result.isSuccess()) {
                    ToastUtil.showToast("绑定邮箱成功");
                    //将上次登录时间置为当前的毫秒数
                    TokenRefreshTimeStore.setEditEmailTime(AppPreferences.getCurrentUserName(),
                            System.currentTimeMillis());
                    // The edit time is keyed by the current user name. The email is saved before
                    // RESULT_OK is returned, so the caller can read the new value.
                    AppPreferences.setCurrentUserEmail(newEmail);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    MessageHelper.showMessage(mActivity, result.getMessage());
                }
            }
        });
    }

    private void changeEmail() {
        showProgress("更换邮箱中...");
        RxUtils.callAsync(new Callable<WebRequestResult>() {
            @Override
            public WebRequestResult call() throws Exception {
                return requestChangeEmail();
            }

            public WebRequestResult requestChangeEmail() throws Exception {
                // Change mode calls queryEmail; everything else matches bindEmail.
                return OAuthApi.getInstance()
                        .queryEmail(auth.getAccessToken(), auth.getTokenType(), newEmail);
            }
        }).subscribe(new Observer<WebRequestResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WebRequestResult result) {
                handleChangeResult(result);
            }

            @Override
            public void onError(Throwable e) {
                MessageHelper.showMessage(mActivity, "更换邮箱失败");
                dismissProgress();
            }

            @Override
            public void onComplete() {
                dismissProgress();
            }

            public void handleChangeResult(WebRequestResult result) {
                if (result.isSuccess()) {
                    ToastUtil.showToast("更换邮箱成功");
                    //将上次登录时间置为当前的毫秒数
                    TokenRefreshTimeStore.setEditEmailTime(AppPreferences.getCurrentUserName(),
                            System.currentTimeMillis());
                    AppPreferences.setCurrentUserEmail(newEmail);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    MessageHelper.showMessage(mActivity, result.getMessage());
                }
            }
        });
    }

    private void showProgress(String msg) {
        // The first call creates the dialog with msg; later calls only show it again. msg is
        // applied only at creation, so a later call with other text still shows the first message.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.create(mContext, msg);
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        // Does nothing when no dialog exists or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void submitEmail() {
        if (handleType == 2) {
            // Bind mode reads the first field. Both modes trim spaces before validating.
            newEmail = oldEmailEt.getText().toString().trim();
        } else {
            newEmail = newEmailEt.getText().toString().trim();
        }

        // Invalid input stops here with a toast, and no request is sent.
        if (!RegexUtils.isEmail(newEmail)) {
            ToastUtil.showToast("邮箱格式有误，请重新输入");
        } else {
            if (handleType == 2) {
                DialogUtil.createDialog(mContext, "温馨提示",
                        String.format("是否将%s与蓝鲸帐号绑定？", newEmail), "确定", null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                bindEmail();
                            }
                        }, null, null);
            } else {
                if (oldEmail.equals(newEmail)) {
                    ToastUtil.showToast("新绑定的邮箱不能与旧的邮箱相同！");
                } else {
                    DialogUtil.createDialog(mContext, "温馨提示",
                            String.format("是否将%s与蓝鲸帐号绑定？", newEmail), "确定", null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    changeEmail();
                                }
                            }, null, null);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == UserCenterResourceIds.id.contact_us_btn) {
            // The contact button opens the feedback page at UrlConfig's account URL.
            RouteNavigator.openFeedbackUrl(mContext, UrlConfig.getInstance().getAccountUrl());
        } else if (id == UserCenterResourceIds.id.old_email_text_clear_btn) {
            oldEmailEt.setText("");
        } else if (id == UserCenterResourceIds.id.new_email_text_clear_btn) {
            newEmailEt.setText("");
        }
    }
}
