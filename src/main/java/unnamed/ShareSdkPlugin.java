package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Share SDK entry: init takes a Context, and share takes an Activity and a ShareParams.
 */
public abstract interface ShareSdkPlugin
  extends PluginSyncInvokeHost
{
  public abstract void share(Activity paramActivity, ShareParams paramCityConfig);
  
  public abstract void init(Context paramContext);
}
