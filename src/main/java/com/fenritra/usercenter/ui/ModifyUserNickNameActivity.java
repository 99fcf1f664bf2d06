/*
 * Lets the user edit the nickname. setupViews fills the field from preferences, validates on save
 * and sends the change through AccountManager in an AsyncBackgroundTask. On success the nickname
 * is stored locally and the screen closes. initViews must run before setupViews, which uses the
 * views it finds.
 */
package com.fenritra.usercenter.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseActivity;

import unnamed.AccountManager;
import unnamed.AsyncBackgroundTask;
import unnamed.ProgressDialog;
import unnamed.LoginStateUtils;
import unnamed.MessageHelper;
import unnamed.UserCenterResourceIds;
import unnamed.SimpleTextWatcher;
import unnamed.SimpleTitleBar;
import unnamed.StringUtils;
import unnamed.AppPreferences;
import unnamed.ViewUtils;
import unnamed.WebRequestResult;

/**
 * 修改昵称
 *
 */
@Route(path = "/usercenter/modifyUserNickNameActivity")
public class ModifyUserNickNameActivity extends BaseActivity {
    private SimpleTitleBar titleBar;
    private EditText nickNameEt;
    private ImageView nickNameClearBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(UserCenterResourceIds.layout.modify_user_nick_name_activity);
        initViews();
        setupViews();

    }

    private void initViews() {
        titleBar = new SimpleTitleBar(this);
        nickNameEt = (EditText) findView(UserCenterResourceIds.id.nick_name_et);
        nickNameClearBtn = (ImageView) findView(UserCenterResourceIds.id.nick_name_text_clear_btn);

    }

    private void setupViews() {
        titleBar.setTitle("编辑昵称");
        titleBar.setRightText(getString(UserCenterResourceIds.string.save));
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = nickNameEt.getText().toString();
                // Rejects empty text, fewer than 3 or more than 15 chars (String.length, so UTF-16
                // units), any space or anything other than Chinese, letters or digits. The text is sent untrimmed.
                if(StringUtils.isEmpty(nickName)){
                    MessageHelper.showMessage(mActivity, "请填写昵称");
                }else if(nickName.length() < 3 || nickName.length() > 15 || nickName.contains(" ")
                        || !nickName.matches("[\\u4e00-\\u9fa5a-zA-Z0-9]+")){
                    MessageHelper.showMessage(mActivity, "昵称长度需3~15个字符,可以为中文、字母、数字");
                }else {
                    // Examples: "ab" (2 chars) fails the length check and "a_b1" fails the pattern
                    // because of the underscore, while "张三abc" (5 chars) gets here.
                    updateNickName(nickName);
                }

            }
        });
        titleBar.getRightButton().setTextColor(Color.parseColor("#FFF95C06"));


        nickNameEt.setText(AppPreferences.getCurrentUserNickName());
        // The cursor goes to the trimmed length. A stored "abc  " puts the cursor at 3, before the
        // trailing spaces.
        nickNameEt.setSelection(nickNameEt.getText().toString().trim().length());

        // The watcher is added after setText, so the prefilled text does not trigger it, and the
        // clear button starts with its layout visibility.
        nickNameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(StringUtils.isNotEmpty(s.toString())){
                    ViewUtils.show(nickNameClearBtn);
                }else {
                    ViewUtils.hide(nickNameClearBtn);
                }
            }
        });

        nickNameClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickNameEt.setText("");
                // Hides the button right away; the watcher would also hide it when the text
                // becomes empty.
                ViewUtils.hide(nickNameClearBtn);
            }
        });

    }

    private void updateNickName(final String nickName) {
        // A new dialog is created for each save.
        final ProgressDialog progressDialog = ProgressDialog.create(mContext, "昵称修改中...");
        new AsyncBackgroundTask<Void, Void, WebRequestResult>() {
            @Override
            protected WebRequestResult doInBackground(Void... params) {
                return requestUpdate(params);
            }

            protected WebRequestResult requestUpdate(Void... params) {
                // The OAuth data is read when the task runs. The request also sends the stored
                // user name and password.
                SsjOAuth ssjOAuth = LoginStateUtils.getOAuth();
                return AccountManager.getInstance().modifyUserBbsNickName(nickName,
                        AppPreferences.getCurrentUserName(), AppPreferences.getCurrentPassword(), ssjOAuth.getAccessToken());
            }

            @Override
            protected void onPostExecute(WebRequestResult requestResult) {
                handleUpdateResult(requestResult);
            }

            protected void handleUpdateResult(WebRequestResult requestResult) {
                // Dismissed in onPostExecute, so the dialog stays up until the request returns.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The server message is shown whatever the outcome. "操作失败" appears only when that
                // message is empty and the request failed.
                if (StringUtils.isNotEmpty(requestResult.getMessage())) {
                    MessageHelper.showMessage(mActivity, requestResult.getMessage());
                } else if (!requestResult.isSuccess()) {
                    MessageHelper.showMessage(mActivity, "操作失败");
                }
                // The nickname is stored and the screen closed only on success. On failure the
                // screen stays open for another try.
                if (requestResult.isSuccess()) {
                    AppPreferences.setCurrentUserNickName(nickName);
                    ModifyUserNickNameActivity.this.finish();
                }
            }
        }.execute();
    }
}
