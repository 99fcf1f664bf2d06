package unnamed;

/**
 * The app's page and API addresses, each on one of the UrlConfig2 bases, which all derive from
 * ServerHosts.SERVER_URL. Addresses that WebUrls already holds are taken from there.
 */
public class UrlConfig {

    public static final String IMAGE_BASE_URL = ServerHosts.url("static/");

    private static final UrlConfig INSTANCE = new UrlConfig();

    public static UrlConfig getInstance() {
        return INSTANCE;
    }

    private UrlConfig() {
    }

    // H5 pages

    public String getSpeedLoanUrl() {
        return WebUrls.speedLoanUrl;
    }

    public String getProgressUrl() {
        return WebUrls.bankProgressUrl;
    }

    public String getCreditCardDrawUrl() {
        return WebUrls.creditCardDrawUrl;
    }

    public String getMyFeedbackUrl() {
        return WebUrls.feedbackUrl;
    }

    public String getFundUrl() {
        return WebUrls.fundUrl;
    }

    public String getErrorUrl() {
        return WebUrls.errorPageUrl;
    }

    public String getChannelUrl() {
        return WebUrls.homeChannelUrl;
    }

    public String getLoanErrorUrl() {
        return UrlConfig2.loanBaseUrl + "loan/exception/error.html";
    }

    public String getApprovalErrorUrl() {
        return UrlConfig2.loanBaseUrl + "loan/preApproval/error.html";
    }

    public String getDochannelUrl() {
        return UrlConfig2.creditCard2Url + "/docard/index.html";
    }

    public String getLoanItemsUrl() {
        return UrlConfig2.wwwHttpsUrl + "loan/items/index.html";
    }

    public String getWithdrawUrl() {
        return UrlConfig2.wwwHttpsUrl + "loan/withdraw/index.html";
    }

    public String getServiceBaseUrl() {
        return UrlConfig2.wwwHttpsUrl + "service/";
    }

    public String getAccountUrl() {
        return UrlConfig2.wwwHttpsUrl + "account/index.html";
    }

    public String getPromotionBaseUrl() {
        return UrlConfig2.wwwHttpsUrl + "promotion/index.html";
    }

    /** The phone number is appended. */
    public String getPromotionUsersUrl() {
        return UrlConfig2.wwwHttpsUrl + "promotion/users?phone=";
    }

    /** The feedback home ("my feedback" entry of help and feedback). */
    public String getMeUrl() {
        return UrlConfig2.wwwHttpsUrl + "feedback/index.html";
    }

    public String getFeedbackRecordUrl() {
        return UrlConfig2.wwwHttpsUrl + "feedback/record.html";
    }

    public String getQuickFeedbackUrl() {
        return UrlConfig2.wwwHttpsUrl + "feedback/quick.html";
    }

    public String getOtherType12Url() {
        return getMeUrl() + "?otherType=12";
    }

    public String getOtherType17Url() {
        return getMeUrl() + "?otherType=17";
    }

    /** 银行公告 */
    public String getBankNoticeUrl() {
        return UrlConfig2.wwwHttpsUrl + "bank/notice.html";
    }

    /** 发现活动 */
    public String getActionsUrl() {
        return UrlConfig2.wwwHttpsUrl + "activity/index.html";
    }

    /** 还款提醒 */
    public String getRemindReportUrl() {
        return UrlConfig2.wwwHttpsUrl + "remind/report.html";
    }

    /** 添加信用卡 */
    public String getCardUrl() {
        return UrlConfig2.wwwHttpsUrl + "card/add.html";
    }

    /** 汇率查询 */
    public String getExchangeRatesUrl() {
        return UrlConfig2.wwwHttpsUrl + "tools/exchange-rates.html";
    }

    /** 记账隐藏金额 */
    public String getHideAmountTextUrl() {
        return UrlConfig2.wwwHttpsUrl + "help/hide-amount.html";
    }

    public String getAppLoadUrl() {
        return UrlConfig2.wwwHttpsUrl + "appload/index.html";
    }

    public String getHomeUrl() {
        return UrlConfig2.wwwHttpsUrl + "home/index.html";
    }

    public String getPasswordBackIcbcUrl() {
        return UrlConfig2.wwwHttpsUrl + "ebank/password-back/icbc.html";
    }

    public String getPasswordBackCmbcUrl() {
        return UrlConfig2.wwwHttpsUrl + "ebank/password-back/cmbc.html";
    }

    /** 代还: the entrance name is appended. */
    public String getBehalfUrl() {
        return UrlConfig2.creditRepayUrl + "appdh/behalf/index.html?xykdhwd=";
    }

    /** 征信 pages: login.html, modify-account.html, about.html. */
    public String getZhengxinUrl() {
        return UrlConfig2.h5BaseUrl + "zhengxin/";
    }

    /** 社保 */
    public String getSecurityUrl() {
        return UrlConfig2.h5BaseUrl + "shebao/";
    }

    /** The member-point home (activity centre). */
    public String getRootUrl() {
        return UrlConfig2.vipUrl + "index.html";
    }

    public String getBaseUrlAb() {
        return UrlConfig2.vipUrl + "member/index.html";
    }

