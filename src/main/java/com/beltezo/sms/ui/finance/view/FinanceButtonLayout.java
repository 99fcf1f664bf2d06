/*
 * Shows a white two-line label for a timed sale: the top line holds the button text, and a smaller
 * lower line holds a countdown that stays hidden until it is needed. Nothing moves until
 * startCountDown is called. It cancels any earlier timers and starts two timers that tick every
 * second, one ending at the sale start and one at the sale end. When the start timer finishes, the
 * button text is shown and a positive extraTime turns on the countdown line. The end timer
 * rewrites that line on each tick while showingCountDown is set, and when it finishes it shows the
 * sold-out label and calls the listener.
 */
package com.beltezo.sms.ui.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltezo.sms.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.CountdownTimer;
import unnamed.DateUtils;
import unnamed.ViewUtils;

public class FinanceButtonLayout extends LinearLayout {

    private static final long TWO_DAYS_MILLIS = TimeUnit.MILLISECONDS.convert(2, TimeUnit.DAYS);
    private static final long ONE_MINUTE_MILLIS = TimeUnit.MILLISECONDS
                    .convert(1, TimeUnit.MINUTES);
    private static final long FIVE_MINUTES_MILLIS = TimeUnit.MILLISECONDS.convert(5,
                    TimeUnit.MINUTES);
    /**
     * Threshold for OverCountDownTimer.onTick: a remaining time at or below one hour is shown as
     * mm:ss, and a longer time as hh:mm:ss through formatDuration.
     */
    private static final long ONE_HOUR_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);

    /**
     * Called once the sale window has closed. That happens either at once from startCountDown or
     * when the end timer finishes. showSoldOut calls it without a null check, so callers must pass
     * a non-null listener.
     */
    public static interface OnSoldOutListener {
        public abstract void onSoldOut();
    }

    private TextView buttonTextView;
    private TextView countDownTextView;
    private SaleCountDownTimer saleTimer;
    private OverCountDownTimer overTimer;
    private OnSoldOutListener listener;
    private String buttonText = "";
    private long startTime;
    private long endTime;
    /**
     * Only its sign matters: a positive value turns on the countdown line once the sale has
     * started.
     */
    private long extraTime;
    private View overView;

    /**
     * Gate for the countdown text in OverCountDownTimer.onTick. It is set when the sale has begun
     * with a positive extraTime, and cancelTimers clears it on every restart or sell-out.
     */
    private boolean showingCountDown;

    public FinanceButtonLayout(Context context) {
        this(context, null);
    }

    public FinanceButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOrientation(LinearLayout.VERTICAL);

        buttonTextView = new TextView(getContext());
        buttonTextView.setLayoutParams(getTextLayoutParams());
        buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(R.dimen.dimen_14_dip));
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        buttonTextView.setTextColor(-1);
        addView(buttonTextView);

        countDownTextView = new TextView(getContext());
        countDownTextView.setLayoutParams(getTextLayoutParams());
        countDownTextView.setTextColor(-1);
        countDownTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(R.dimen.dimen_9_dip));
        countDownTextView.setAlpha(.7F);
        // Starts GONE, so only the button text takes space until the countdown phase shows this
        // line.
        countDownTextView.setVisibility(View.GONE);
        addView(countDownTextView);
    }

    private LayoutParams getTextLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOverView(View view){
        overView = view;
    }

    public void setButtonText(String text) {
        buttonText = text;
        buttonTextView.setText(text);
        buttonTextView.setVisibility(View.VISIBLE);
    }

    public void setCountDownText(String text) {
        countDownTextView.setText(text);
        countDownTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Expects epoch-millisecond times, with startTime before endTime. Example with now =
     * 1,000,000: startTime 1,060,000 and endTime 4,600,000 give a 60,000 ms sale timer and a
     * 3,600,000 ms end timer. If now is at or past endTime, no timer is created and the sold-out
     * state shows right away.
     */
    public void startCountDown(OnSoldOutListener listener, long startTime, long endTime,
                    long extraTime, String buttonText) {
        // Stops the timers from any earlier call, so two sets of timers never write to the same
        // views.
        cancelTimers();
        this.listener = listener;
        this.startTime = startTime;
        this.endTime = endTime;
        this.extraTime = extraTime;
        this.buttonText = buttonText;
        long currentTime = System.currentTimeMillis();
        if (currentTime >= this.endTime) {
            showSoldOut();
        } else {
            ViewUtils.hide(countDownTextView);
            // If the sale has already started, this length is zero or negative.
            saleTimer = new SaleCountDownTimer(this.startTime - currentTime);
            saleTimer.start();
            // When the sale has already begun, the gate is opened here directly, so end-timer
            // ticks write the countdown without waiting on the sale timer.
            if (this.startTime < currentTime && this.extraTime > 0) {
                showingCountDown = true;
            }
            overTimer = new OverCountDownTimer(this.endTime - currentTime);
            overTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both timers so they stop writing to this view once it leaves the window.
        cancelTimers();
    }

    private void showSoldOut() {
        cancelTimers();
        ViewUtils.hide(countDownTextView);
        buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(R.dimen.dimen_14_dip));
        buttonTextView.setText("已售罄");
        listener.onSoldOut();
    }

    private void cancelTimers() {
        if (saleTimer != null) {
            saleTimer.cancel();
        }
        if (overTimer != null) {
            overTimer.cancel();
        }
        showingCountDown = false;
    }

    /**
     * Counts down to the sale start; its ticks do nothing, and only onFinish has an effect.
     */
    class SaleCountDownTimer extends CountdownTimer {

        private SaleCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // do nothing
        }

        @Override
        public void onFinish() {
            // A positive extraTime switches to the two-line layout: the countdown is shown and the
            // button text shrinks to 13dip to make room. Otherwise the single line stays at 14dip.
            if (extraTime > 0) {
                showingCountDown = true;
                ViewUtils.show(countDownTextView);
                buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimensionPixelSize(R.dimen.dimen_13_dip));
            } else {
                buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                                .getDimensionPixelSize(R.dimen.dimen_14_dip));
            }
            buttonTextView.setText(buttonText);
            // overView is the view passed to setOverView; it is hidden once the sale opens.
            ViewUtils.hide(overView);
        }
    }

    class OverCountDownTimer extends CountdownTimer {

        private OverCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Both checks are needed: the gate is only set once the sale phase begins, and
            // extraTime still decides whether there is a countdown at all.
            if (showingCountDown && extraTime > 0) {
                String duration;
                // Example: 2,700,000 ms left (45 minutes) is at or below the hour and goes through
                // the mm:ss pattern, while 5,430,000 ms goes to formatDuration.
                if (millisUntilFinished <= ONE_HOUR_MILLIS) {
                    duration = DateUtils.formatTime(millisUntilFinished, "mm:ss");
                } else {
                    duration = formatDuration(millisUntilFinished);
                }
                countDownTextView.setText("倒计时 " + duration);
                // Shows the line on the first tick that writes text. This covers starts where the
                // sale timer's onFinish did not show it.
                if(!ViewUtils.isVisible(countDownTextView)){
                    ViewUtils.show(countDownTextView);
                }
            }
        }

        @Override
        public void onFinish() {
            showSoldOut();
        }
    }

    /**
     * Builds hh:mm:ss from total milliseconds. It takes the whole hours, then the total minutes
     * minus those hours, then the total seconds minus the whole minutes, each padded to two
     * digits. Example: 5,430,000 ms gives toHours 1, toMinutes 90 - 60 = 30 and toSeconds 5430 -
     * 5400 = 30, so 01:30:30. Values of 100 hours or more print with more than two hour digits.
     */
    private String formatDuration(long duration) {
        StringBuilder sb = new StringBuilder();
        sb.append(
                        String.format(Locale.CHINA, "%02d",
                                        TimeUnit.MILLISECONDS.toHours(duration))).append(":");
        sb.append(
                        String.format(
                                        Locale.CHINA,
                                        "%02d",
                                        TimeUnit.MILLISECONDS.toMinutes(duration)
                                                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
                                                                        .toHours(duration))))
                        .append(":");
        sb.append(String.format(Locale.CHINA, "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(duration)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                                        .toMinutes(duration))));
        return sb.toString();
    }

}
