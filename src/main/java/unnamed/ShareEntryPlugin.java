package unnamed;

import android.content.Context;

/**
 * Two share entry points, each taking a Context, a TitleBar and a string.
 */
public abstract interface ShareEntryPlugin
  extends PluginSyncInvokeHost
{
  public abstract void share(Context paramContext, TitleBar paramTitleBar, String paramString);
  
  public abstract void shareDirect(Context paramContext, TitleBar paramTitleBar, String paramString);
}
