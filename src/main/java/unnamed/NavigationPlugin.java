package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the login screen: with the Intent to start once the user has signed in, or with a tip
 * text and a trigger code.
 */
public abstract interface NavigationPlugin
  extends PluginSyncInvokeHost
{
  public abstract void openLoginWithTargetIntent(Context paramContext, Intent paramIntent);
  
  public abstract void openLoginWithTips(Context paramContext, String paramString, int paramInt);
}
