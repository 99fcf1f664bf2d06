/*
 * Wraps the user-center HTTP endpoints for login, token, profile, phone, email and third-party
 * account calls. Most public methods build form parameters or a JSON body and pick header groups:
 * the caller's authorization token, the header from buildLocal1Header, or a token header for
 * scheme "1" or "2". They send through a BaseOAuthApi helper or HttpClient and let
 * handleSsjUserResponse fill a new WebRequestResult. The login, refresh and profile calls also
 * report failures to AccountManager.monitorLogReport: code 8 for non-2xx responses and unexpected
 * exceptions, code 9 for an ApiException. refreshSessionIfNeeded locks the shared instance while
 * it decides on and runs a token refresh.
 */
package unnamed;

import com.fenritra.base.model.SsjOAuth;
import com.fenritra.encrypt.DefaultCrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Singleton client for the user-center endpoints. Every public call returns a WebRequestResult
 * instead of throwing, so callers must check isSuccess. An ApiException keeps its own message;
 * most other exceptions become "服务异常".
 */
public class OAuthApi extends BaseOAuthApi {

    /**
     * Built eagerly when the class loads; with the private constructor below, this is the only
     * instance, and its monitor is the lock refreshSessionIfNeeded uses.
     */
    private static final OAuthApi instance = new OAuthApi();

    private OAuthApi() {
    }

    /**
     * All callers share this instance, but each call builds its own WebRequestResult, so no result
     * object is shared between calls.
     */
    public static OAuthApi getInstance() {

        return instance;
    }

    /**
     * Authorizes with the session token held by LoginUtils, not with a token passed in. Unlike
     * the other helpers, it keeps the message of any exception, not only of an ApiException.
     */
    private WebRequestResult request(String uri, List<HttpRequestParam> params) {
        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            Response response;
            // The token string and its type come from two separate LoginUtils calls, read at the
            // moment of the request.
            String token = LoginUtils.getAccessToken();
            // If LoginUtils.getOAuth() returns null, the NullPointerException is caught below
            // and the request is never sent.
            List<RequestHeader> configItems = buildAuthHeaders(LoginUtils.getOAuth().getTokenType(), token);
            // buildAuthHeaders takes the type first and the token second, the reverse order of
            // buildAuthorizationHeaders used elsewhere; the header list is converted to the array
            // getRequestResponse takes.
            response = HttpClient.getInstance().getRequestResponse(uri, params, configItems.toArray(new RequestHeader[configItems.size()]));
            // This helper makes no monitor report, whatever handleSsjUserResponse records for a
            // failing response.
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }

    /**
     * @param redirectUrl 重定向的回调url
     * @param clientKey   client_key
     */
    public WebRequestResult authorize(String redirectUrl, String clientKey) {

        // Scope "byb" differs from the "user" scope of the token calls. Going through request
        // means the call is authorized with the current session token, not one passed in.
        List<HttpRequestParam> params = new ArrayList<>();
        String url = ApiUrls.UserCenter.authorizeUrl;
        params.add(new NameValueParam("redirect_uri", redirectUrl));
        params.add(new NameValueParam("scope", "byb"));
        params.add(new NameValueParam("client_key", clientKey));
        return request(url, params);
    }

    /**
     * 授权码换token
     *
     * @param code
     * @param redirectUrl
     */
    public WebRequestResult exchangeCodeForToken(String code, String redirectUrl) {

        // Sent through requestToken with only the buildLocal1Header header and no user
        // authorization, the code acting as the credential of the OAuth 2.0 authorization-code
        // grant; under that standard, redirect_uri must match the one used when the code was
        // issued.
        List<HttpRequestParam> params = new ArrayList<>();
        String url = ApiUrls.UserCenter.tokenUrl;
        params.add(new NameValueParam("redirect_uri", redirectUrl));
        params.add(new NameValueParam("scope", "user"));
        params.add(new NameValueParam("code", code));
        params.add(new NameValueParam("grant_type", "authorization_code"));
        return requestToken(url, params);
    }

