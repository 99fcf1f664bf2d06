/*
 * Fingerprint prompt that reports its outcome through the activity result: RESULT_OK on a match, 3
 * after a failed attempt, 4 once the failure count reaches five, and RESULT_CANCELED from
 * onCancelClick. The failure count is read from SafeSettingManager.getMode on create and written
 * back with setMode. Each failure restarts authentication after 1500 ms on the main handler, which
 * replaces the CancellationSignal. The latest signal is cancelled in onDestroy.
 */
package com.beltezo.sms.ui.password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.fenritra.usercenter.ui.UserLoginActivity;
import com.beltezo.sms.R;

import unnamed.Logger;
import unnamed.ThreadUtil;
import unnamed.FingerDialogPrimaryClickListener;
import unnamed.FingerDialogSecondaryClickListener;
import unnamed.SafeSettingManager;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

/**
 * 指纹识别对话框
 */
public class FingerDialogActivity extends Activity {
    /**
     * Failed attempts so far, seeded from the stored mode. Reaching 5 ends the dialog with result
     * 4.
     */
    private int failCount;
    private TextView cancelText;
    private TextView reloginText;
    private TextView messageText;
    private CancellationSignal cancellationSignal;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finger_dialog_layout);
        messageText = (TextView) findViewById(R.id.message_tv);
        cancelText = (TextView) findViewById(R.id.cancle_tv);
        reloginText = (TextView) findViewById(R.id.re_login);
        // Fingerprint callbacks and retries are delivered on the main thread, so they can update
        // views directly.
        handler = ThreadUtil.getMainHandler();

        // failCount is assigned on the next line, after authentication starts. Callbacks posted to
        // the main handler cannot run until onCreate returns, so they always see the seeded value.
        startAuthentication(this, handler);
        failCount = SafeSettingManager.getMode();
        cancelText.setOnClickListener(new FingerDialogPrimaryClickListener(this));
        reloginText.setOnClickListener(new FingerDialogSecondaryClickListener(this));

        // The tip string is a format whose placeholder receives the app name.
        String tmp = getString(R.string.finger_id_tip);
        String message = String.format(tmp, getString(R.string.app_name_mymoneysms));
        messageText.setText(message);
    }


    public final void onCancelClick(View view) {
        // Tells the caller the user cancelled.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public final void onReloginClick(View view) {
        // This handler sets no result of its own, so the caller gets the last one set: 3 after any
        // failure, or the default RESULT_CANCELED.
        UserLoginActivity.startWithIntentAndSource(this, null, 7);
        finish();
    }

    @Override
    protected void onDestroy() {

        // Stops the sensor before the activity is torn down.
        cancelAuthentication();
        super.onDestroy();
    }


    private void cancelAuthentication() {
        // Skips a signal that is already cancelled, and does nothing before authentication has
        // started.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }


    private void startAuthentication(final Context context, Handler handler) {

        // A new signal for each attempt. Only the latest one is kept for cancelAuthentication.
        cancellationSignal = new CancellationSignal();
        FingerprintManagerCompat fingerprinter = FingerprintManagerCompat
                .from(context);
        // No crypto object and flags 0, so the result is a plain match or no match.
        fingerprinter.authenticate(null
                , 0
                , cancellationSignal
                , new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId,
                                                      CharSequence errString) {
                        // Errors are only passed to the superclass. No result is set and the
                        // dialog stays open.
                        super.onAuthenticationError(errMsgId, errString);

                    }

                    @Override
                    public void onAuthenticationFailed() {
                        Logger.log("onAuthenticationFailed: 验证失败");
                        messageText
                                .setText("再试一次");
                        setResult(3);

                        // Example: a stored value of 3 becomes 4 after one failure, which
                        // schedules a retry and stores 4. The next failure makes it 5, which sets
                        // result 4 and finishes. That path returns before setMode, so the stored
                        // value stays 4.
                        failCount++;
                        reloginText.setVisibility(View.VISIBLE);
                        if (failCount >= 5) {
                            setResult(4);
                            finish();
                            return;
                        }
                        // The retry is skipped if the activity has been destroyed during the
                        // 1.5-second delay.
                        FingerDialogActivity.this.handler.postDelayed(() -> { if (!isDestroyed()) startAuthentication(FingerDialogActivity.this, FingerDialogActivity.this.handler); }, 1500);
                        SafeSettingManager.setMode(failCount);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        Logger.log("onAuthenticationHelp: " + helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        Logger.log("onAuthenticationSucceeded: 验证成功");
                        setResult(RESULT_OK);
                        // A match resets both the in-memory and the stored failure count to 0.
                        failCount = 0;
                        SafeSettingManager.setMode(failCount);
                        finish();
                    }
                }
                , handler);
    }
}
