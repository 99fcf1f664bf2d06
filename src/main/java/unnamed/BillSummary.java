package unnamed;

/**
 * The summary of a loan product's partner-site rules: the product's code and the page code of its
 * entry page.
 */
public class BillSummary {

    private String code;
    private String pageCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }
}
