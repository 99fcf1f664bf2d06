/*
 * Bound service that runs downloads on DownloadThread instances and stays in the foreground from
 * onCreate to onDestroy. Clients submit a DownloadRequest and a callback through the binder; each
 * started thread is tracked in mThreads and reports back through onThreadFinished, and the service
 * stops itself once the list is empty. onDestroy asks any remaining threads to stop.
 */
package com.fenritra.base.vendor.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.DownloadCallback;
import unnamed.DownloadNotifier;
import unnamed.IDownloadService;
import unnamed.DownloadThread;
import unnamed.FileDownloadThread;
import unnamed.ForegroundServiceHelper;
import unnamed.Logger;

/**
 * 下载服务
 *
 */
public class DownloadService extends Service implements DownloadThread.ThreadFinishListener {
    private static final String TAG = "DownloadService";

    private ForegroundServiceHelper mNotifier;

    private LinkedList<DownloadThread> mThreads = new LinkedList<>();

    /**
     * submitDownload reports false to the caller when starting the download throws, and true
     * otherwise.
     */
    private IBinder binder = new IDownloadService.DownloadServiceStub() {
        @Override
        public boolean submitDownload(DownloadRequest request, DownloadCallback callback) throws RemoteException {
            try {
                startDownload(request, callback);
            } catch (Exception e) {
                Logger.log(TAG, e);
                return false;
            }
            return true;
        }
    };

    @Override
    public void onCreate() {
        Logger.log(TAG, "onCreate enter");
        startNotifier();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        Logger.log(TAG, "onDestroy enter");
        stopThreads();
        mNotifier.stopForeground();
        super.onDestroy();
    }

    private void startNotifier() {
        mNotifier = new ForegroundServiceHelper(this);
        mNotifier.startForeground();
    }

    private void startDownload(DownloadRequest request, DownloadCallback listener) {
        Logger.log(TAG, "startDownload enter");
        FileDownloadThread thread = new FileDownloadThread(request);
        thread.setListener(this);

        // With autoResume on, a DownloadNotifier runs beside the file thread; both are tracked and
        // both report to this service, so stopSelf waits until both have finished.
        if (request.isAutoResume()) {
            // start a download thread and a notification
            DownloadNotifier notifier = createDownloadThread(request);
            notifier.setListener(this);
            mThreads.add(notifier);

            thread.setNotifier(notifier);
            mThreads.add(thread);
            thread.setCallback(listener);
            thread.start();
            notifier.start();
        } else {
            mThreads.add(thread);
            thread.setCallback(listener);
            thread.start();
        }
    }

    private DownloadNotifier createDownloadThread(DownloadRequest request) {
        return new DownloadNotifier(request);
    }

    private void stopThreads() {
        LinkedList<DownloadThread> list = mThreads;
        Logger.log(TAG, "stopThreads, there is(are) " + list.size() + " thread(s) is(are) still running, will stop it(them) now");
        try {
            // Iterates over a copy so that removing from mThreads inside the loop cannot throw
            // ConcurrentModificationException.
            for (final DownloadThread thread : new ArrayList<>(list)) {
                thread.requestStop();
                list.remove(thread);// remove this
            }

        } catch (Exception e) {
            Logger.log(TAG, e);
        }
    }

    @Override
    public void onThreadFinished(DownloadThread thread) {
        // when the current thread finished it's work, remove it from the
        // mThreads,see {@ #startDownload}
        mThreads.remove(thread);

        // Stops the service when the last tracked thread, file thread or notifier, has finished.
        if (mThreads.size() == 0) {
            stopSelf();
        }
    }
}
