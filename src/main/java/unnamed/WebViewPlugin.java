package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Methods taking a Context open pages by id, Uri or URL, or open fixed pages such as home, the
 * bind-phone screen, the app market to rate the app, main, the apply-loan and apply-card pages and
 * the card refresh. loadUri and pickContact act on the WebView passed in. openApplyCard takes a
 * NavLabel.
 */
public abstract interface WebViewPlugin
  extends PluginSyncInvokeHost
{
  public abstract void openHome(Context paramContext);
  
  public abstract void openPageById(Context paramContext, int paramInt, String paramString);
  
  public abstract void openUri(Context paramContext, Uri paramUri);
  
  public abstract void openUrl(Context paramContext, String paramString);
  
  public abstract void openApplyLoan(Context paramContext, String paramString, int paramInt);
  
  public abstract void openCardRefresh(Context paramContext, String cards, String entryType, int paramInt);
  
  public abstract void openApplyCard(Context paramContext, String name, String tag, NavLabel paramNavLabel);
  
  public abstract void loadUri(WebView paramWebView, Uri paramUri);
  
  public abstract void openBindPhone(Context paramContext);
  
  public abstract void pickContact(WebView paramWebView, Uri paramUri);
  
  public abstract void openMarketForRating(Context paramContext);
  
  public abstract void openMain(Context paramContext);
}
