/*
 * Starts downloads by validating a DownloadRequest, binding to DownloadService through the
 * application context, and submitting the request with a callback stub on a background task. The
 * singleton keeps the current request, listener and bound service interface in shared fields.
 * download stores the request and listener, then either binds, so that the connection callback
 * submits, or submits at once when already bound. Service callbacks reach DownloadCallbackStub,
 * which posts numbered messages to MessageHandler, and the handler calls the listener stored on
 * the manager.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.base.vendor.download.DownloadInfo;
import com.fenritra.base.vendor.download.DownloadRequest;
import com.fenritra.base.vendor.download.DownloadService;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * A boostrap class for download features
 * 下载流程控制
 * 网络检测->SD卡检测->创建下载文件的目录->参数验证（下载地址，保存路径，通知图标和标题）->绑定DownloadService服务
 * ->在后台提交下载请求
 */
public class DownloadManager {
    /**
     * Created lazily under lock, so concurrent first calls share one instance.
     */
    private static DownloadManager instance;
    private static Object lock = new Object();

    /**
     * Built with the default Handler constructor while getInstance runs, so listener callbacks are
     * delivered on the looper of the thread that first created the singleton.
     */
    private MessageHandler handler = new MessageHandler(this);
    /**
     * Null until the service connects and again after it disconnects; download uses null to decide
     * whether to bind or to submit directly.
     */
    private IDownloadService service;
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Submits the request that download stored before binding, once the binder is
            // available.
            service = IDownloadService.DownloadServiceStub.asInterface(binder);
            executeDownload();
        }
    };

    private DownloadRequest request;
    private DownloadProgressListener listener;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new DownloadManager();
            }

            return instance;
        }
    }

    /**
     * 开始下载，不设置回调接口
     *
     * @param context 上下文
     * @param request 下载请求
     */
    public void download(Context context, DownloadRequest request)
            throws CustomException {
        // With a null listener, DownloadCallbackStub posts no messages, so nothing is reported
        // back.
        download(context, request, null);
    }

    /**
     * AIDL bridge method to support asynchronous download call
     */
    public void download(Context context, DownloadRequest request,
                         DownloadProgressListener listener) throws CustomException {
        // Validation runs first and may fill defaults into the request; if it throws, the
        // previously stored request and listener stay in place.
        this.validateRequest(request);
        // Stored on the singleton because the connection callback and DownloadTask read these
        // fields later instead of taking parameters; a later call replaces them.
        this.request = request;
        this.listener = listener;

        if (this.service == null) {
            Intent bindIntent = new Intent(BaseApplication.getAppContext(),
                    DownloadService.class);
            // BIND_AUTO_CREATE starts the service if needed; the submission then happens in
            // onServiceConnected, not here.
            BaseApplication.getAppContext().bindService(bindIntent,
                    this.serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            executeDownload();
        }
    }

    /**
     * The binder call runs in DownloadTask.doInBackground, not on the caller's thread.
     */
    private void executeDownload() {
        DownloadTask task = new DownloadTask();
        task.execute();
    }

    /**
     * 初始化下载数据
     */
    private void validateRequest(DownloadRequest request) throws CustomException {
        if (request == null) {
            throw new IllegalArgumentException("request is null");
        }
        // 判断网络
        if (!NetworkUtils.isNetworkAvailable()) {
            throw new CustomException("网络不可用，请打开网络后重试");
        }

        // Checks run in order: network, then storage, then defaults. An offline device therefore
        // fails with the network message even when storage is also missing.
        if (!FileUtils.isExternalStorageMounted()) {
            throw new CustomException("sd卡不可用,不能下载");
        }

        // Only a missing save path gets the default folder. mkdir creates only the last path
        // segment; if it fails, the path stays null and the check below throws
        // IllegalArgumentException.
        if (request.getSavePath() == null) {
            String path = AppPaths.EXTERNAL_STORAGE_ROOT + "/mymoney_sms_downloads/";
            Logger.debug("DownloadManager", "init(), path: " + path);
            File file = new File(path);
            if (!file.exists()) {
                boolean success = file.mkdir();
                if (success) {
                    request.setSavePath(path);
                    Logger.debug("DownloadManager", "init, create download folder successfully");
                } else {
                    Logger.debug("DownloadManager", "init, failed to create download folder");
                }
            } else {
                request.setSavePath(path);
            }
        }
        // The URL is checked after the folder work, so a request without a URL can still create
        // the default folder before failing.
        if (request.getUrl() == null)
            throw new IllegalArgumentException(
                    "You must set the download URL");
        if (request.getSavePath() == null)
            throw new IllegalArgumentException(
                    "You must set the save path for downloaded file");
        // The retry count field carries the notification icon resource. Zero is replaced with the
        // system download icon, and DownloadNotifier reads this value back as its icon.
        if (request.getRetryCount() == 0)
            request.setRetryCount(android.R.drawable.stat_sys_download);
        // Title and text default independently; DownloadNotifier uses the title as ticker text and
        // the text as the visible title.
        if (request.getNotificationTitle() == null)
            request.setNotificationTitle("正在下载...");
        if (request.getNotificationText() == null)
            request.setNotificationText("正在下载...");
    }

    /**
     * Holds the manager only weakly. Message codes 1 to 4 map to onStart, onProgress, onComplete
     * and onError.
     */
    static class MessageHandler extends Handler {
        private WeakReference<DownloadManager> ref;

        public MessageHandler(DownloadManager manager) {
            this.ref = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            DownloadManager manager = ref.get();
            // Dispatches to manager.listener at handling time, not to the listener captured by the
            // stub, so a later download call redirects pending messages to the new listener.
            switch (msg.what) {
                case 1:
                    manager.listener.onStart((DownloadInfo) msg.obj);
                    break;
                case 2:
                    manager.listener.onProgress((DownloadInfo) msg.obj);
                    break;
                case 3:
                    manager.listener.onComplete((DownloadInfo) msg.obj);
                    break;
                case 4:
                    manager.listener.onError((DownloadInfo) msg.obj);
                    break;
            }
        }

    }

    /**
     * Reposts service callbacks to the handler. Its own listener field only decides whether to
     * post, so a null listener suppresses all four messages. onFinish is sent as code 3, which the
     * handler delivers as onComplete.
     */
    class DownloadCallbackStub extends DownloadCallback.DownloadListenerStub {
        private DownloadProgressListener listener;

        public DownloadCallbackStub(DownloadProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStart(DownloadInfo info) throws RemoteException {
            if (listener != null) {
                Message msg = Message.obtain(handler, 1);
                msg.obj = info;
                msg.sendToTarget();
            }
        }

        @Override
        public void onProgress(DownloadInfo info) throws RemoteException {
            if (listener != null) {
                Message msg = Message.obtain(handler, 2);
                msg.obj = info;
                msg.sendToTarget();
            }
        }

        @Override
        public void onFinish(DownloadInfo info) throws RemoteException {
            if (listener != null) {
                Message msg = Message.obtain(handler, 3);
                msg.obj = info;
                msg.sendToTarget();
            }
        }

        @Override
        public void onError(DownloadInfo info) throws RemoteException {
            if (listener != null) {
                Message msg = Message.obtain(handler, 4);
                msg.obj = info;
                msg.sendToTarget();
            }
        }
    }

    class DownloadTask extends AsyncBackgroundTask<Void, Void, Void> {

        private DownloadTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Reads service, request and listener from the manager at run time; each
                // submission gets a new callback stub.
                service.submitDownload(request, new DownloadCallbackStub(
                        listener));
            } catch (RemoteException e) {
                // Only logged, so a failed submission produces no listener callback.
                Logger.error("DownloadManager", e);
            }
            return null;
        }

    }

    /**
     * 系统下载时的回调信息
     */
    public interface DownloadProgressListener {

        /**
         * 下载开始时调用
         */
        public void onStart(DownloadInfo downloadInfo);

        /**
         * 下载中调用
         */
        public void onProgress(DownloadInfo downloadInfo);

        /**
         * 下载成功时调用
         */
        public void onComplete(DownloadInfo downloadInfo);

        /**
         * 下载失败时调用
         */
        public void onError(DownloadInfo downloadInfo);
    }
}
