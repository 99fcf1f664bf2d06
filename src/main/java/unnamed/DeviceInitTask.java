/*
 * One-time setup run on a worker thread. It loads the native du library. If DUHelper's singleton
 * is not yet registered and the device runs API 19 or later, it subscribes that singleton to
 * signal-strength updates from the telephony service and binds the context. It then marks DUHelper
 * as initialised.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import cn.shuzilm.core.DUHelper;

public final class DeviceInitTask implements Runnable {

  final Context context;

  public DeviceInitTask(Context context) {
    this.context = context;
  }

  @Override
  public void run() {
    try {
      System.loadLibrary("du");

      if (!DUHelper.isListenerRegistered(DUHelper.getInstance())&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        TelephonyManager telephonyManager = (TelephonyManager) DUHelper.appContext.getSystemService("phone");
        telephonyManager.listen(DUHelper.getInstance(), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        DUHelper.bindContext(DUHelper.getInstance(), this.context);
      }
      // This runs whether or not registration happened, but it is skipped when loadLibrary or
      // listen throws, so an initialised flag implies the library loaded.
      DUHelper.setInitialized(DUHelper.getInstance(), true);
    } catch (Throwable e) {
      // Catching Throwable rather than Exception means an UnsatisfiedLinkError from loading is
      // printed instead of killing the thread.
      e.printStackTrace();
    }
  }
}
