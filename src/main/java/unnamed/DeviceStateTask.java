/*
 * Runnable that asks DUHelper for a device id and passes it to a DUListener. When the query
 * returns null, it falls back to a cached id.
 */
package unnamed;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

public class DeviceStateTask implements Runnable {

    public DeviceStateTask(DUHelper dUHelper, Context context, String appId, String appKey, DUListener listener) {
        this.helper = dUHelper;
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            String deviceId = DUHelper.queryDeviceId(DUHelper.getInstance(), this.context, appId, appKey);
            if (this.listener != null) {
                // The cached lookup runs only when a listener exists, so without one nothing
                // beyond the query happens.
                if (deviceId == null) {
                    deviceId = DUHelper.getCachedDeviceId(this.helper, this.context);
                }
                listener.onResult(deviceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final DUHelper helper;
    final Context context;
    final String appId;
    final String appKey;
    final DUListener listener;
}
