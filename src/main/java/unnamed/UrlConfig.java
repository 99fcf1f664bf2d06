package unnamed;

/**
 * The app's page and API addresses, each on one of the ServerBaseUrls bases, which all derive from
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
        return ServerBaseUrls.loanBaseUrl + "loan/exception/error.html";
    }

    public String getApprovalErrorUrl() {
        return ServerBaseUrls.loanBaseUrl + "loan/preApproval/error.html";
    }

    public String getDochannelUrl() {
        return ServerBaseUrls.creditCard2Url + "/docard/index.html";
    }

    public String getLoanItemsUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "loan/items/index.html";
    }

    public String getWithdrawUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "loan/withdraw/index.html";
    }

    public String getServiceBaseUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "service/";
    }

    public String getAccountUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "account/index.html";
    }

    public String getPromotionBaseUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "promotion/index.html";
    }

    /** The phone number is appended. */
    public String getPromotionUsersUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "promotion/users?phone=";
    }

    /** The feedback home ("my feedback" entry of help and feedback). */
    public String getMeUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "feedback/index.html";
    }

    public String getFeedbackRecordUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "feedback/record.html";
    }

    public String getQuickFeedbackUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "feedback/quick.html";
    }

    public String getOtherType12Url() {
        return getMeUrl() + "?otherType=12";
    }

    public String getOtherType17Url() {
        return getMeUrl() + "?otherType=17";
    }

    /** 银行公告 */
    public String getBankNoticeUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "bank/notice.html";
    }

    /** 发现活动 */
    public String getActionsUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "activity/index.html";
    }

    /** 还款提醒 */
    public String getRemindReportUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "remind/report.html";
    }

    /** 添加信用卡 */
    public String getCardUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "card/add.html";
    }

    /** 汇率查询 */
    public String getExchangeRatesUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "tools/exchange-rates.html";
    }

    /** 记账隐藏金额 */
    public String getHideAmountTextUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "help/hide-amount.html";
    }

    public String getAppLoadUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "appload/index.html";
    }

    public String getHomeUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "home/index.html";
    }

    public String getPasswordBackIcbcUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "ebank/password-back/icbc.html";
    }

    public String getPasswordBackCmbcUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "ebank/password-back/cmbc.html";
    }

    /** 代还: the entrance name is appended. */
    public String getBehalfUrl() {
        return ServerBaseUrls.creditRepayUrl + "appdh/behalf/index.html?xykdhwd=";
    }

    /** 征信 pages: login.html, modify-account.html, about.html. */
    public String getZhengxinUrl() {
        return ServerBaseUrls.h5BaseUrl + "zhengxin/";
    }

    /** 社保 */
    public String getSecurityUrl() {
        return ServerBaseUrls.h5BaseUrl + "shebao/";
    }

    /** The member-point home (activity centre). */
    public String getRootUrl() {
        return ServerBaseUrls.vipUrl + "index.html";
    }

    public String getBaseUrlAb() {
        return ServerBaseUrls.vipUrl + "member/index.html";
    }

    public String getLuckDrawUrl() {
        return ServerBaseUrls.vipUrl + "luckdraw/index.html";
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
        return ServerBaseUrls.moneyUrl + "feedback/upload";
    }

    public String getLinkCfgUrl() {
        return ServerBaseUrls.webRootUrl + "fenritra-switch/creditcardHandling/linkCfg";
    }

    /** Formatted with the version name and the status ("0" or "1"). */
    public String getSwitchStatusUrl() {
        return ServerBaseUrls.webRootUrl + "fenritra-switch/status?version=%s&status=%s";
    }

    /** The encrypted request data is appended. */
    public String getIntegralScoresUrl() {
        return ServerBaseUrls.vipUrl + "integral/scores?data=";
    }

    public String getDataBaseUrl() {
        return ServerBaseUrls.datacenterUrl + "ebank/log";
    }

    public String getCommonBanksInfoUrl() {
        return ServerBaseUrls.datacenterUrl + "bank/common";
    }

    public String getUserDataReportedUrl() {
        return ServerBaseUrls.datacenterUrl + "report/userdata";
    }

    public String getApprovalDataCheckUrl() {
        return ServerBaseUrls.loanBaseUrl + "approval/data/check";
    }

    public String getLoanRmdMsgCancelUrl() {
        return ServerBaseUrls.loanBaseUrl + "remind/msg/cancel";
    }

    /** Logout of the 征信 service: "logout.do" is appended. */
    public String getApiBaseUrl() {
        return ServerBaseUrls.h5BaseUrl + "zhengxin/api/";
    }

    public String getCardByCodeUrl() {
        return ServerBaseUrls.creditCard2Url + "/api/card/byCode";
    }

    public String getAppliedBankCodeUrl() {
        return ServerBaseUrls.creditCard2Url + "/api/card/appliedBankCode";
    }

    public String getOutPopUrl() {
        return ServerBaseUrls.creditCard2Url + "/api/pop/out";
    }

    public String getAddPopRecordUrl() {
        return ServerBaseUrls.creditCard2Url + "/api/pop/record";
    }

    public String getPhotoFaceUrl() {
        return ServerBaseUrls.speedWebserviceUrl + "liveness/photoFace";
    }

    public String getIdCardUnityUploadUrl() {
        return ServerBaseUrls.speedWebserviceUrl + "liveness/idCardUnity/upload";
    }

    public String getOcrInfoUploadUrl() {
        return ServerBaseUrls.speedWebserviceUrl + "ocr/info/upload";
    }

    public String getAppLogUploadUrl() {
        return ServerBaseUrls.speedWebserviceUrl + "log/app/upload";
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
        return ServerBaseUrls.riskInterUrl + "fingerprint/upload";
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
