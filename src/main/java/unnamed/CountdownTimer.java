/*
 * An abstract countdown that subclasses complete with onTick and onFinish. start fixes a deadline
 * on the elapsedRealtime clock and posts message 1. Each time the handler receives that message,
 * it recomputes the time left and then either calls onFinish, or calls onTick and reposts itself
 * for the next interval. start, cancel and the handler all lock the timer object, so the flags and
 * the deadline are read and written under one monitor.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时器
 */
public abstract class CountdownTimer {

    private final long millisInFuture;

    /**
     * 回调时间间隔
     */
    private final long countDownInterval;

    /**
     * 结束时刻（elapsedRealtime毫秒）
     */
    private long stopTimeInMillis;

    /**
     * 标记计数器是否已暂停
     */
    private boolean isPaused = false;

    /**
     * 标记计时器是否已取消
     */
    private boolean isCancelled = false;

    /**
     *
     * 计时器调度
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {

                if (isPaused || isCancelled) {
                    return;
                }
                else {
                    final long millisLeft = stopTimeInMillis - SystemClock.elapsedRealtime();
                    if (millisLeft <= 0) {
                        onFinish();
                    }
                    else {
                        final long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        // The next message aims at the interval grid, not at now plus the
                        // interval. Example: with an interval of 1000, a tick starting at 5000 and
                        // onTick returning at 7300, delay = 5000 + 1000 - 7300 = -1300, which is
                        // raised to -300 and then to 700, so missed ticks are skipped.
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                        while (delay < 0) {
                            delay += countDownInterval;
                        }
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    };

    /**
     *
     * @param millisInFuture 回调总时间
     * @param countDownInterval 回调时间间隔
     * 回调间隔大于1s时，总时长增加15ms
     */
    public CountdownTimer(long millisInFuture, long countDownInterval) {

        // Example: 60000 ms with a 2000 ms interval is stored as 60015. With a 1000 ms interval it
        // stays 60000.
        this.millisInFuture = countDownInterval > 1000 ? millisInFuture + 15 : millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * 调度定时器
     */
    private synchronized CountdownTimer startTimer(long millisInFuture) {

        isPaused = false;
        if (millisInFuture <= 0) {
            onFinish();
        }
        else {
            this.stopTimeInMillis = SystemClock.elapsedRealtime() + millisInFuture;
            handler.sendMessage(handler.obtainMessage(1));
        }
        return this;
    }

    /**
     * 启动定时器
     */
    public final synchronized void start() {

        startTimer(millisInFuture);
    }

    /**
     * 取消定时器
     */
    public final synchronized void cancel() {

        isPaused = true;
        handler.removeMessages(1);
    }

    /**
     * @param millisUntilFinished 剩余时间
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 定时器计时结束回调
     */
    public abstract void onFinish();

}
