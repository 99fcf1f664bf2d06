package unnamed;

/**
 * A partner site the loan JS rules cover: its URL pattern and whether injecting and collecting
 * its pages are on.
 */
public class SiteInfo {

    private String siteUrlPattern;
    private boolean enable;
    private boolean collectHtmlEnable;

    public String getSiteUrlPattern() {
        return siteUrlPattern;
    }

    public void setSiteUrlPattern(String siteUrlPattern) {
        this.siteUrlPattern = siteUrlPattern;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isCollectHtmlEnable() {
        return collectHtmlEnable;
    }

    public void setCollectHtmlEnable(boolean collectHtmlEnable) {
        this.collectHtmlEnable = collectHtmlEnable;
    }
}
