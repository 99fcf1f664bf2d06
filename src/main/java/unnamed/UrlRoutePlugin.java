package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Router access. initRouter takes a Context. Navigation goes by Uri, by path, with one parameter
 * or with a map of parameters, and Uri and path also have ForResult variants. getParam reads a
 * value using two strings.
 */
public abstract interface UrlRoutePlugin
  extends PluginSyncInvokeHost
{
  public abstract String getParam(String route, String key);
  
  public abstract void initRouter(Context paramContext);
  
  public abstract void navigateUri(Context paramContext, Uri paramUri);
  
  public abstract void navigateTo(Context paramContext, String paramString);
  
  public abstract void navigateWithParam(Context paramContext, String productCode, String nav);
  
  public abstract void navigateWithParams(Context paramContext, Map<String, String> paramMap);
  
  public abstract void finishAll(Context paramContext);
  
  public abstract void navigateUriForResult(Context paramContext, Uri paramUri);
  
  public abstract void navigateToForResult(Context paramContext, String paramString);
  
  public abstract void restart(Context paramContext);
}
