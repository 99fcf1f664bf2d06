package unnamed;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Callbacks for a WebView: attachWebView supplies the view and release lets go of it. Since it
 * extends PluginSyncInvokeHost, it can be registered directly.
 */
public abstract interface WebViewCallbackPlugin
  extends PluginSyncInvokeHost
{
  public abstract WebViewOptions getWebViewOptions();
  
  public abstract void onPageError(Activity paramActivity, WebView paramWebView, String houseHolder, int paramInt, String moneyStatus);
  
  public abstract void onPageFinished(WebView paramWebView);
  
  public abstract void onResourceResponse(WebView paramWebView, WebResourceRequest paramWebResourceRequest, WebResourceResponse paramWebResourceResponse);
  
  public abstract void release();
  
  public abstract void attachWebView(WebView paramWebView);
}