    private WebRequestResult requestToken(String uri, List<HttpRequestParam> params) {

        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            // Form parameters go through doRequest; no path here sends a monitor report, unlike
            // authorizeRequest.
            Response response = doRequest(uri, params, BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            // Any failure other than an ApiException, whether parsing or I/O, reaches the caller
            // only as the fixed "服务异常" text; the real cause goes to Logger.exception.
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        // Only the message is logged, so tokens in the response JSON stay out of the debug log.
        Logger.debug("请求Token message: "
                + cmccLoginStatus.getMessage());
        return cmccLoginStatus;
    }


    /**
     * Shared by the password, SMS-code and code logins. scheme and isPost go straight to
     * doRequestWithSign, which signs the request, and loginId only labels the monitor reports. The
     * password login passes "2" and false; the SMS login passes "1" and true.
     */
    private WebRequestResult authorizeRequest(String url, String loginId, List<HttpRequestParam> requestParams, String scheme, boolean isPost) {

        WebRequestResult cmccStatus = new WebRequestResult();
        try {
            Response response = doRequestWithSign(url, isPost, requestParams, scheme,
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccStatus);
            // OkHttp's isSuccessful is true only for codes 200 to 299. When handleSsjUserResponse
            // returns normally for another code, the JSON it stored is reported with code 8 under
            // the "authorize:" prefix.
            if (!response.isSuccessful()) {
                AccountManager.getInstance().monitorLogReport(loginId, "authorize: " + cmccStatus.getJson(),
                        8);
            }
        } catch (ApiException e) {
            cmccStatus.setMessage(e.getMessage());
            Logger.exception(e);
            // An ApiException is reported with code 9 and the "authorize:" prefix, and its message
            // is kept for the caller.
            AccountManager.getInstance().monitorLogReport(loginId, "authorize: " + e.getMessage(),
                    9);
        } catch (Exception e) {
            cmccStatus.setMessage("服务异常");
            Logger.exception(e);
            // Other exceptions use code 8 and carry only the exception message, with no
            // "authorize:" prefix, while the caller sees "服务异常".
            AccountManager.getInstance().monitorLogReport(loginId, e.getMessage(), 8);
        }
        Logger.debug("请求Token message: " + cmccStatus.getMessage());
        return cmccStatus;
    }

    /**
     * 用户名密码登录
     *
     * @param userName
     * @param userPassword
     */
    public WebRequestResult loginWithPassword(String userName, String userPassword) {

        // The user name is logged as given; the password is masked.
        Logger.debug("请求Token userName = [" + userName + "], "
                + "password = [***]");

        List<HttpRequestParam> params = new ArrayList<>();
        String url = ApiUrls.UserCenter.tokenUrl;
        params.add(new NameValueParam("username", userName));
        // The password is sent encrypted by DefaultCrypt, and encode_version "v2" travels with it
        // in the same form.
        params.add(new NameValueParam("password", DefaultCrypt.encrypt(userPassword)));
        params.add(new NameValueParam("encode_version", "v2"));
        params.add(new NameValueParam("grant_type", "password"));
        params.add(new NameValueParam("scope", "user"));
        // The user name doubles as the loginId that labels any failure report.
        return authorizeRequest(url, userName, params, "2", false);
    }

    /**
     * 手机号和短信验证码登录
     *
     * @param loginId    手机号
     * @param sessionId
     * @param verifyCode 短信验证码
     */
    public WebRequestResult loginWithSmsCode(String loginId, String sessionId, String verifyCode) {

        Logger.debug("请求Token phone = [" + loginId + "], verifyCode " +
                "= [***]");
        List<HttpRequestParam> params = new ArrayList<>();
        // The number goes both into the path, as phoneLoginUrl/{loginId}/credential, and into the
        // phone_no field.
        String url = ApiUrls.UserCenter.phoneLoginUrl + "/" + loginId + "/credential";
        params.add(new NameValueParam("phone_no", loginId));
        params.add(new NameValueParam("session_id", sessionId));
        params.add(new NameValueParam("verify_code", verifyCode));
        params.add(new NameValueParam("grant_type", "sms_verify_code"));
        params.add(new NameValueParam("scope", "user"));
        // Signed with scheme "1" and sent as POST, unlike the password login's scheme "2" with
        // isPost false.
        return authorizeRequest(url, loginId, params, "1", true);
    }

    /**
     * 登录接口，code登录
     *
     * @param md5
     */
    public WebRequestResult md5Hash(String md5) {

        // Uses grant_type "code" with no redirect_uri, unlike exchangeCodeForToken's
        // authorization_code grant.
        List<HttpRequestParam> params = new ArrayList<>();
        String url = ApiUrls.UserCenter.tokenUrl;
        params.add(new NameValueParam("code", md5));
        params.add(new NameValueParam("scope", "user"));
        params.add(new NameValueParam("grant_type", "code"));
        // The empty loginId means monitor reports from this login carry an empty tag.
        return authorizeRequest(url, "", params, "2", false);
    }

    /**
     * 刷新token
     *
     * @param refreshToken
     */
    public WebRequestResult refreshToken(String refreshToken, String tag) {

        Logger.debug("refreshToken>>>>> refreshToken = [***" +
                "]");
        WebRequestResult cmccLoginStatus = new WebRequestResult();
        String url = ApiUrls.UserCenter.refreshTokenUrl;
        List<HttpRequestParam> params = new ArrayList<>();
        params.add(new NameValueParam("refresh_token", refreshToken));
        params.add(new NameValueParam("grant_type", "refresh_token"));
        try {
            // Form parameters are sent with doPutRequest. tag labels the monitor reports, and
            // every failure path prefixes its text with "refresh_token:": code 8 for a non-2xx
            // response or unexpected exception, 9 for an ApiException.
            Response response = doPutRequest(url, params,
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
            if (!response.isSuccessful()) {
                AccountManager.getInstance().monitorLogReport(tag, "refresh_token: " +
                        cmccLoginStatus.getJson(), 8);
            }
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
            AccountManager.getInstance().monitorLogReport(tag, "refresh_token: " + e.getMessage(),
                    9);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
            AccountManager.getInstance().monitorLogReport(tag, "refresh_token: " + e.getMessage(),
                    8);
        }
        Logger.debug("refreshToken message: "
                + cmccLoginStatus.getMessage());
        return cmccLoginStatus;
    }

    /**
     * 获取用户信息
     *
     * @param token
     * @param tokenType
     */
    public WebRequestResult getUserProfile(String token, String tokenType, String
            tag) {

        Logger.debug("getUserProfile>>>>> refreshToken = [***]");
        WebRequestResult cmccStatus = new WebRequestResult();
        String url = ApiUrls.UserCenter.userProfileUrl;
        try {
            // Casting null to List selects the doPlainRequest overload that takes parameters. This
            // is the only call that adds buildAhteHeader, on top of the caller's authorization and
            // the local header; reports carry the "profile:" prefix.
            Response response = doPlainRequest(url, (List<HttpRequestParam>) null,
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(token, tokenType)).addHeaders(buildLocal1Header()).addHeaders(buildAhteHeader()).build());
            handleSsjUserResponse(response, cmccStatus);
            if (!response.isSuccessful()) {
                AccountManager.getInstance().monitorLogReport(tag, "profile:" + cmccStatus.getJson(),
                        8);
            }
        } catch (ApiException e) {
            cmccStatus.setMessage(e.getMessage());
            Logger.exception(e);
            AccountManager.getInstance().monitorLogReport(tag, "profile:" + e.getMessage(),
                    9);
        } catch (Exception e) {
            cmccStatus.setMessage("服务异常");
            Logger.exception(e);
            AccountManager.getInstance().monitorLogReport(tag, "profile:" + e.getMessage(),
                    8);
        }
        Logger.debug("getUserProfile message: " +
                cmccStatus.getMessage());
        return cmccStatus;
    }

    /**
     * Shared by getApiUser, getThirdPartyUserInfo and getUserInfo. It sends no parameters and only
     * the authorization headers, without the buildLocal1Header header most calls add, and it makes
     * no monitor reports.
     */
    private WebRequestResult getApiResponse(String uri, String token, String tokenType) {

        // The token is masked; the URL and token type are logged as given.
        Logger.debug("onSsjUserApiGetRequest" + " url = [" + uri +
                "], token = [***], tokenType = [" + tokenType + "]");
        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            Response response = doPlainRequest(uri, (List<HttpRequestParam>) null,
                    buildAuthorizationHeaders(token, tokenType));
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        Logger.debug("onSsjUserApiGetRequest" + " message: " +
                cmccLoginStatus.getMessage());
        return cmccLoginStatus;
    }

    /**
     * 获取绑定用户信息列表
     *
     * @param token
     * @param tokenType
     * @param userIds   用户ids
     */
    public WebRequestResult getApiUser(String token, String tokenType, String
            userIds) {

        // String.format puts userIds into userListUrl as given, without URL encoding; a format
        // string with no placeholder would drop the value.
        String uri = String.format(ApiUrls.UserCenter.userListUrl, userIds);
        return getApiResponse(uri, token, tokenType);
    }

    /**
     * 绑定手机或是修改绑定手机
     *
     * @param token
     * @param tokenType
     * @param oldToken    老号码的phone_token
     * @param newPhoneNum
     * @param newToken    新号码的phone_token
     */
    public WebRequestResult changePhone(String token, String tokenType, String
            oldToken, String newPhoneNum, String newToken) {

        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            // The body carries the old number's phone_token, the new number and its phone_token.
            // It goes to the same bindPhoneUrl as bindPhone, which sends no old_phone_token.
            JSONObject requestObj = new JSONObject();
            requestObj.put("old_phone_token", oldToken);
            requestObj.put("phone_num", newPhoneNum);
            requestObj.put("phone_token", newToken);
            // Uses the doRequest overload that takes a JSON string, with the caller's
            // authorization and the local header.
            Response response = doRequest(ApiUrls.UserCenter.bindPhoneUrl, requestObj.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(token, tokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }

    /**
     * 绑定第三方账号
     *
     * @param token
     * @param tokenType
     * @param uniqueId    渠道统一用户号
     * @param from        渠道来源
     * @param nickName    昵称
     * @param accessToken 第三方的access_token
     * @param open_id     open_id
     */
    public WebRequestResult bindThirdPartyAccount(String token, String tokenType, String uniqueId,
                                                 String from, String nickName, String accessToken, String open_id) {

        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            // Same fields as registerThirdParty without verify, but authorized with the caller's
            // token; the result JSON is left as returned, with no first-element unwrapping.
            JSONObject requestObj = new JSONObject();
            requestObj.put("uuid", uniqueId);
            requestObj.put("from", from);
            requestObj.put("nick_name", nickName);
            requestObj.put("access_token", accessToken);
            requestObj.put("open_id", open_id);
            Response response = doRequest(ApiUrls.UserCenter.bindThirdPartyUrl, requestObj.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(token, tokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }

    /**
     * 解绑第三方账号
     *
     * @param token
     * @param tokenType
     * @param from      渠道来源
     */
    public WebRequestResult unbindThirdParty(String token, String tokenType, String
            from) {

        WebRequestResult status = new WebRequestResult();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("from", from);
            // from is sent twice: appended unencoded to the URL as a query parameter, and again
            // inside the JSON body sent by doDeleteJsonRequest.
            Response response = doDeleteJsonRequest(ApiUrls.UserCenter.unbindThirdPartyUrl + "?from=" + from,
                    jsonObject.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(token, tokenType)).addHeaders(buildLocal1Header()).build());
            // The OkHttp Response object is logged before its body is handled.
            Logger.debug(response.toString());
            handleSsjUserResponse(response, status);
        } catch (ApiException e) {
            status.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            status.setMessage("服务异常");
            Logger.exception(e);
        }
        Logger.debug("unBindThirdCount message" + status.getMessage());
        return status;
    }

    /**
     * 邮箱请求，带空JSON请求体
     *
     * @param token
     * @param tokenType
     * @param email
     */
    public WebRequestResult checkEmailBound(String token, String tokenType, String
            email) {

        WebRequestResult cmccLoginStatus = new WebRequestResult();
        // The email goes into the query string as given, without URL encoding.
        String url = ApiUrls.UserCenter.emailUrl + "?email=" + email;
        try {
            JSONObject jsonObject = new JSONObject();
            // The JSONObject has no fields, so the body sent is "{}"; queryEmail calls the same
            // URL with no body.
            Response response = doRequest(url, jsonObject.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(token, tokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }

    /**
     * 邮箱请求，不带请求参数
     *
     * @param token
     * @param tokenType
     * @param newEmail
     */
    public WebRequestResult queryEmail(String token, String tokenType, String
            newEmail) {

        String url = ApiUrls.UserCenter.emailUrl + "?email=" + newEmail;
        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            // Casting null to Map selects the doRequest overload for a map, so no body is built;
            // this is the only difference from checkEmailBound.
            Response response = doRequest(url, (Map) null,
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(token, tokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }

    /**
     * 登录时，获取短信验证码
     *
     * @param phoneNumber 手机号码
     */
    public WebRequestResult requestSmsLoginVerifyCode(String phoneNumber) {

        Logger.debug("requestSmsLoginVerifyCode() called with: phone = [" + phoneNumber
                + "]");
        // The number appears only in the path, as phoneLoginUrl/{phoneNumber}/code.
        String url = ApiUrls.UserCenter.phoneLoginUrl + "/" + phoneNumber + "/code";
        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            // Signed POST with scheme "1", no parameters and an empty header array, so neither the
            // local header nor any authorization is added here.
            Response response = doRequestWithSign(url, true, null, "1", new RequestHeader[0]);
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }

    /**
     * 获取第三方用户个人信息
     *
     * @param cloudUserId 第三方用户id
     * @param token
     * @param tokenType
     */
    public WebRequestResult getThirdPartyUserInfo(String cloudUserId, String token, String
            tokenType) {

        // String.format puts cloudUserId into thirdPartyUserInfoUrl; like getUserInfo, the request
        // then goes through getApiResponse.
        String url = String.format(ApiUrls.UserCenter.thirdPartyUserInfoUrl, cloudUserId);
        return getApiResponse(url, token, tokenType);
    }

    /**
     * 获取用户个人信息
     */
    public WebRequestResult getUserInfo(String token, String tokenType) {

        // Same helper as getApiUser, with the fixed userInfoUrl and no value inserted.
        String url = ApiUrls.UserCenter.userInfoUrl;
        return getApiResponse(url, token, tokenType);
    }

    /**
     * 中国移动免密登录是否可用
     */
    public WebRequestResult checkMobileLoginEnabled() {

        WebRequestResult cmccLoginStatus = new WebRequestResult();
        String url = ApiUrls.UserCenter.cmccLoginEnableUrl;
        Logger.debug("中国移动免密登录，是否可用请求开始");
        try {
            // Reads the body as a string through HttpClient.getRequest with the scheme "2" token
            // header, bypassing handleSsjUserResponse, so the result is built here from the JSON
            // alone.
            String response = HttpClient.getInstance().getRequest(url, null,
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildTokenHeader("2")).build());
            Logger.debug("中国移动免密登录，是否可用请求结果：" + response);
            JSONObject jsonObject = new JSONObject(response);
            // Success means only that the key "enable" exists, whatever its value:
            // {"enable":false} still counts as success and its JSON is stored, so callers must
            // read the value themselves.
            cmccLoginStatus.setSuccess(jsonObject.has("enable"));
            if (cmccLoginStatus.isSuccess())
                cmccLoginStatus.setJson(response);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            // Other failures, such as a body that is not JSON, set no message; the result keeps
            // the state it had when constructed.
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }

    /**
     * 免密登录，获取accessToken
     */
    public WebRequestResult getCmccLoginUserInfo(String cmccAppId, String
            encryptedKey, String accessToken, String randomPassword) {

        // Uses the two-argument Logger.debug with a tag; the access token and random password are
        // masked.
        Logger.debug("OAuthService", "getCmccLoginUserInfo() called with: " +
                "cmccAppId = " + "[" + cmccAppId + "], encryptedKey = [" + encryptedKey + "], accessToken = [***], randomPassword = [***]");
        String url = ApiUrls.UserCenter.cmccLoginUrl;
        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            // All four values go into one JSON body; org.json's put removes a key whose value is
            // null, so a null argument is left out of the body.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", accessToken);
            jsonObject.put("random_password", randomPassword);
            jsonObject.put("app_id", cmccAppId);
            jsonObject.put("encrypted_key", encryptedKey);

            // Posted straight through HttpClient.postJsonRequestResponse with the scheme "1" token
            // header and the local header; no user authorization header is sent.
            Response response = HttpClient.getInstance().postJsonRequestResponse(url,
                    jsonObject.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildTokenHeader("1")).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }


    /**
     * 绑定手机
     *
     * @param phoneNum     手机号码
     * @param phoneToken   手机验证码
     * @param ssjToken     通用Token
     * @param ssjTokenType Token的类型
     */
    public WebRequestResult bindPhone(String phoneNum, String phoneToken, String ssjToken, String
            ssjTokenType) {

        Logger.debug("bindPhone >>> phone = [" + phoneNum + "], verifyCode = [***" +
                "], token = [***], tokenType = [" + ssjTokenType + "]");
        String url = ApiUrls.UserCenter.bindPhoneUrl;
        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone_num", phoneNum);
            jsonObject.put("phone_token", phoneToken);
            // Posts phone_num and phone_token with the caller's authorization and the local
            // header.
            Response response = doRequest(url, jsonObject.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(ssjToken, ssjTokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }


    /**
     * 绑定手机
     *
     * @param phoneNum     手机号码
     * @param phoneToken   手机验证码
     * @param ssjToken     通用Token
     * @param ssjTokenType Token的类型
     */
    public WebRequestResult bindPhoneByRequest(String phoneNum, String phoneToken, String
            ssjToken, String ssjTokenType) {

        Logger.debug("bindPhone >>> phone = [" + phoneNum + "], verifyCode = [***" +
                "], token = [***], tokenType = [" + ssjTokenType + "]");
        String url = ApiUrls.UserCenter.bindPhoneUrl;
        WebRequestResult cmccLoginStatus = new WebRequestResult();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone_num", phoneNum);
            jsonObject.put("phone_token", phoneToken);
            // Builds the same body and headers as bindPhone but sends them through
            // doDeleteJsonRequest, so the server receives a DELETE carrying a JSON body.
            Response response = doDeleteJsonRequest(url, jsonObject.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(ssjToken, ssjTokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, cmccLoginStatus);
        } catch (ApiException e) {
            cmccLoginStatus.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            cmccLoginStatus.setMessage("服务异常");
            Logger.exception(e);
        }
        return cmccLoginStatus;
    }

    /**
     * 绑定手机时，给要绑定的号码发送验证码
     *
     * @param phoneNum     手机号码
     * @param ssjToken     通用Token
     * @param ssjTokenType Token的类型
     */
    public WebRequestResult sendBindVerifyCode(String phoneNum, String ssjToken, String ssjTokenType) {

        Logger.debug("sendBindVerifyCode >>> phone = [" + phoneNum + "], tokenType = [" + ssjTokenType + "]");
        WebRequestResult status = new WebRequestResult();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone_num", phoneNum);
            // Posts to bindPhoneUrl + "/code" with only the number to bind; the account comes from
            // the authorization headers.
            Response response = doRequest(ApiUrls.UserCenter.bindPhoneUrl + "/code", jsonObject.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(ssjToken, ssjTokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, status);
        } catch (ApiException e) {
            status.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            status.setMessage("服务异常");
            Logger.exception(e);
        }
        return status;
    }

    /**
     * 给账户已绑定的手机发送验证码（解绑、更换手机号时）
     *
     * @param ssjToken     通用Token
     * @param ssjTokenType Token的类型
     */
    public WebRequestResult sendBoundPhoneVerifyCode(String ssjToken, String ssjTokenType) {

        WebRequestResult status = new WebRequestResult();
        try {
            // Posts an empty "{}" body to "/bound/code"; no number is sent, since the target is
            // the phone already bound to the authorized account.
            Response response = doRequest(ApiUrls.UserCenter.bindPhoneUrl + "/bound/code", new JSONObject().toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(ssjToken, ssjTokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, status);
        } catch (ApiException e) {
            status.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            status.setMessage("服务异常");
            Logger.exception(e);
        }
        return status;
    }

    /**
     * 校验已绑定手机收到的验证码（更换手机号第一步）
     *
     * @param ssjToken     通用Token
     * @param ssjTokenType Token的类型
     * @param verifyCode   旧手机收到的验证码
     */
    public WebRequestResult verifyOldPhoneCode(String ssjToken, String ssjTokenType, String verifyCode) {

        WebRequestResult status = new WebRequestResult();
        try {
            JSONObject jsonObject = new JSONObject();
            // The code the user received is sent under the key phone_token, to "/bound/verify".
            jsonObject.put("phone_token", verifyCode);
            Response response = doRequest(ApiUrls.UserCenter.bindPhoneUrl + "/bound/verify", jsonObject.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(ssjToken, ssjTokenType)).addHeaders(buildLocal1Header()).build());
            handleSsjUserResponse(response, status);
        } catch (ApiException e) {
            status.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            status.setMessage("服务异常");
            Logger.exception(e);
        }
        return status;
    }

    /**
     * 功能：检查session是否即将到期
     */
    public void refreshSessionIfNeeded() {

        // Locking the singleton lets only one check-and-refresh run at a time.
        synchronized (this) {

            SsjOAuth oAuth = LoginUtils.getOAuth();
            // Nothing happens unless LoginUtils.isOAuthValid accepts the current token.
            if (LoginUtils.isOAuthValid(oAuth)) {
                try {
                    // differ is getExpiresInDateTime minus System.currentTimeMillis. A refresh
                    // starts when less than half of getExpiresIn remains: with getExpiresIn at
                    // 7200000 the threshold is 3600000, so 3000000 left refreshes and 5000000 left
                    // does not. For any positive getExpiresIn, a negative differ always refreshes.
                    long differ = oAuth.getExpiresInDateTime() -
                            System.currentTimeMillis();
                    //当token剩余有效时间 < 1/2 的有效期，即刷新token
                    boolean needRefresh = oAuth.getExpiresIn() / 2 > differ;
                    if (needRefresh) {
                        // The refresh and the save both happen inside TokenRefreshHelper while
                        // this lock is held.
                        TokenRefreshHelper.refreshAndSaveToken(oAuth);
                    }
                } catch (Exception e) {
                    // Failures are only logged; the caller is never told whether a refresh ran.
                    Logger.exception(e);
                }
            }
        }
    }

    /**
     * 功能：修改密码
     *
     * @param oldPassword
     * @param newPassword
     * @param token
     * @param tokenType
     */
    public WebRequestResult changePassword(String oldPassword, String newPassword, String
            token, String tokenType) {

        String url = ApiUrls.UserCenter.passwordUrl;
        WebRequestResult status = new WebRequestResult();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("new_pwd", newPassword);
            // Sent with doPutRequest and three header groups: the caller's authorization, the
            // local header and the scheme "1" token header.
            Response response = doPutRequest(url, jsonObject.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildAuthorizationHeaders(token, tokenType)).addHeaders(buildLocal1Header()).addHeaders(buildTokenHeader("1")).build());
            handleSsjUserResponse(response, status);
        } catch (ApiException e) {
            status.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            status.setMessage("服务异常");
            Logger.exception(e);
        }
        // Logs the whole result through its toString.
        Logger.debug("修改密码结果返回：" + status);
        return status;
    }

    /**
     * 功能：检测第三方绑定情况
     *
     * @param from        渠道来源
     * @param uuid        渠道统一用户号
     * @param accessToken accessToken
     * @param tokenType   token的类型
     * @param loginId     open_id
     */
    public WebRequestResult checkThirdPartyBinding(String from, String uuid, String
            accessToken, String tokenType, String loginId) {

        String url = ApiUrls.UserCenter.thirdPartyAccountUrl;
        WebRequestResult status = new WebRequestResult();
        try {
            // Parameters go through doPlainRequest without user authorization, only with the local
            // and scheme "2" token headers; loginId is sent as open_id.
            List<HttpRequestParam> requestParams = new ArrayList<>();
            requestParams.add(new NameValueParam("from", from));
            requestParams.add(new NameValueParam("uuid", uuid));
            requestParams.add(new NameValueParam("access_token", accessToken));
            requestParams.add(new NameValueParam("open_id", loginId));
            Response response = doPlainRequest(url, requestParams,
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildLocal1Header()).addHeaders(buildTokenHeader("2")).build());
            handleSsjUserResponse(response, status);
            // On success the returned array is reduced to its first element, so callers read a
            // single object from getJson.
            unwrapFirstResult(status);
        } catch (ApiException e) {
            status.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            status.setMessage("服务异常");
            Logger.exception(e);
        }
        Logger.debug("检测第三方绑定情况结果返回：" + status);
        return status;
    }

    // 成功时把数据中的JSON数组替换为其第一个元素
    private void unwrapFirstResult(WebRequestResult status) {

        // Runs only for a non-null successful result with non-empty JSON. For [{"a":1},{"a":2}]
        // the stored JSON becomes {"a":1}. An empty array, a JSON object, or an array whose first
        // item is not an object throws; the result then becomes a failure with resCode 0 and a
        // parse-error message.
        if (status != null && status.isSuccess() && !StringUtils.isEmpty(status.getJson())) {
            try {
                JSONArray jsonArray = new JSONArray(status.getJson());
                String data = jsonArray.getJSONObject(0).toString();
                status.setJson(data);
            } catch (Exception e) {
                status.setSuccess(false);
                status.setResCode(0);
                status.setMessage("服务器数据解析失败");
                Logger.exception(e);
            }
        }
    }

    /**
     * 功能：注册第三方账号
     *
     * @param from        渠道来源
     * @param uuid        渠道统一用户号
     * @param accessToken accessToken
     * @param nickName    昵称
     * @param verify      verify
     * @param loginId     open_id
     */
    public WebRequestResult registerThirdParty(String from, String uuid, String
            accessToken, String nickName, String verify, String loginId) {

        String url = ApiUrls.UserCenter.thirdPartyAccountUrl;
        WebRequestResult status = new WebRequestResult();
        try {
            // Same fields as bindThirdPartyAccount plus verify, sent with no user authorization:
            // only the local and scheme "2" token headers go with it.
            JSONObject requestObj = new JSONObject();
            requestObj.put("uuid", uuid);
            requestObj.put("from", from);
            requestObj.put("nick_name", nickName);
            requestObj.put("open_id", loginId);
            requestObj.put("access_token", accessToken);
            requestObj.put("verify", verify);
            Response response = doRequest(url, requestObj.toString(),
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildLocal1Header()).addHeaders(buildTokenHeader("2")).build());
            handleSsjUserResponse(response, status);
            // Same first-element unwrapping as checkThirdPartyBinding, with the same failure on an
            // empty or non-array body.
            unwrapFirstResult(status);
        } catch (ApiException e) {
            status.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            status.setMessage("服务异常");
            Logger.exception(e);
        }
        Logger.debug("第三方注册结果返回：" + status);
        return status;
    }

    /**
     * 功能：查询账户的第三方绑定关系
     */
    public WebRequestResult queryThirdPartyBinding() {

        String url = ApiUrls.UserCenter.thirdPartyBindingsUrl;

        WebRequestResult status = new WebRequestResult();
        try {
            // Sends no parameters and no caller token; only the local header and the scheme "1"
            // token header are attached.
            Response response = doPlainRequest(url, (List<HttpRequestParam>) null,
                    BaseOAuthApi.HeaderBuilder.newBuilder().addHeaders(buildLocal1Header()).addHeaders(buildTokenHeader("1")).build());
            handleSsjUserResponse(response, status);
        } catch (ApiException e) {
            status.setMessage(e.getMessage());
            Logger.exception(e);
        } catch (Exception e) {
            status.setMessage("服务异常");
            Logger.exception(e);
        }
        Logger.debug("检测第三方绑定情况结果返回：" + status);
        return status;
    }

}