    public String getLuckDrawUrl() {
        return UrlConfig2.vipUrl + "luckdraw/index.html";
    }

    // APIs

    public String getLoginInfoReportUrl() {
        return WebUrls.loginInfoUrl;
    }

    public String getUploadClientAppsUrl() {
        return WebUrls.uploadClientAppsUrl;
    }

    public String getProductsPatchUrl() {
        return WebUrls.accountBindingUrl;
    }

    /** Callers append a query that starts with "?". */
    public String getFeedbackAddUrl() {
        return ApiConfig.feedbackUrl;
    }

    public String getFeedbackUploadUrl() {
        return UrlConfig2.moneyUrl + "feedback/upload";
    }

    public String getLinkCfgUrl() {
        return UrlConfig2.webRootUrl + "fenritra-switch/creditcardHandling/linkCfg";
    }

    /** Formatted with the version name and the status ("0" or "1"). */
    public String getSwitchStatusUrl() {
        return UrlConfig2.webRootUrl + "fenritra-switch/status?version=%s&status=%s";
    }

    /** The encrypted request data is appended. */
    public String getIntegralScoresUrl() {
        return UrlConfig2.vipUrl + "integral/scores?data=";
    }

    public String getDataBaseUrl() {
        return UrlConfig2.datacenterUrl + "ebank/log";
    }

    public String getCommonBanksInfoUrl() {
        return UrlConfig2.datacenterUrl + "bank/common";
    }

    public String getUserDataReportedUrl() {
        return UrlConfig2.datacenterUrl + "report/userdata";
    }

    public String getApprovalDataCheckUrl() {
        return UrlConfig2.loanBaseUrl + "approval/data/check";
    }

    public String getLoanRmdMsgCancelUrl() {
        return UrlConfig2.loanBaseUrl + "remind/msg/cancel";
    }

    /** Logout of the 征信 service: "logout.do" is appended. */
    public String getApiBaseUrl() {
        return UrlConfig2.h5BaseUrl + "zhengxin/api/";
    }

    public String getCardByCodeUrl() {
        return UrlConfig2.creditCard2Url + "/api/card/byCode";
    }

    public String getAppliedBankCodeUrl() {
        return UrlConfig2.creditCard2Url + "/api/card/appliedBankCode";
    }

    public String getOutPopUrl() {
        return UrlConfig2.creditCard2Url + "/api/pop/out";
    }

    public String getAddPopRecordUrl() {
        return UrlConfig2.creditCard2Url + "/api/pop/record";
    }

    public String getPhotoFaceUrl() {
        return UrlConfig2.speedWebserviceUrl + "liveness/photoFace";
    }

    public String getIdCardUnityUploadUrl() {
        return UrlConfig2.speedWebserviceUrl + "liveness/idCardUnity/upload";
    }

    public String getOcrInfoUploadUrl() {
        return UrlConfig2.speedWebserviceUrl + "ocr/info/upload";
    }

    public String getAppLogUploadUrl() {
        return UrlConfig2.speedWebserviceUrl + "log/app/upload";
    }

    public String getIdCardForAppUrl() {
        return ServerHosts.url("ocr/idcard");
    }

    public String getIdCardV2Url() {
        return ServerHosts.url("ocr/v2/idcard");
    }

    public String getBankCardForAppUrl() {
        return ServerHosts.url("ocr/bankcard");
    }

    public String getFingerprintUploadUrl() {
        return UrlConfig2.riskInterUrl + "fingerprint/upload";
    }

    public String getLogCollectUrl() {
        return ServerHosts.url("logcollect/collect");
    }

    public String getLogUploadUrl() {
        return ServerHosts.url("logcollect/upload");
    }

    public String getScreenshotUploadUrl() {
        return ServerHosts.url("logcollect/screenshot");
    }

    /** The message server: push sign-in/off and the message list. */
    public String getMessageUrl() {
        return ServerHosts.url("message/api");
    }

    public String getUnsubscribeInfoUrl() {
        return ServerHosts.url("message/unsubscribe");
    }

    /** 消息中心广告配置 */
    public String getSearchUrl() {
        return ServerHosts.url("message/ad/search");
    }

    public String getTimeUrl() {
        return ServerHosts.url("time");
    }

    /** Base of the file-cache services (flash screen, message centre ads). */
    public String getGatewayBaseUrl() {
        return ServerHosts.url("gateway/");
    }

    /**
     * The location as the reports send it: latitude, longitude, city, district, province,
     * street, streetNumber and cityCode.
     */
    public org.json.JSONObject buildLocationData(com.fenritra.cardniuborrowbase.model.LocationInfo locationInfo) throws org.json.JSONException {
        org.json.JSONObject data = new org.json.JSONObject();
        data.put("latitude", locationInfo.getLatitude());
        data.put("longitude", locationInfo.getLongitude());
        data.put("city", locationInfo.getCityName());
        data.put("district", locationInfo.getDistrict());
        data.put("province", locationInfo.getProvince());
        data.put("street", locationInfo.getStreet());
        data.put("streetNumber", locationInfo.getStreetNumber());
        data.put("cityCode", locationInfo.getCityCode());
        return data;
    }
}
