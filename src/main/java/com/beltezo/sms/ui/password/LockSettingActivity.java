/*
 * Sets a new gesture lock pattern. The user draws the pattern twice, and only if both drawings
 * give the same string is it saved. It goes into the SafeSettingProfile held in AppConfigManager's
 * store and through CacheFactory, and the activity then returns RESULT_OK. A mismatch sets
 * RESULT_CANCELED and starts over from the first drawing. A small preview view mirrors the points
 * while drawing.
 */
package com.beltezo.sms.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.password.lock.LiteLocusPassWordView;
import com.beltezo.sms.ui.password.lock.LocusPassWordView;

import unnamed.TitleBar;
import unnamed.AppConfigManager;
import unnamed.SafeSettingProfile;
import unnamed.CacheFactory;

public class LockSettingActivity extends BaseActivity {
    private LocusPassWordView passwordView;
    private LiteLocusPassWordView miniPasswordView;
    private int verifyStep = 1;
    private int setStep = 2; // 设置新密码
    /**
     * Starts at setStep, and nothing in this class reassigns it, so onComplete always takes the
     * set branch.
     */
    private int currentStep = setStep;// 当前步骤
    private String firstPassword;
    private TextView messageText;
    private SafeSettingProfile lockConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lock_setting_activity);
        new TitleBar(this).setTitle("手势设置");

        // The value stored under the safe-setting key must be a SafeSettingProfile, or the cast
        // throws.
        lockConfig = (SafeSettingProfile) AppConfigManager.holder.getStore().get(AppConfigManager.holder.getSafeSettingKey());

        messageText = (TextView) findViewById(R.id.message_tv);
        if (currentStep == setStep) {
            messageText.setText("请绘制新手势密码");
        }

        miniPasswordView = (LiteLocusPassWordView) findViewById(R.id.cache_img);
        passwordView = (LocusPassWordView) findViewById(R.id.locusPassView);
        passwordView.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {

            @Override
            public void onProgress(String password) {
                // Mirrors the points of the drawing in progress onto the small preview.
                miniPasswordView.setsPoints(passwordView.getPoints());
            }

            @Override
            public void onComplete(String password) {
                if (currentStep == setStep) {
                    // Example: drawing 0124 and then 0124 saves the pattern. Drawing 0124 and then
                    // 0125 clears firstPassword, so the next drawing counts as a first one again.
                    if (TextUtils.isEmpty(firstPassword)) {
                        firstPassword = password;
                        messageText.setText("请再次绘制手势密码");
                    } else if (firstPassword.equals(password)) {
                        lockConfig.setLocusPwd(password);
                        // The profile is written back to the store under the same key and also
                        // saved through CacheFactory.
                        AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), lockConfig);
                        CacheFactory.saveCache(lockConfig);
                        Toast.makeText(LockSettingActivity.this, "密码设置成功", Toast.LENGTH_SHORT).show();
                        messageText.setText("绘制成功!");
                        firstPassword = null;
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                        messageText.setText("与上次绘制的不一致，请重新绘制");
                        firstPassword = null;
                    }
                }

                // After every completion, including a mismatch, the preview keeps the final points
                // and the main view is cleared for the next drawing.
                miniPasswordView.setsPoints(passwordView.getPoints());
                passwordView.clearPassword();
            }
        });
    }

    /**
     * Opens this screen so the caller gets RESULT_OK or RESULT_CANCELED back with requestCode.
     */
    public static void startForResult(final Activity activity, final int requestCode) {
        Intent intent = new Intent(activity, LockSettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
