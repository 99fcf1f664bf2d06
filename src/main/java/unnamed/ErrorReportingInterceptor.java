package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.encrypt.DefaultCrypt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONObject;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 流量控制、错误上报
 */
public class ErrorReportingInterceptor implements Interceptor {
    /**
     * Maps a normalized endpoint (scheme, "://", host and encoded path, with no port or query) to
     * its report data. Keys must match the string built in reportErrorCode exactly, or the lookup
     * returns null and nothing is reported. The map is written only in the static block.
     */
    private static HashMap<String, ErrorInfo> errorInfoMap = new HashMap<>();
    private static final String linkConfigUrl = ServerBaseUrls.webRootUrl + "fenritra-switch/creditcardHandling/linkCfg";
    private static final String grabConfigUrl = ApiConfig.bkUrl + "docard-cgi/banka/grab";
    private static final String dataSaveUrl = ApiConfig.bkUrl + "docard-cgi/banka/data/save";
    private static final String dataExistsUrl = ServerBaseUrls.datacenterUrl + "account/new/dataexists";
    private static final String saveUserVideoUrl = ServerBaseUrls.speedWebserviceUrl + "loan/ssjd-speed/allApi/personalInfo/realName/saveUserVideo.do";

    static {
        // Entries are filled once at class load, so URLs taken from UrlConfig are read only then;
        // later changes to them are not seen here.
        ErrorInfo errorInfo = new ErrorInfo("101", "Account_Login", "账号登录失败");
        // One ErrorInfo instance is shared by several login-related URLs. If two keys in this
        // block turn out equal, the later put replaces the earlier entry.
        errorInfoMap.put(ApiUrls.AuthUrls.loginUrl, errorInfo);
        errorInfoMap.put(ApiUrls.AuthUrls.cmccLoginUrl, errorInfo);
        errorInfoMap.put(ApiUrls.AuthUrls.authorizeUrl, errorInfo);
        errorInfoMap.put(ApiUrls.AuthUrls.refreshTokenUrl, errorInfo);
        errorInfo = new ErrorInfo("102", "Register_by_Phone", "手机号注册失败");
        errorInfoMap.put(ApiUrls.AuthUrls.registerUrl, errorInfo);
        errorInfoMap.put(ApiUrls.AuthUrls.phoneRegisterUrl, errorInfo);
        errorInfoMap.put(UrlConfig.getInstance().getSearchUrl(), new ErrorInfo("105", "MessageCenter_Adv_Config_Error", "拉取消息中心广告配置失败"));
        errorInfoMap.put(ApiUrls.common.todayViewUrl, new ErrorInfo("105", "MessageCenter_Days_Adv_Config_Error", "拉取今日看点配置失败"));
        errorInfoMap.put(dataExistsUrl, new ErrorInfo("115", "ApplyLoan_Dataexists_Error", "Dataexists接口错误"));
        errorInfoMap.put(UrlConfig.getInstance().getProductsPatchUrl(), new ErrorInfo("115", "ApplyLoan_AccountBinding_Error", "AccountBinding接口错误"));
        errorInfoMap.put(UrlConfig.getInstance().getLoginInfoReportUrl(), new ErrorInfo("115", "ApplyLoan_Logininfo_Error", "Logininfo接口错误"));
        errorInfoMap.put(UrlConfig.getInstance().getUploadClientAppsUrl(), new ErrorInfo("115", "ApplyLoan_UploadContacts_Error", "UploadContacts接口错误"));
        errorInfoMap.put(saveUserVideoUrl, new ErrorInfo("115", "ApplyLoan_Video_Upload_Error", "Video_Upload接口错误"));
        errorInfoMap.put(linkConfigUrl, new ErrorInfo("116", "ApplyCard_LinkConfig_Error", "办卡LinkConfig接口错误"));
        errorInfoMap.put(grabConfigUrl, new ErrorInfo("116", "ApplyCard_GrabConfig_Error", "办卡GrabConfig接口错误"));
        errorInfoMap.put(dataSaveUrl, new ErrorInfo("116", "ApplyCard_DataSave_Error", "办卡DataSave接口错误"));
        errorInfoMap.put(FinanceHostConfig.ServerHosts.homeIndexUrl, new ErrorInfo("118", "Finance_HomeIndex_Error", "理财首页配置接口异常"));
        errorInfoMap.put(FinanceHostConfig.ServerHosts.walletEntranceUrl, new ErrorInfo("118", "Finance_WalletEntrance_Error", "钱包接口配置异常"));
    }

