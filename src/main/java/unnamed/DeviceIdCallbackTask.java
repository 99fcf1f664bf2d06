/*
 * Runnable that queries device info through DUHelper, using the stored app id, app key and extra,
 * and hands the result to a DeviceIdCallback. The query and the delivery are guarded by separate
 * try blocks. An exception thrown by the listener is therefore only printed and never escapes run
 * onto the executing thread.
 */
package unnamed;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

public class DeviceIdCallbackTask implements Runnable {

    public DeviceIdCallbackTask(DUHelper dUHelper, Context context, String appId, String appKey, String extra, DeviceIdCallback listener) {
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
            // The query goes through DUHelper.getInstance(); the stored helper field is not read
            // in run.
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
    final DeviceIdCallback listener;
}
