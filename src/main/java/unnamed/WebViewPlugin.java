package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Methods taking a Context open pages by id, Uri, URL or title, or open fixed pages such as home,
 * login, settings and main. loadUri and loadUriInWebView act on the WebView passed in.
 * openShareDialog takes a NavLabel.
 */
public abstract interface WebViewPlugin
  extends PluginSyncInvokeHost
{
  public abstract void openHome(Context paramContext);
  
  public abstract void openPageById(Context paramContext, int paramInt, String paramString);
  
  public abstract void openUri(Context paramContext, Uri paramUri);
  
  public abstract void openUrl(Context paramContext, String paramString);
  
  public abstract void openPageForResult(Context paramContext, String paramString, int paramInt);
  
  public abstract void openWebPage(Context paramContext, String cards, String entryType, int paramInt);
  
  public abstract void openShareDialog(Context paramContext, String name, String tag, NavLabel paramNavLabel);
  
  public abstract void loadUri(WebView paramWebView, Uri paramUri);
  
  public abstract void openLogin(Context paramContext);
  
  public abstract void loadUriInWebView(WebView paramWebView, Uri paramUri);
  
  public abstract void openSettings(Context paramContext);
  
  public abstract void openMain(Context paramContext);
}
