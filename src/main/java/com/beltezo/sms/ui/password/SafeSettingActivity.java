/*
 * Shows the security settings screen: a status text for whether a gesture lock exists, a row that
 * leads to gesture setup or gesture settings, and a fingerprint-unlock switch. The
 * SafeSettingProfile comes from SafeSettingManager in onCreate and again on each onResume, which
 * refreshes the status text after returning from the gesture screens. Enabling fingerprint
 * requires enrolled fingerprints. Disabling it goes through FingerDialogActivity, and
 * onActivityResult either saves the change or turns the switch back on.
 */
package com.beltezo.sms.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;
import com.zenlanix.widget.slideswitchbutton.SlideSwitchButton;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import com.beltezo.sms.R;

import unnamed.CacheFactory;
import unnamed.AppConfigManager;
import unnamed.ReloginConfirmDialog;
import unnamed.RxUtils;
import unnamed.SafeSettingClickListener;
import unnamed.SafeSettingManager;
import unnamed.SafeSettingProfile;
import unnamed.TitleBar;

@Route(path = "/app/SafeSettingActivity", extras = 2)
public class SafeSettingActivity extends BaseActivity {

    private View fingerSettingLayout;
    private SlideSwitchButton fingerSwitch;
    /**
     * Set before the fingerprint switch is moved from code, so the callback that follows skips its
     * normal work.
     */
    private boolean ignoreSwitchEvent;
    private TextView lockStatusText;
    private View lockPwdLayout;
    private SafeSettingProfile lockSettings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.safe_settings_layout_activity);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("安全设置");
        titleBar.setRightVisibility(View.GONE);
        lockSettings = SafeSettingManager.getSafeSettings();
        // findViews must run before refreshViews, which reads the view fields it fills.
        findViews();
        refreshViews();
        initPlaceholder();
    }

    private void initPlaceholder() {
    }

    private void refreshViews() {
        // 修改文本状态
        if (lockSettings.hasLocusPwd()) {
            lockStatusText.setText("开启");
        } else {
            lockStatusText.setText("关闭");
        }

        // 修改开关状态
        if (lockSettings.getFingerEnabled()) {
            // The initial fingerprint switch state is set before the listener is attached, so it
            // does not trigger the listener.
            fingerSwitch.switchOn(false);
        } else {
            fingerSwitch.switchOff(false);
        }
        // On devices without fingerprint support the row is hidden and no listener is attached.
        if (SafeSettingManager.isFingerprintSupported()) {
            fingerSettingLayout.setVisibility(View.VISIBLE);
            fingerSwitch
                    .setOnSwitchListener(new com.zenlanix.widget.slideswitchbutton.SlideSwitchButton.OnSwitchListener() {
                        @Override
                        public void onSwitchOn() {
                            // Enabling is saved only if the device has enrolled fingerprints.
                            // Otherwise a message dialog is shown and the switch is moved back
                            // off, with the flag set first so the off callback does not start
                            // FingerDialogActivity.
                            if (!ignoreSwitchEvent) {
                                boolean canSupportFingerprint = FingerprintManagerCompat.from(
                                        mContext)
                                        .hasEnrolledFingerprints();
                                if (canSupportFingerprint) {
                                    lockSettings.setFingerEnabled(true);
                                    AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), lockSettings);
                                    CacheFactory.saveCache(lockSettings);
                                } else {
                                    ReloginConfirmDialog.showMessageDialog(mContext, "温馨提示",
                                            "您尚未设置手机指纹解锁，请在手机系统“设置”中添加指纹解锁",
                                            "确定");
                                    ignoreSwitchEvent = true;
                                    fingerSwitch.switchOff(true);
                                }
                            }
                            ignoreSwitchEvent = false;
                        }

                        @Override
                        public void onSwitchOff() {
                            // Disabling is not applied here. FingerDialogActivity is opened with
                            // request 1, and the profile only changes when it returns RESULT_OK.
                            if (!ignoreSwitchEvent) {
                                Intent intent = new Intent(mContext, FingerDialogActivity.class);
                                startActivityForResult(intent, 1);
                            } else {
                                ignoreSwitchEvent = true;
                            }
                        }
                    });
        } else {
            fingerSettingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for request 1 puts the switch back on. The flag is set
        // first, so onSwitchOn skips the enrollment check and does not save again, then clears the
        // flag.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                lockSettings.setFingerEnabled(false);
                AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), lockSettings);
                CacheFactory.saveCache(lockSettings);
            } else {
                ignoreSwitchEvent = true;
                fingerSwitch.switchOn(true);
            }
        }
    }

    private void findViews() {
        fingerSettingLayout = findViewById(R.id.finger_setting_ll);
        fingerSwitch = (SlideSwitchButton) findViewById(R.id.finger_setting_sw);
        lockStatusText = (TextView) findViewById(R.id.locus_pwd_status_tv);
        lockPwdLayout = findViewById(R.id.locus_pwd_setting_ll);
        lockPwdLayout.setOnClickListener(new SafeSettingClickListener(this));
    }

    public final void onLockPwdClick(View paramView) {
        // Without a gesture, the row opens LockSettingActivity to create one with request 2, which
        // onActivityResult here ignores. With a gesture, it opens LocusPwdSettingActivity.
        if (!lockSettings.hasLocusPwd()) {
            // 如果关闭,进入设置界面
            LockSettingActivity.startForResult(this, 2);
        } else {
            LocusPwdSettingActivity.start(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is reloaded through RxUtils.callAsync, and the subscription is registered
        // with addDisposable. The subscriber sets the status text from the reloaded lockSettings
        // and treats null as off.
        addDisposable(RxUtils.callAsync(() -> {
            lockSettings = SafeSettingManager.getSafeSettings();
            return lockSettings;
        }).subscribe(profile -> {
            // 修改文本状态
            if (lockSettings != null && lockSettings.hasLocusPwd()) {
                lockStatusText.setText("开启");
            } else {
                lockStatusText.setText("关闭");
            }
        }));
    }
}
