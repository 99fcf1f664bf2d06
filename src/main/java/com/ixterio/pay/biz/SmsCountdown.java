package com.ixterio.pay.biz;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "获取验证码" button of the pay screens: disabled for 60 s after a code is asked for, showing
 * the seconds left, then ready again. reset() makes it ready at once, as after a failed request.
 */
public class SmsCountdown {

    private final TextView button;
    private CountDownTimer timer;

    public SmsCountdown(TextView button) {
        this.button = button;
    }

    public void start() {
        cancelTimer();
        button.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    public void reset() {
        cancelTimer();
        button.setEnabled(true);
        button.setText("获取验证码");
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
