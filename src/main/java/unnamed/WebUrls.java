package unnamed;

/**
 * 类名：WebUrls
 * 描述：路径地址管理类
 */
public class WebUrls {
    /**
     * Nothing in this class reads this flag; changing it after load leaves every URL below
     * unchanged.
     */
    public static boolean isDebug = false;

    public static final String serviceUrl;
    public static final String bbsBaseUrl;
    public static final String bankBaseUrl;

    public static final String bbsFolderUrl;
    public static final String accountBindingUrl;
    public static final String loanBindingUrl;//广告绑定上传接口
    public static final String loginInfoUrl;

    public static String speedLoanUrl;
    public static final String homeChannelUrl;
    public static final String speedLoanStartUrl;

    public static final String walletUrl;
    public static final String bankProgressUrl;
    public static final String creditCardDrawUrl;

    public static final String uploadClientAppsUrl;
    public static final String mainUrl;
    public static final String dataExistsUrl;
    public static final String newDataExistsUrl;

    public static final String errorPageUrl;
    public static final String helpUrl;
    public static final String grapDataUrl;
    public static final String feedbackUrl;
    public static final String fundUrl;

    public static final String holidayRewardsUrl;
    public static final String takeRewardsUrl;  //领取奖励接口
    public static final String saveVideoUrl;    //实名认证视频存储接口

    static {
        serviceUrl = UrlConfig2.datacenterUrl;
        bbsBaseUrl = UrlConfig2.bbsUrl;
        bankBaseUrl = UrlConfig2.appWwwUrl;//首页银行进展

        // Paths are appended without a separator, so every base URL must end with "/".
        bbsFolderUrl = bbsBaseUrl + "walletapp/";

        accountBindingUrl = serviceUrl + "account/accountBinding.do";
        loanBindingUrl = UrlConfig2.appWwwUrl + "appWebservice/loanWebService/loanActivityBindling.action"; //广告绑定上传接口
        loginInfoUrl = serviceUrl + "report/logininfo.do";

        speedLoanUrl = UrlConfig2.wwwHttpsUrl + "fiduciary-loan/knapp/speed-loan-1.html";
        // Adds "/?channel=pocketapp" itself, so creditCard2Url must not end with "/", or the
        // result holds "//".
        homeChannelUrl = UrlConfig2.creditCard2Url + "/?channel=pocketapp";
        // Copies the value speedLoanUrl has at load. Reassigning speedLoanUrl later does not
        // change this field.
        speedLoanStartUrl = speedLoanUrl;

        walletUrl = UrlConfig2.wwwHttpsUrl + "loan/wallet2.0/";
        bankProgressUrl = bankBaseUrl + "bank-progress/index.do";//首页银行进展相关路径
        creditCardDrawUrl = UrlConfig2.financeUrl + "creditcard/draw/index.html";//信用卡提现H5页面

        uploadClientAppsUrl = UrlConfig2.datacenterUrl + "account/uploadclientapps";
        // Taken as configured, with no path appended.
        mainUrl = UrlConfig2.localAppsXmlUrl;
        dataExistsUrl = UrlConfig2.datacenterUrl + "account/dataexists";
        newDataExistsUrl = UrlConfig2.datacenterUrl + "account/new/dataexists";

        errorPageUrl = UrlConfig2.wwwHttpsUrl + "loan/exception/error.html";//错误页面地址
        helpUrl = UrlConfig2.switchOpenCardUrl;
        grapDataUrl = UrlConfig2.xdBaseUrl + "walletappoperation-webservice/grapdata/submit.action";//上传部分后台数据
        feedbackUrl = UrlConfig2.wwwHttpsUrl + "loan/myFeedback/web/feedback.html";//反馈页面
        fundUrl = UrlConfig2.h5BaseUrl + "fund/";
        holidayRewardsUrl = UrlConfig2.xdBaseUrl + "walletappoperation-webservice/loanHoliday20170912/getMyrewards.action";
        takeRewardsUrl = UrlConfig2.xdBaseUrl + "walletappoperation-webservice/loanHoliday20170912/takeRewards.action";    //领取奖励接口
        saveVideoUrl = UrlConfig2.speedWebserviceUrl + "loan/ssjd-speed/allApi/personalInfo/realName/saveUserVideo.do"; //实名认证保存视频
    }
}
