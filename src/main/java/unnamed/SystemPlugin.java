package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Opens native, launcher and setup pages. configureFlags takes five unnamed booleans, so callers
 * must keep their positional order. closeAll takes a Context.
 */
public abstract interface SystemPlugin
  extends PluginSyncInvokeHost
{
  public abstract void openNativePage(Activity paramActivity, String paramString);
  
  public abstract void openLauncher(Context paramContext);
  
  public abstract void openWithParams(Context paramContext, String path, String value);
  
  public abstract void configureFlags(Context paramContext, boolean cardUpdate, boolean footPrint, boolean bankAccount, boolean newMsg, boolean cloud);
  
  public abstract void closeAll(Context paramContext);
  
  public abstract void openSetup(Context paramContext);
}
