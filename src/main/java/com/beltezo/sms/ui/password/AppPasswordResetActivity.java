/*
 * Lets the user reset the local app password by re-entering the protection email. The input is
 * compared, ignoring case, with the stored address after that address is decrypted with SimpleAES.
 * Only on a match does ResetPasswordTask call SettingService.resetLocalPassword in the background
 * behind a progress dialog. Success shows a dialog whose button closes the screen, and failure
 * shows a toast. Clicks are reported to the click-tracking aspect, and setFlurryParam tags
 * analytics events with a fixed page name.
 */
package com.beltezo.sms.ui.password;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.encrypt.SimpleAES;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.util.Map;

import unnamed.CustomDialog;
import unnamed.ProgressDialog;
import unnamed.ToastUtil;
import unnamed.SettingService;
import unnamed.AsyncBackgroundTask;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppPreferences;

@Route(path = "/app/appPasswordResetActivity")
public class AppPasswordResetActivity extends BaseActivity implements View.OnClickListener {
    private Button backButton, rightButton;
    private TextView titleText;
    private EditText emailInput;
    private Button submitButton;
    /**
     * Reported as ActivityName in the analytics parameters through setFlurryParam.
     */
    private final String pageName = "StartPasswordResetActivity";
    /**
     * The activity itself, kept so the inner task can build its dialogs on it.
     */
    private Context activityContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_password_reset_activity);

        initViews();
        initText();
        bindListeners();
    }

    private void initViews() {
        backButton = (Button) findViewById(R.id.back_btn);
        titleText = (TextView) findViewById(R.id.title_tv);
        rightButton = (Button) findViewById(R.id.right_btn);
        emailInput = (EditText) findViewById(R.id.email_input_et);
        submitButton = (Button) findViewById(R.id.reset_submit_btn);
    }

    private void initText() {
        titleText.setText("输入密保邮箱重置密码");
        // INVISIBLE keeps the button's layout space while hiding it. The button gets no click
        // listener.
        rightButton.setVisibility(View.INVISIBLE);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }


    /**
     * Adds the page name to the map the base class passes in, so the map must not be null.
     */
    @Override
    protected void setFlurryParam(Map<String, String> eventParamsMap) {
        eventParamsMap.put("ActivityName", pageName);
    }

    /**
     * Built once in the static initializer and combined with each clicked view into a join point.
     */
    private static JoinPoint.StaticPart onClickPart = null;

    static {
        initJoinPoints();
    }

    // Join point description handed to the click tracking aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("AppPasswordResetActivity.java", AppPasswordResetActivity.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.password.AppPasswordResetActivity", "android.view.View", "v", "", "void"), 78);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.back_btn:
                    finish();
                    break;
                case R.id.reset_submit_btn:
                    String inputEmail = emailInput.getEditableText().toString();
                    if (inputEmail.length() > 0 && inputEmail.equalsIgnoreCase(SimpleAES.decrypt(AppPreferences.getProtectEmail()))) {
                        // The matched email is what the task later passes to resetLocalPassword.
                        ResetPasswordTask resetPasswordTask = new ResetPasswordTask(inputEmail);
                        resetPasswordTask.execute();
                    } else {
                        ToastUtil.showToast("您输入的密码保护邮箱不正确");
                    }
                    break;
                default:
                    break;
            }
        } finally {
            // Runs after every click, including back and failed matches.
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    class ResetPasswordTask extends AsyncBackgroundTask<Void, Void, Boolean> {
        /**
         * Holds the constructor argument, which is the entered email.
         */
        private String newPassword;
        private ProgressDialog loadingDialog;

        public ResetPasswordTask(String newPassword) {
            this.newPassword = newPassword;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created before the background call and dismissed in onPostExecute.
            loadingDialog = ProgressDialog.create(activityContext, "正在重置密码，请稍后");

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs off the UI thread, and its return value becomes the result passed to
            // onPostExecute.
            return SettingService.getInstance().resetLocalPassword(newPassword);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            loadingDialog = null;
            // result is unboxed here, so resetLocalPassword must return a non-null Boolean.
            if (result) {
                new CustomDialog.Builder(activityContext).setTitle("密码重置成功").setMessage("新保护密码已经发送至密码保护邮箱，请查收。").setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The screen closes only when the confirmation button is tapped.
                        finish();
                    }
                }).show();
            } else {
                ToastUtil.showToast("重置密码失败,请稍后重试");
            }
        }
    }

}
