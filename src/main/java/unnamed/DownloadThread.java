/*
 * Base thread whose final run calls the subclass's doWork and then tells an optional finish
 * listener which thread ended. Stopping is cooperative: requestStop only sets a volatile flag that
 * doWork has to poll.
 */
package unnamed;

import com.fenritra.base.vendor.download.DownloadInfo;

/**
 * @introduction：A template thread
 */
public abstract class DownloadThread extends Thread {

    /**
     * Called from run after doWork returns normally; it is not called if doWork throws.
     */
    public static interface ThreadFinishListener {
        void onThreadFinished(DownloadThread currentThread);
    }

    public static interface DownloadStateListener {
        void onStart(DownloadInfo downloadInfo);
        void onComplete(DownloadInfo downloadInfo);
        void onError(DownloadInfo downloadInfo);
    }

    protected String threadName = "AbsThread";
    /**
     * Volatile so that a stop request made on another thread is seen by doWork.
     */
    protected volatile boolean stopped;


    public final void requestStop() {
        stopped = true;
    }

    private ThreadFinishListener listener;

    public final void setListener(ThreadFinishListener listener) {
        this.listener = listener;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onThreadFinished(this);
        }
    }

    @Override
    public final void run() {
        doWork();

        notifyListener();
    }

    protected abstract void doWork();
}
