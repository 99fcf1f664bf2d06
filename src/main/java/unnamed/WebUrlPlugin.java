package unnamed;

import android.webkit.WebView;

/**
 * Consulted for each WebView URL to decide whether its loading is overridden.
 */
public abstract interface WebUrlPlugin
  extends PluginSyncInvokeHost
{
  public abstract boolean handleUrl(WebView paramWebView, String paramString);
}
