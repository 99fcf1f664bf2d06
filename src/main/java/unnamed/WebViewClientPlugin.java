package unnamed;

public abstract interface WebViewClientPlugin
  extends PluginSyncInvokeHost
{
  /**
   * Builds a WebViewCallbackPlugin from the given BaseFenritraWebClient.
   */
  public abstract WebViewCallbackPlugin createWebViewClient(BaseFenritraWebClient paramBaseWebClient);
}
