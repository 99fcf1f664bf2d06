package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a service from an Intent, or sends a broadcast with a string and an int.
 */
public abstract interface NavigationPlugin
  extends PluginSyncInvokeHost
{
  public abstract void startService(Context paramContext, Intent paramIntent);
  
  public abstract void sendBroadcast(Context paramContext, String paramString, int paramInt);
}
