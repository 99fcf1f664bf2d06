package unnamed;

public abstract interface WebViewClientPlugin
  extends PluginSyncInvokeHost
{
  /**
   * Builds a WebViewCallbackPlugin from the given BaseWebClient.
   */
  public abstract WebViewCallbackPlugin createWebViewClient(BaseWebClient paramBaseWebClient);
}
