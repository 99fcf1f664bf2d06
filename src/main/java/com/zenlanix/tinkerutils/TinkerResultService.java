/*
 * Handles the outcome of a Tinker patch run by reporting it to PatchFileHandler, stopping the
 * patch service process, and logging the result on the main thread. On success it also deletes the
 * raw patch file. When a restart is needed, it kills the app's processes at once if the app is in
 * the background, or otherwise waits for the next screen-off broadcast through ScreenOffWaiter.
 */
package com.zenlanix.tinkerutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;

import unnamed.BackgroundChecker;
import unnamed.PatchFileHandler;

public class TinkerResultService extends DefaultTinkerResultService {
    @Override
    public void onPatchResult(final PatchResult result) {

        // A null result is reported as a failure with a null path and returns early, so the patch
        // service process is not killed on this path.
        if (result == null) {
            TinkerLog.e("Tinker.TinkerResultService", "TinkerResultService received null result!!!!");
            PatchFileHandler.getInstance().onPatchFailure(null, "null result");
            return;
        }
        TinkerLog.i("Tinker.TinkerResultService", " receive result: %s", result.toString());

        if (result.isSuccess) {
            PatchFileHandler.getInstance().onPatchSuccess(result.rawPatchFilePath);
        } else {
            PatchFileHandler.getInstance().onPatchFailure(result.rawPatchFilePath, "");
        }
        // PatchFileHandler is notified first, then the separate patch service process is stopped.
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());

        // Posting to the main looper makes the final log run on the main thread, after this method
        // has returned.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess) {
                    TinkerLog.i("Tinker.TinkerResultService", "patch success, please restart process");
                } else {
                    TinkerLog.e("Tinker.TinkerResultService", "patch fail, please check reason");
                }
            }
        });

        // Cleanup and restart happen only on success; after a failure the raw patch file is left
        // where it is.
        if (result.isSuccess) {
            File file = new File((result.rawPatchFilePath));
            if (file.exists()) {
                TinkerLog.i("Tinker.TinkerResultService", "save delete raw patch file");
                SharePatchFileUtil.safeDeleteFile(file);
            }
            // checkIfNeedKill is inherited from DefaultTinkerResultService; false leads to the log
            // saying the new patch version is already installed.
            boolean isNeedKill = checkIfNeedKill(result);
            if (isNeedKill) {
                // In the foreground the restart is deferred to the next screen-off, rather than
                // killing a process the user is looking at.
                if (BackgroundChecker.isInBackground()) {
                    TinkerLog.i("Tinker.TinkerResultService", "it is in background, just restart process");
                    killProcessQuietly();
                } else {
                    //or we can restart when the screen off
                    TinkerLog.i("Tinker.TinkerResultService", "com.dx168.patchsdk.com.dx168.patchsdk.sample.tinker wait screen to restart process");
                    new ScreenOffWaiter(getApplicationContext(), new ScreenOffWaiter.ScreenOffCallback() {
                        @Override
                        public void onScreenOff() {
                            killProcessQuietly();
                        }
                    });
                }
            } else {
                TinkerLog.i("Tinker.TinkerResultService", "I have already install the newly patch version!");
            }
        }
    }

    /**
     * Other processes of the app are killed first and this process last, because nothing after
     * killProcess on its own pid runs.
     */
    private void killProcessQuietly() {
        TinkerLog.i("Tinker.TinkerResultService", "app is background now, i can kill quietly");
        ShareTinkerInternals.killAllOtherProcess(getApplicationContext());
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * The constructor registers a receiver and keeps no reference to it; the instance is only a
     * carrier for that registration.
     */
    static class ScreenOffWaiter {
        ScreenOffWaiter(Context context, final ScreenOffCallback callback) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(
                    new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // A null intent maps to an empty action, which never matches
                            // ACTION_SCREEN_OFF.
                            String action = intent == null ? "" : intent.getAction();
                            TinkerLog.i("Tinker.TinkerResultService", "ScreenReceiver action [%s] ", action);
                            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                                // Unregistering before the callback means the callback fires at
                                // most once per waiter.
                                context.unregisterReceiver(this);
                                if (callback != null) {
                                    callback.onScreenOff();
                                }
                            }
                        }
                    },
                    intentFilter
            );
        }

        interface ScreenOffCallback {
            void onScreenOff();
        }
    }
}
