package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Share SDK entry: share takes an Activity and a ShareParams, and release lets go of what the
 * plugin holds when the web client is destroyed.
 */
public abstract interface ShareSdkPlugin
  extends PluginSyncInvokeHost
{
  public abstract void share(Activity paramActivity, ShareParams params);
  
  public abstract void release(Context paramContext);
}
