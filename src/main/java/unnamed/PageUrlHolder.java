/*
 * Holds one process-wide page URL that callers set and WebViewJsInjector reads when matching,
 * reporting and injecting scripts.
 */
package unnamed;

public class PageUrlHolder {
    private static PageUrlHolder INSTANCE = new PageUrlHolder();
    private String pageUrl;

    private PageUrlHolder() {}

    public static PageUrlHolder getInstance() {
        return INSTANCE;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
