/*
 * Holds the app's endpoint and page URLs, each built once in the static initializer by appending
 * paths to ServerBaseUrls values when the class is first used. Because the fields are set at load,
 * later changes to ServerBaseUrls do not reach them.
 */
package unnamed;

/**
 * 类名：WebUrls
 * 描述：路径地址管理类
 */
public class WebUrls {
    public static boolean isDebug = false;

    public static final String serviceUrl;
    public static final String bbsBaseUrl;
    public static final String bankBaseUrl;

    public static final String bbsFolderUrl;
    public static final String accountBindingUrl;
    public static final String loanBindingUrl;//广告绑定上传接口
    public static final String loginInfoUrl;

    /**
     * Not final, so it can be reassigned, but speedLoanStartUrl keeps the value copied during
     * class initialization.
     */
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
        serviceUrl = ServerBaseUrls.datacenterUrl;
        bbsBaseUrl = ServerBaseUrls.bbsUrl;
        bankBaseUrl = ServerBaseUrls.appWwwUrl;//首页银行进展

        // Depends on bbsBaseUrl, so this line must stay after that assignment; Java rejects
        // reading a blank static final before it is assigned.
        bbsFolderUrl = bbsBaseUrl + "walletapp/";

        // These service endpoints share serviceUrl, which is datacenterUrl, the same base the
        // upload and data-exists endpoints use directly.
        accountBindingUrl = serviceUrl + "account/accountBinding.do";
        loanBindingUrl = ServerBaseUrls.appWwwUrl + "appWebservice/loanWebService/loanActivityBindling.action"; //广告绑定上传接口
        loginInfoUrl = serviceUrl + "report/logininfo.do";

        speedLoanUrl = ServerBaseUrls.wwwHttpsUrl + "fiduciary-loan/knapp/speed-loan-1.html";
        // The default target of UrlBuilder.buildUrl and the value CreditCardUrls.channelUrl
        // copies; it already carries a channel query parameter.
        homeChannelUrl = ServerBaseUrls.creditCard2Url + "/?channel=pocketapp";
        // Copies speedLoanUrl as it stands here; this is the default of UrlBuilder.buildLegacyUrl.
        speedLoanStartUrl = speedLoanUrl;

        walletUrl = ServerBaseUrls.wwwHttpsUrl + "loan/wallet2.0/";
        bankProgressUrl = bankBaseUrl + "bank-progress/index.do";//首页银行进展相关路径
        creditCardDrawUrl = ServerBaseUrls.financeUrl + "creditcard/draw/index.html";//信用卡提现H5页面

        uploadClientAppsUrl = ServerBaseUrls.datacenterUrl + "account/uploadclientapps";
        // Unlike the neighbouring fields, this one and helpUrl take a ServerBaseUrls value as is,
        // with no path appended.
        mainUrl = ServerBaseUrls.localAppsXmlUrl;
        dataExistsUrl = ServerBaseUrls.datacenterUrl + "account/dataexists";
        newDataExistsUrl = ServerBaseUrls.datacenterUrl + "account/new/dataexists";

        errorPageUrl = ServerBaseUrls.wwwHttpsUrl + "loan/exception/error.html";//错误页面地址
        helpUrl = ServerBaseUrls.switchOpenCardUrl;
        grapDataUrl = ServerBaseUrls.xdBaseUrl + "walletappoperation-webservice/grapdata/submit.action";//上传部分后台数据
        feedbackUrl = ServerBaseUrls.wwwHttpsUrl + "loan/myFeedback/web/feedback.html";//反馈页面
        fundUrl = ServerBaseUrls.h5BaseUrl + "fund/";
        holidayRewardsUrl = ServerBaseUrls.xdBaseUrl + "walletappoperation-webservice/loanHoliday20170912/getMyrewards.action";
        takeRewardsUrl = ServerBaseUrls.xdBaseUrl + "walletappoperation-webservice/loanHoliday20170912/takeRewards.action";    //领取奖励接口
        saveVideoUrl = ServerBaseUrls.speedWebserviceUrl + "loan/ssjd-speed/allApi/personalInfo/realName/saveUserVideo.do"; //实名认证保存视频
    }
}
