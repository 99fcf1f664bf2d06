/*
 * A TextView that counts down from a given number of milliseconds, showing HH:mm:ss once a second
 * and endString when time runs out. setCountDownTime stores the length and starts a
 * CountDownTimer, recording an end moment on the elapsed-realtime clock. Detaching from the window
 * cancels a running timer and marks it pending. Reattaching restarts from the time left against
 * that end moment, or shows endString if the moment has passed, so the countdown keeps pace with
 * real time while off screen.
 */
package com.beltezo.sms.ui.calendar.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountDownView extends TextView {
    private StringBuilder timeBuilder = new StringBuilder();
    private boolean timerPending = false;
    private CountDownTimer countDownTimer;
    private long endTime;
    /**
     * -1 means no length has been set yet; only values above zero start a countdown.
     */
    private long countDownTime = -1;
    private String timeText;
    private String endString = " -- ";

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEndString(String endString) {
        this.endString = endString;
    }

    public void startCountDown() {
        setTimeString(this.countDownTime);
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the end
        // moment stays valid across a detach and reattach.
        this.endTime = SystemClock.elapsedRealtime() + this.countDownTime;
        this.countDownTimer = new CountDownTimer(this.countDownTime, 1000L) {
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                CountDownView.this.setTimeString(millisUntilFinished);
                CountDownView.this.setText(CountDownView.this.timeText);
            }

            @Override // android.os.CountDownTimer
            public void onFinish() {
                CountDownView.this.setText(CountDownView.this.endString);
                // Clearing the reference means a detach after the finish leaves timerPending
                // false, so reattaching does not rewrite the text.
                CountDownView.this.countDownTimer = null;
            }
        };
        this.countDownTimer.start();
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
        if (countDownTime > 0) {
            startCountDown();
        }
    }

    @Override // android.widget.TextView, android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.timerPending) {
            this.timerPending = false;
            long left = this.endTime - SystemClock.elapsedRealtime();
            if (left > 0) {
                this.countDownTime = left;
                startCountDown();
            } else {
                setText(this.endString);
            }
        }
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
            // Only set when a timer was actually running, so a view that never started, or has
            // already finished, is left alone on reattach.
            this.timerPending = true;
        }
    }

    // Formats the remaining milliseconds as HH:mm:ss
    private void setTimeString(long millis) {
        // Example: 3,725,000 ms gives 3725 s, so hour 1, min 2, second 5 and the text 01:02:05;
        // hours above 99 print with more than two digits.
        long millis2 = millis / 1000;
        this.timeBuilder = new StringBuilder();
        long hour = millis2 / 3600;
        long min = (millis2 - (3600 * hour)) / 60;
        long second = (millis2 - (3600 * hour)) - (60 * min);
        this.timeBuilder.append(String.format("%02d", Long.valueOf(hour))).append(":");
        this.timeBuilder.append(String.format("%02d", Long.valueOf(min))).append(":");
        this.timeBuilder.append(String.format("%02d", Long.valueOf(second)));
        this.timeText = this.timeBuilder.toString();
    }
}
