package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One page rule of a loan product's partner site, as the loan JS store keeps it: which site it
 * belongs to (pattern, whether collecting is on, the site's domain codes), which page it matches
 * (urlPattern) and the script and page code injected there.
 */
public class BillItem {

    private String siteUrlPattern;
    private boolean enable;
    private boolean collectHtmlEnable;
    private Map<String, String> domainCodes = new HashMap<>();
    private String urlPattern;
    private String jsCode;
    private String pageCode;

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

    public Map<String, String> getDomainCodes() {
        return domainCodes;
    }

    public void setDomainCodes(Map<String, String> domainCodes) {
        this.domainCodes = domainCodes;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public String getJsCode() {
        return jsCode;
    }

    public void setJsCode(String jsCode) {
        this.jsCode = jsCode;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }
}
