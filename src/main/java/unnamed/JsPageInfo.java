package unnamed;

/**
 * Pairs the script code with the page code that one url pattern maps to in JsInjectRules.
 */
public class JsPageInfo
{
    private String jsCode;
    private String pageCode;
    
    public String getJsCode()
    {
        return this.jsCode;
    }
    
    public void setJsCode(String jsCode)
    {
        this.jsCode = jsCode;
    }
    
    public String getPageCode()
    {
        return this.pageCode;
    }
    
    public void setPageCode(String pageCode)
    {
        this.pageCode = pageCode;
    }
    
    @Override
    public String toString()
    {
        return "LoanJsInfo{jsCode='" + this.jsCode + '\'' + ", pageCode='" + this.pageCode + '\'' + '}';
    }
}
