/*
 * Each request gets a new LoanWebController wrapping the supplied web client.
 */
package unnamed;

public class ProcessorFactory implements WebViewClientPlugin {
    @Override
    public WebViewCallbackPlugin createWebViewClient(BaseFenritraWebClient client) {
       return new LoanWebController(client);
    }
}
