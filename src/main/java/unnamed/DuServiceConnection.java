/*
 * ServiceConnection that publishes the bound service in the static duService field and calls
 * unlock on Main.mLock once it has obtained a non-null interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.shuzilm.core.Main;

public class DuServiceConnection implements ServiceConnection
{
  public static IDUService duService = null;

  public void onServiceConnected(ComponentName name, IBinder binder)
  {
    try
    {
      duService = IDUServiceStub.asInterface(binder);
      if (duService != null)
        Main.mLock.unlock();
    }
    catch (Exception e)
    {
      // A failed conversion leaves duService null and does not unlock.
      duService = null;
    }
  }

  public void onServiceDisconnected(ComponentName name)
  {
    // Clearing the field is how readers of duService learn that the binding is gone; nothing is
    // re-locked here.
    duService = null;
  }
}
