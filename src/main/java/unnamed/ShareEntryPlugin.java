package unnamed;

import android.content.Context;

/**
 * Told when a web browser page starts and finishes loading, with the page's title bar and url,
 * so that it can set up the title bar's buttons.
 */
public abstract interface ShareEntryPlugin
  extends PluginSyncInvokeHost
{
  public abstract void onPageStarted(Context paramContext, TitleBar paramTitleBar, String paramString);
  
  public abstract void onPageFinished(Context paramContext, TitleBar paramTitleBar, String paramString);
}
