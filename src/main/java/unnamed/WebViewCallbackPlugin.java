package unnamed;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Callbacks for a WebView: the householder picked, the add-mail and add-ebank requests, and
 * release, which lets go of it. Since it extends PluginSyncInvokeHost, it can be registered
 * directly.
 */
public abstract interface WebViewCallbackPlugin
  extends PluginSyncInvokeHost
{
  public abstract WebViewOptions getWebViewOptions();
  
  public abstract void onHouseHolderSelected(Activity paramActivity, WebView paramWebView, String houseHolder, int paramInt, String moneyStatus);
  
  public abstract void onAddMail(WebView paramWebView);
  
  public abstract void onResourceResponse(WebView paramWebView, WebResourceRequest paramWebResourceRequest, WebResourceResponse paramWebResourceResponse);
  
  public abstract void release();
  
  public abstract void onAddEbank(WebView paramWebView);
}
