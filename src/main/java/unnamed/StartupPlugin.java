package unnamed;

import android.content.Context;

/**
 * Single startUp call that receives a Context.
 */
public abstract interface StartupPlugin
  extends PluginSyncInvokeHost
{
  public abstract void startUp(Context paramContext);
}
