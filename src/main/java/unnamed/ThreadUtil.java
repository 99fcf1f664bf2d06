package unnamed;

import android.os.Handler;

import com.fenritra.base.MyBaseApplication;

/**
 * 线程工具类
 *
 */
public class ThreadUtil {

    /**
     * 线程休眠
     *
     * @param millis 线程休眠的时间(单位: 毫秒)
     * @return 成功休眠完毕true，否则false
     */
    public static boolean sleepQuietly(long millis){
        // Returns false if interrupted. The interrupt flag is set again so callers further up
        // still see it.
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            Logger.logException(e);
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * run on main thread after a certain delay.
     *
     * @param r
     * @param delayed
     */
    public static void runDelayedOnMain(Runnable r, long delayed) {
        // run not delayed, usally run in current thread
        if (android.os.Process.myTid() == getMainThreadId() && delayed == 0) {
            // Runs inline only when already on the main thread with zero delay. Zero delay from
            // another thread is still posted. This compares Process.myTid(), so getMainThreadId
            // must return a kernel thread id.
            r.run();
        } else {
            getMainHandler().postDelayed(r, delayed);
        }
    }

    /**
     * 在主线程执行runnable
     *
     * @param runnable
     */
    public static void runOnMain(Runnable runnable) {
        runDelayedOnMain(runnable, 0);
    }

    /**
     * 获取每个进程的主Handler
     *
     * @return
     */
    public static Handler getMainHandler() {
        return MyBaseApplication.getMainHandler();
    }

    /**
     * 获取主线程的ID
     *
     * @return
     */
    public static long getMainThreadId() {
        return MyBaseApplication.getMainThreadId();
    }
}