    /**
     * Serializes refreshAccessToken across threads using this interceptor instance. It is per
     * instance, so separate interceptor objects do not share it.
     */
    private final Object lock = new Object();

    /**
     * Asked once per request with the normalized endpoint; a true answer blocks the call before
     * anything is sent.
     */
    private FeatureGate blockChecker;

    /**
     * Constructor
     */
    public ErrorReportingInterceptor() {
        blockChecker = FeatureGate.getInstance();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The common header is rebuilt for every request. addHeader appends rather than replaces,
        // so a header of the same name already on the request is kept alongside it.
        RequestHeader header = CommonsHeaderProvider.getInstance().buildHeader();
        Request.Builder builder = originalRequest.newBuilder()
                .addHeader(header.getName(), header.getValue())
                .addHeader("token", LoginUtils.getAccessToken())
                .addHeader("clientType", "app")
                .addHeader("version", "1.0.0")
                .addHeader("User-Agent", "ruiloansms");
        // Every later proceed, retry and token replay starts from this decorated request, so the
        // added headers travel with all of them.
        final Request request = builder.build();

        // API流量控制
        final HttpUrl url = request.url();
        // Drops the port, query and fragment, so calls to the same path with different parameters
        // share one block-check key; reportErrorCode builds the same form.
        String apiUrl = url.scheme() + "://" + url.host() + url.encodedPath();
        if (blockChecker.isEnabled(apiUrl)) {
            Logger.info("拦截Api请求成功: " + apiUrl);
            // Thrown as IOException so callers see an ordinary network failure; the chain is never
            // called for a blocked URL.
            throw new IOException("Url is blocked: " + apiUrl);
        }

        // The server-error retry runs first, so the token check below sees the response left after
        // any retries.
        Response httpResponse = retryOnServerError(request, chain.proceed(request), chain);

        final Response httpResponse2 = refreshTokenAndRetry(request, httpResponse, chain);

        // Invalid user token
        showReLoginIfTokenInvalid(request, httpResponse2);

        // Reporting and the re-login check use the final response, so a failure resolved by a
        // retry or a token replay is neither reported nor prompted.
        reportErrorCode(request, httpResponse2);

        // Cookies are synced from the final response only, not from intermediate attempts.
        CookieSynchronizer.syncCookies(request.url(), httpResponse2);
        return httpResponse2;
    }

    /**
     * 服务端错误异常上报
     */
    private void reportErrorCode(Request request, Response httpResponse) {
        // startTime only feeds the timing log at the end of this method.
        long startTime = System.currentTimeMillis();
        if (httpResponse != null) {
            int errorCode = httpResponse.code();
            // Only these seven statuses are reported. Others, such as 401 or 504, are never
            // reported even for mapped endpoints.
            if (errorCode == 400 || errorCode == 403 || errorCode == 404 || errorCode == 500 || errorCode == 501 || errorCode == 502 || errorCode == 503) {
                //something error ,report error
                HttpUrl url = request.url();
                String apiUrl = url.scheme() + "://" + url.host() + url.encodedPath();
                // Unmapped endpoints yield null and are skipped, so only URLs registered in the
                // static block produce reports.
                ErrorInfo errorInfo = errorInfoMap.get(apiUrl);
                if (errorInfo != null) {
                    // The report uses the mapped code, title and message, and carries the HTTP
                    // status inside the attached exception's text.
                    ErrorReporter.createReport(errorInfo.code, errorInfo.title, errorInfo.message).addException(new Exception("错误码：" + errorCode)).send();
                }
            }
            Logger.debug("KingLog", String.valueOf(System.currentTimeMillis() - startTime));
        }
    }

