/*
 * Runnable that queries device info through DUHelper and passes the result across Binder to a
 * DUListener. Query and delivery are guarded separately, so a RemoteException from a dead listener
 * process is printed rather than thrown from run.
 */
package unnamed;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

public class DeviceIdTask implements Runnable {

    public DeviceIdTask(DUHelper dUHelper, Context context, String appId, String appKey, String extra, DUListener listener) {
        this.helper = dUHelper;
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.extra = extra;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A failed query is delivered as null, once.
        String deviceInfo = null;
        try {
            // The query uses DUHelper.getInstance() rather than the stored helper field.
            deviceInfo = DUHelper.queryDeviceInfo(DUHelper.getInstance(), this.context, appId, appKey, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.listener != null) {
                listener.onResult(deviceInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final DUHelper helper;
    final Context context;
    final String appId;
    final String appKey;
    final String extra;
    final DUListener listener;
}