    /**
     * Runs only for requests carrying a non-empty sign header that received a 401. After a
     * successful token replay the status is usually no longer 401, so no dialog appears.
     */
    private void showReLoginIfTokenInvalid(Request request, Response response) {
        if (!isUnauthorized(request, response)) {
            return;
        }
        // A second opt-in: the dialog is shown only when this header equals "1" exactly.
        String protect = request.header("M-L-A-H-T-E");
        if ("1".equals(protect)) {
            Activity topActivity = UserInfoHolder.getTopActivity();
            if (topActivity == null || topActivity.isFinishing()) {
                // Falls back to the current activity of LoanHomeNavigator when the top activity is
                // missing or finishing; if both are unusable, nothing is shown.
                topActivity = LoanHomeNavigator.getInstance().getCurrentActivity();
            }
            if (topActivity == null || topActivity.isFinishing()) {
                return;
            }
            final Activity finalTopActivity = topActivity;
            // Only BaseActivity can show the dialog; any other activity type is skipped without
            // logging.
            if (topActivity instanceof BaseActivity) {
                // The dialog is UI work, so it is posted to the main thread because intercept may
                // run on a background thread.
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseActivity) finalTopActivity).showRequestReLoginDialog();
                        Logger.info("用户Token错误....弹框提示用户重新登录");
                    }
                });
            }
        }
    }

    /**
     * Token失效时自动刷新再请求
     */

    private Response refreshTokenAndRetry(final Request request, Response httpResponse, final Chain chain) throws IOException {
        // The sign header chooses where the new token goes: "1" replaces the Authorization header,
        // "2" rewrites an encrypted sid parameter, "3" rewrites JSON in a query parameter, and "4"
        // rewrites the Finance-Params header. Any other value only logs.
        String signType = request.header("MYMONEYSMS-LOCAL-OAUTH-SIGN");
        // True only for a 401 whose JSON body has code 65280; any other response is returned
        // untouched.
        boolean shouldRefreshToken = isTokenExpiredResponse(request, httpResponse);
        if (shouldRefreshToken) {
            Logger.info("CommonInterceptor", ">>>>> 需要刷新Token");
            SsjOAuth oldOauth = LoginUtils.getOAuth();
            String oldAccessToken = oldOauth.getAccessToken();
            // With no valid stored OAuth, no refresh is tried and the original response is
            // returned.
            if (LoginUtils.isOAuthValid(oldOauth)) {
                String newAccessToken = refreshAccessToken(oldOauth);
                // If the refresh returned the unchanged token, one more refresh is attempted
                // before giving up.
                if (StringUtils.isNotEmpty(oldAccessToken) && oldAccessToken.equals(newAccessToken)) {
                    // Token未更新,再次尝试一次
                    newAccessToken = refreshAccessToken(oldOauth);
                }
                // Replays only if the token changed or the old one was empty. For example, an old
                // token A with both refreshes returning A skips the replay, and the original 401
                // is returned.
                if (!StringUtils.isNotEmpty(oldAccessToken) || !oldAccessToken.equals(newAccessToken)) {
                    String newTokenType = oldOauth.getTokenType();
                    if ("1".equals(signType)) {
                        // header() replaces any existing Authorization value instead of adding a
                        // second one.
                        httpResponse = chain.proceed(request.newBuilder()
                                .header("Authorization", newTokenType + " " + newAccessToken)
                                .build());
                    } else if ("2".equals(signType)) {
                        //  SID,IKEY方式
                        if ("GET".equalsIgnoreCase(request.method())) {
                            HttpUrl httpUrl = request.url();
                            if (httpUrl != null) {
                                // The lowercase parameter name is tried first and the uppercase
                                // one is the fallback. The name that matched is kept so
                                // setQueryParameter later overwrites that same parameter.
                                String sid = "sid";
                                String sidValue = httpUrl.queryParameter(sid);
                                if (TextUtils.isEmpty(sidValue)) {
                                    sid = "SID";
                                    sidValue = httpUrl.queryParameter(sid);
                                }
                                String ikey = "ikey";
                                String ikeyValue = httpUrl.queryParameter(ikey);
                                if (TextUtils.isEmpty(ikeyValue)) {
                                    ikey = "IKEY";
                                    ikeyValue = httpUrl.queryParameter(ikey);
                                }
                                // Both sid and ikey are needed; without either, no replay happens
                                // and the 401 response is returned.
                                if (!TextUtils.isEmpty(ikeyValue) && !TextUtils.isEmpty(sidValue)) {
                                    // The ikey value is the key material for decrypting sid. The
                                    // token inside sid is swapped and sid is re-encrypted (see
                                    // replaceTokenInBody).
                                    String newSidValue = replaceTokenInBody(sidValue, ikeyValue, newAccessToken);
                                    // setQueryParameter replaces every value of that parameter
                                    // name with the single new sid.
                                    HttpUrl newHttpUrl = httpUrl.newBuilder().setQueryParameter(sid, newSidValue).build();
                                    httpResponse = chain.proceed(request.newBuilder().url(newHttpUrl).build());
                                }
                            }
                        } else if ("POST".equalsIgnoreCase(request.method())) {
                            RequestBody requestBody = request.body();
                            // Only form bodies can be rewritten; for JSON or other bodies the
                            // original response is returned unchanged.
                            if (requestBody == null || !(requestBody instanceof FormBody)) {
                                Logger.info("Token拦截自动刷新， SIDIKEY,无法处理的RequestBody: " + requestBody);
                            } else {
                                FormBody formBody = (FormBody) requestBody;
                                FormBody.Builder formBuilder = new FormBody.Builder();
                                String newEncodedValue = "";
                                String sidEncodedValue = "";
                                String sidEncodedName = "sid";
                                String ikeyEncodedName = "ikey";
                                // Copies every other field in its original order. sid and ikey are
                                // matched case-insensitively and kept aside with their actual
                                // spelling, then appended at the end.
                                for (int i = 0; i < formBody.size(); i++) {
                                    String encodedName = formBody.encodedName(i);
                                    String encodedValue = formBody.encodedValue(i);
                                    if (sidEncodedName.equalsIgnoreCase(encodedName)) {
                                        // 缓存SID
                                        sidEncodedName = encodedName;
                                        sidEncodedValue = encodedValue;
                                    } else if (ikeyEncodedName.equalsIgnoreCase(encodedName)) {
                                        // 缓存IKEY
                                        ikeyEncodedName = encodedName;
                                        newEncodedValue = encodedValue;
                                    } else {
                                        formBuilder.addEncoded(encodedName, encodedValue);
                                    }
                                }
                                String newEncodedSid = replaceTokenInBody(sidEncodedValue, newEncodedValue, newAccessToken);
                                formBuilder.addEncoded(sidEncodedName, newEncodedSid);

                                // 添加IKey
                                formBuilder.addEncoded(ikeyEncodedName, newEncodedValue);
                                // post() keeps the POST method and swaps in the rebuilt form body.
                                httpResponse = chain.proceed(request.newBuilder().post(formBuilder.build()).build());
                            }
                        } else {
                            Logger.info("Token拦截自动刷新，SIDIKEY未知的METHOD");
                        }
                    } else if ("3".equals(signType)) {
                        if ("GET".equalsIgnoreCase(request.method())) {
                            HttpUrl httpUrl = request.url();
                            if (httpUrl != null) {
                                // This branch runs only when the sign header equals "3", so the
                                // query parameter read is the one named by that same value.
                                String signKey = request.header("MYMONEYSMS-LOCAL-OAUTH-SIGN");
                                String newBodyValue = "";
                                try {
                                    String bodyValue = httpUrl.queryParameter(signKey);
                                    // The parameter is URL-decoded and parsed as JSON, and its
                                    // token field is set. A missing parameter or bad JSON throws,
                                    // leaving newBodyValue empty so the replay below is skipped.
                                    JSONObject jsonObject = new JSONObject(URLDecoder.decode(bodyValue, "UTF-8"));
                                    jsonObject.put("token", newAccessToken);
                                    newBodyValue = jsonObject.toString();
                                } catch (Exception e) {
                                    Logger.debug(e);
                                }

                                if (!StringUtils.isEmpty(signKey) && !StringUtils.isEmpty(newBodyValue)) {
                                    // The JSON is passed as a raw value; HttpUrl encodes it again
                                    // when building the URL.
                                    HttpUrl newHttpUrl = httpUrl.newBuilder().setQueryParameter(signKey, newBodyValue).build();
                                    httpResponse = chain.proceed(request.newBuilder().url(newHttpUrl).build());
                                }
                            }
                        } else if ("POST".equalsIgnoreCase(request.method())) {
                            //  TODO   POST请求需要处理HTTPBODY
                        }
                    } else if ("4".equals(signType)) {// 更新Finance Params
                        // The Finance-Params header must hold JSON. A parse failure is logged and
                        // the 401 response is returned.
                        String oldFinanceParam = request.header("Finance-Params");
                        if (!StringUtils.isEmpty(oldFinanceParam)) {
                            try {
                                JSONObject jsonObject = new JSONObject(oldFinanceParam);
                                jsonObject.put("token", newAccessToken);
                                httpResponse = chain.proceed(request.newBuilder()
                                        .header("Finance-Params", jsonObject.toString())
                                        .build());
                            } catch (Exception e) {
                                Logger.debug(e);
                            }
                        }
                    } else {
                        Logger.info("Token拦截自动刷新，未知的Header Sign");
                    }
                }
            }
        }
        // Returns either the original response or the response from the single replay; at most one
        // replay is made per call.
        return httpResponse;
    }

    /**
     * Runs only when the retry marker header equals "1", ignoring case, and the first status is
     * 404 or 5xx. Up to three extra attempts are made, so at most four requests in total. The
     * previous body is closed before each new proceed, and a failed attempt sleeps 1200 ms, even
     * after the last one. For example, 503, then 503, then 503, then 200 returns the 200 after
     * about 2.4 s of sleeping. If every attempt fails, the last failed response is returned.
     * Inside the loop, any non-success, non-redirect status keeps retrying.
     */
    private Response retryOnServerError(Request request, Response httpResponse, Chain chain) throws IOException {
        // 404，服务器异常时最多重试三次
        String protect;
        if ("1".equalsIgnoreCase((protect = request.header("MYMONEYSMS-LOCAL-1")))
                && isRetryableStatus(httpResponse.code())) {
            int retryTime;
            Logger.debug(">>>>>>> 重试请求： " + request.url().toString());
            for (retryTime = 0; retryTime < 3; ++retryTime) {
                Logger.debug(">>>>>>> 重试请求 retryTime ： " + retryTime + "\n retry response: " + httpResponse);
                httpResponse.body().close();
                httpResponse = chain.proceed(request);
                if (httpResponse.isSuccessful() || httpResponse.isRedirect()) {
                    return httpResponse;
                } else {
                    ThreadUtil.sleepQuietly(1200L);
                }
            }
        }
        return httpResponse;
    }

    /**
     * False for a null response or for requests without a sign header, so unsigned requests never
     * trigger a refresh or the re-login prompt.
     */
    private boolean isUnauthorized(Request request, Response httpResponse) {
        String authSign;
        return !TextUtils.isEmpty(authSign = request.header("MYMONEYSMS-LOCAL-OAUTH-SIGN")) && httpResponse != null && httpResponse.code() == 401;
    }

    private boolean isTokenExpiredResponse(Request request, Response httpResponse) throws IOException {
        if (isUnauthorized(request, httpResponse)) {
            try {
                // peekBody copies the body without consuming it, so the caller can still read the
                // response later. Long.MAX_VALUE buffers the whole body.
                String responseText = httpResponse.peekBody(Long.MAX_VALUE).string();
                JSONObject jsonObject = new JSONObject(responseText);
                Logger.debug(">>>>>>> 401 鉴权错误返回信息： " + jsonObject.toString());
                // optInt returns 0 when code is missing, so only an explicit 65280 counts. A
                // non-JSON body throws, is logged, and yields false.
                if (jsonObject.optInt("code") == 65280) {
                    return true;
                }
            } catch (Exception e) {
                Logger.debug(e);
            }
        }
        return false;
    }

    /**
     * Under the lock, concurrent refreshes run one at a time. A thread that waited still calls
     * updateToken with its own oldOauth. On failure the old token is returned, which the caller's
     * equality check treats as not updated.
     */
    private String refreshAccessToken(SsjOAuth oldOauth) throws IOException {
        synchronized (lock) {
            String accessToken;
            if (AccountManager.getAccountProvider().updateToken(oldOauth)) {
                SsjOAuth oauth = LoginUtils.getOAuth();
                Logger.debug("Token拦截器更新Token成功..");
                accessToken = oauth.getAccessToken();
            } else {
                Logger.info("Token拦截器更新Token失败，返回旧的Token..");
                accessToken = oldOauth.getAccessToken();
            }
            return accessToken;
        }
    }

    /**
     * The key is itself encrypted, so it is decrypted first with the default key and then used to
     * decrypt the body. The token field is "Token" when that field holds a non-empty value,
     * otherwise "token". For example, {"Token":"x"} gets Token replaced, while {"Token":""} gains
     * a new "token" field. Any exception returns the original body unchanged, because body is
     * reassigned only after encryption succeeds.
     */
    private String replaceTokenInBody(String body, String key, String newTokenValue) {
        try {
            key = DefaultCrypt.decrypt(key);
            String jsonText = DefaultCrypt.decrypt(body, key);
            JSONObject jsonObject = new JSONObject(jsonText);
            String tokenKey = TextUtils.isEmpty(jsonObject.optString("Token")) ? "token" : "Token";
            jsonObject.put(tokenKey, newTokenValue);
            jsonText = jsonObject.toString();
            body = DefaultCrypt.encrypt(jsonText, key);
        } catch (Exception e) {
            Logger.debug(e);
        }
        return body;
    }

    /**
     * Reads the stream
     *
     * @return Returns the input stream as string
     */
    private String readStream(InputStream in) {
        // Reads UTF-8 text line by line and appends "\n" after every line, including the last. If
        // an exception occurs, it is logged and whatever was read so far is returned.
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String currentLine = null;

            while ((currentLine = reader.readLine()) != null) {
                sb.append(currentLine + "\n");
            }

        } catch (Exception e) {
            Log.e("CommonInterceptor", Log.getStackTraceString(e));
        }
        return sb.toString();
    }

    /**
     * 是否可以重试的状态码
     */
    private boolean isRetryableStatus(int code) {
        // Retryable means 404 or any status from 500 to 599 inclusive.
        return code == 404 || (code >= 500 && code < 600);
    }

    /**
     * Report data for one endpoint. The outer class reads its private fields directly when sending
     * a report.
     */
    static class ErrorInfo {
        //错误上报错误码
        private String code;
        //错误上报标题
        private String title;
        //错误上报信息
        private String message;

        public ErrorInfo(String code, String title, String message) {
            this.code = code;
            this.title = title;
            this.message = message;
        }
    }
}
