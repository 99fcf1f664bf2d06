/*
 * Builds the HTTP headers and sends the requests for the app's OAuth-style server APIs, then turns
 * responses into WebRequestResult objects. A static initializer derives a client key and secret
 * from the package name, choosing a version value by whether the test server is in use. Request
 * methods start from one of two header bases, either device plus MD5 sign headers or device plus
 * version, agent and app id. They append the caller's headers and hand the array to the shared
 * HttpClient. Sign headers hash the client key, a fresh nonce, optionally a timestamp, and the
 * secret, and the response handlers read the body once to fill in codes, message and JSON.
 */
package unnamed;

import android.os.Build;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.encrypt.DefaultCrypt;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public abstract class BaseOAuthApi {
    /**
     * Public so other code can read the current key; both key and secret are replaced whenever
     * initKeys runs.
     */
    public static String clientKey = "";
    private static String clientSecret = "";
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    static {
        // Runs on first use of the class, so BaseApplication.appContext must already be set or
        // getPackageName fails.
        initKeys(ServerBaseUrls.isTestServer);
    }

    /**
     * Synchronized so two callers can't interleave updates of key and secret; calling it again
     * regenerates both, for example after switching servers. Test and production use different
     * version values, passed together with the package name to DefaultCrypt.
     */
    public static synchronized void initKeys(boolean isTestServer) {
        String packageName = BaseApplication.appContext.getPackageName();
        int clientVersion;
        if (isTestServer) {
            clientVersion = 400;
        } else {
            clientVersion = 205;
        }
        clientKey = DefaultCrypt.generateClientKey(packageName, clientVersion, 7);
        String packageName2 = BaseApplication.appContext.getPackageName();
        int secretVersion;
        if (isTestServer) {
            secretVersion = 400;
        } else {
            secretVersion = 205;
        }
        clientSecret = DefaultCrypt.generateClientSecret(packageName2, secretVersion, 7);
    }

    /**
     * Despite the name, nothing is logged: a non-blank message is shown as a toast, posted to the
     * main thread so it can be called from worker threads.
     */
    public static synchronized void logInBackground(final String message) {
        if (!StringUtils.isBlank(message)) {
            ThreadUtil.runOnMain(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(message);
                }
            });
        }
    }

    /**
     * Any 2xx status counts: 204 gives true, 199 and 300 give false.
     */
    public static boolean isSuccessCode(int resCode) {
        return resCode >= 200 && resCode < 300;
    }

    /**
     * Three headers: Client-Key, a new Nonce-Str and Sign. Sign is the MD5 hex of clientKey +
     * nonce + clientSecret after URL encoding; md5Hash encodes it a second time before hashing, so
     * the digest covers the twice-encoded string. A new nonce is drawn on every call.
     */
    protected RequestHeader[] buildSsjHeaders() throws UnsupportedEncodingException {
        RequestHeader[] header = new RequestHeader[3];
        String clientKey = BaseOAuthApi.clientKey;
        header[0] = new NamedRequestParam("Client-Key", clientKey);
        String nonceStr = CryptoKeyProvider.generateNonce();
        header[1] = new NamedRequestParam("Nonce-Str", nonceStr);
        String signString = clientKey + nonceStr + clientSecret;
        signString = URLEncoder.encode(signString, "utf-8");
        String sign = md5Hash(signString);
        header[2] = new NamedRequestParam("Sign", sign);
        Logger.log("======================= SsjOAuthHeader ===========================");
        Logger.log("Client-Key: " + clientKey + "\nNonce-Str: " + nonceStr + "\nSign: " + sign);
        Logger.log("==================================================================");
        return header;
    }

    /**
     * Same scheme as buildSsjHeaders with a millisecond Timestamp placed between nonce and secret
     * in the signed string, plus a Type header naming MD5; five headers in all.
     */
    protected RequestHeader[] buildSignTimestampHeaders() throws UnsupportedEncodingException {
        RequestHeader[] header = new RequestHeader[5];
        String clientKey = BaseOAuthApi.clientKey;
        header[0] = new NamedRequestParam("Client-Key", clientKey);
        String nonceStr = CryptoKeyProvider.generateNonce();
        header[1] = new NamedRequestParam("Nonce-Str", nonceStr);
        String secret = clientSecret;
        String timestamp = System.currentTimeMillis() + "";
        header[2] = new NamedRequestParam("Timestamp", timestamp);
        String signString = clientKey + nonceStr + timestamp + secret;
        signString = URLEncoder.encode(signString, "utf-8");
        String sign = md5Hash(signString);
        header[3] = new NamedRequestParam("Sign", sign);
        header[4] = new NamedRequestParam("Type", "MD5");
        Logger.info("BaseApi", "======================= SsjOAuthHeader ===========================");
        Logger.info("BaseApi", "Client-Key: " + clientKey + "\nNonce-Str: " + nonceStr + "\nSign: " + sign);
        Logger.info("BaseApi", "==================================================================");
        return header;
    }

    /**
     * Describes the device as a JSON string in one Device header; if a put throws, the fields
     * added so far are still sent.
     */
    private static RequestHeader buildDeviceHeader() {
        JSONObject deviceJson = new JSONObject();

        try {
            deviceJson.put("model", "M040");
            deviceJson.put("platform", "Android");
            deviceJson.put("os_version", Build.VERSION.RELEASE);
            deviceJson.put("device_id", AppPreferences.getDeviceIdOrFallback());
            deviceJson.put("product_name", DeviceInfo.getProductName());
            deviceJson.put("product_version", AppVersion.getVersionName());
            deviceJson.put("locale", Locale.getDefault().toString());
        } catch (JSONException e) {
            Logger.log(e);
        }

        return new NamedRequestParam("Device", deviceJson.toString());
    }

    /**
     * Only whether minorVersion is blank matters: non-blank gives Minor-Version "2", blank gives
     * an empty value; the passed text itself is never sent.
     */
    protected RequestHeader[] buildMinorVersionHeaders(String minorVersion) {
        return new RequestHeader[]{new NamedRequestParam("Minor-Version", StringUtils.isNotBlank(minorVersion) ? "2" : ""), new NamedRequestParam("MYMONEYSMS-LOCAL-OAUTH-SIGN", "2")};
    }

    protected RequestHeader buildLocalSignHeader() {
        return new NamedRequestParam("MYMONEYSMS-LOCAL-OAUTH-SIGN", "4");
    }

    /**
     * Header order is Device, then Client-Key, Nonce-Str and Sign, then the caller's headers; the
     * params go to HttpClient's getRequestResponse.
     */
    protected Response doRequest(String url, List<HttpRequestParam> params, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        List<RequestHeader> headerList = this.buildSsjHeaderList();
        appendHeaders(headerList, headers);
        RequestHeader[] finalHeaders = headerList.toArray(new RequestHeader[headerList.size()]);
        return HttpClient.getInstance().getRequestResponse(url, params, finalHeaders);
    }

    /**
     * Returns four headers in order: Device, Authorization as tokenType, a space and accessToken,
     * M-L-A-H-T-E, and the local sign header with value 1. No client-key signing is added.
     */
    protected List<RequestHeader> buildAuthHeaders(String tokenType, String accessToken) {
        List<RequestHeader> headerList = new ArrayList();
        appendHeaders(headerList, new RequestHeader[]{buildDeviceHeader()});
        appendHeaders(headerList, new RequestHeader[]{new NamedRequestParam("Authorization", tokenType + " " + accessToken)});
        appendHeaders(headerList, new RequestHeader[]{new NamedRequestParam("M-L-A-H-T-E", "1")});
        appendHeaders(headerList, new RequestHeader[]{this.buildLocalSign1Header()});
        return headerList;
    }

    protected List<RequestHeader> buildSsjHeaderList() throws UnsupportedEncodingException {
        List<RequestHeader> headers = new ArrayList();
        appendHeaders(headers, new RequestHeader[]{buildDeviceHeader()});
        appendHeaders(headers, this.buildSsjHeaders());
        return headers;
    }

    protected RequestHeader[] buildSignKeyHeaders(String signKey) {
        return new RequestHeader[]{new NamedRequestParam("MYMONEYSMS-LOCAL-OAUTH-SIGN", "3"), new NamedRequestParam("M-L-O-S-K", signKey)};
    }

    /**
     * Uses minor version 2 and the nonce-only sign, without a timestamp.
     */
    protected Response doRequestV2(String url, List<HttpRequestParam> params, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        return this.doRequestWithSign(url, false, params, "2", headers);
    }

    /**
     * Base headers come first, then the caller's, and the sign headers last; useTimestamp chooses
     * between buildSignTimestampHeaders and buildSsjHeaders.
     */
    protected Response doRequestWithSign(String url, boolean useTimestamp, List<HttpRequestParam> params, String minVersion, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        List<RequestHeader> headerList = this.buildBaseHeaders(minVersion);
        appendHeaders(headerList, headers);
        RequestHeader[] signHeaders = useTimestamp ? this.buildSignTimestampHeaders() : this.buildSsjHeaders();
        appendHeaders(headerList, signHeaders);
        RequestHeader[] finalHeaders = headerList.toArray(new RequestHeader[headerList.size()]);
        return HttpClient.getInstance().getRequestResponse(url, params, finalHeaders);
    }

    /**
     * Unsigned: only the default base headers with minor version 2 plus the caller's headers are
     * sent.
     */
    protected Response doPlainRequest(String url, List<HttpRequestParam> params, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        List<RequestHeader> headerList = this.buildDefaultHeaderList();
        appendHeaders(headerList, headers);
        RequestHeader[] finalHeaders = headerList.toArray(new RequestHeader[headerList.size()]);
        return HttpClient.getInstance().getRequestResponse(url, params, finalHeaders);
    }

    /**
     * Unlike the List overload above, this overload and the Map one add no sign headers; the body
     * is posted as JSON.
     */
    protected Response doRequest(String url, String body, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        List<RequestHeader> headerList = this.buildDefaultHeaderList();
        appendHeaders(headerList, headers);
        RequestHeader[] finalHeaders = headerList.toArray(new RequestHeader[headerList.size()]);
        return HttpClient.getInstance().postJsonRequestResponse(url, body, finalHeaders);
    }

    /**
     * The map is posted as form fields.
     */
    protected Response doRequest(String url, Map<String, String> params, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        List<RequestHeader> headerList = this.buildDefaultHeaderList();
        appendHeaders(headerList, headers);
        RequestHeader[] finalHeaders = headerList.toArray(new RequestHeader[headerList.size()]);
        return HttpClient.getInstance().postFormRequestResponse(url, params, finalHeaders);
    }

    protected Response doPutRequest(String url, String body, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        List<RequestHeader> headerList = this.buildDefaultHeaderList();
        appendHeaders(headerList, headers);
        RequestHeader[] finalHeaders = headerList.toArray(new RequestHeader[headerList.size()]);
        return HttpClient.getInstance().putJsonRequestResponse(url, body, finalHeaders);
    }

    /**
     * Params are copied into an insertion-ordered map so the form keeps their order; a repeated
     * name keeps only its last value, and null params send an empty form.
     */
    protected Response doPutRequest(String url, List<HttpRequestParam> params, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        List<RequestHeader> headerList = this.buildDefaultHeaderList();
        appendHeaders(headerList, headers);
        RequestHeader[] finalHeaders = headerList.toArray(new RequestHeader[headerList.size()]);
        Map<String, String> paramMap = new LinkedHashMap<>();
        if (params != null) {
            for (HttpRequestParam param : params) {
                paramMap.put(param.getName(), param.getValue());
            }
        }
        return HttpClient.getInstance().putFormRequestResponse(url, paramMap, finalHeaders);
    }

    protected Response doDeleteJsonRequest(String url, String jsonBody, RequestHeader... headers) throws NetworkException, UnsupportedEncodingException {
        List<RequestHeader> headerList = this.buildDefaultHeaderList();
        appendHeaders(headerList, headers);
        RequestHeader[] finalHeaders = headerList.toArray(new RequestHeader[headerList.size()]);
        return HttpClient.getInstance().deleteJsonRequestResponse(url, jsonBody, finalHeaders);
    }

    protected RequestHeader buildTokenHeader(String sign) {
        return new NamedRequestParam("MYMONEYSMS-LOCAL-OAUTH-SIGN", sign);
    }

    protected RequestHeader buildLocalSign1Header() {
        return new NamedRequestParam("MYMONEYSMS-LOCAL-OAUTH-SIGN", "1");
    }

    protected RequestHeader buildAhteHeader() {
        return new NamedRequestParam("M-L-A-H-T-E", "1");
    }

    /**
     * Returns null when either value is blank; appendHeaders and HeaderBuilder skip a null array,
     * so passing the result to them adds nothing.
     */
    protected RequestHeader[] buildAuthorizationHeaders(String accessToken, String tokenType) {
        return StringUtils.isNotBlank(accessToken) && StringUtils.isNotBlank(tokenType) ? (new RequestHeader[]{new NamedRequestParam("Authorization", tokenType + " " + accessToken), new NamedRequestParam("MYMONEYSMS-LOCAL-OAUTH-SIGN", "1")}) : null;
    }

    protected RequestHeader buildLocal1Header() {
        return new NamedRequestParam("MYMONEYSMS-LOCAL-1", "1");
    }

    protected List<RequestHeader> buildDefaultHeaderList() {
        return this.buildBaseHeaders("2");
    }

    /**
     * Starts a fresh mutable list each time so callers can append to it: Device, Minor-Version,
     * agent and App-Id, in that order.
     */
    protected List<RequestHeader> buildBaseHeaders(String minorVersion) {
        List<RequestHeader> headers = new ArrayList();
        appendHeaders(headers, new RequestHeader[]{buildDeviceHeader()});
        appendHeaders(headers, new RequestHeader[]{new NamedRequestParam("Minor-Version", minorVersion)});
        appendHeaders(headers, new RequestHeader[]{new NamedRequestParam("agent", "android-fenritra")});
        appendHeaders(headers, new RequestHeader[]{new NamedRequestParam("App-Id", "KN-RD")});
        return headers;
    }

    /**
     * Returns null if either exception is caught; otherwise 32 lowercase hex characters for the
     * 16-byte MD5 digest.
     */
    private String md5Hash(String str) {
        String signature = null;

        try {
            byte[] signBytes = URLEncoder.encode(str, "utf-8").getBytes();
            MessageDigest hash = MessageDigest.getInstance("MD5");
            hash.update(signBytes);
            byte[] hashBytes = hash.digest();
            signature = bytesToHex(hashBytes);
        } catch (UnsupportedEncodingException e) {
            Logger.exception("URLEncode", e);
        } catch (NoSuchAlgorithmException e) {
            Logger.exception("MD5", e);
        }

        return signature;
    }

    /**
     * Two characters per byte, high nibble first. The mask after >>> 4 drops the sign bits a
     * negative byte gets when widened to int: byte 0xAB is -85, widened 0xFFFFFFAB, shifted
     * 0x0FFFFFFA, masked 0xA, giving "a" then "b" for "ab".
     */
    private static String bytesToHex(byte[] bytes) {
        char[] str = new char[bytes.length * 2];
        int k = 0;

        for (byte byte0 : bytes) {
            str[k++] = HEX_DIGITS[byte0 >>> 4 & 15];
            str[k++] = HEX_DIGITS[byte0 & 15];
        }

        return new String(str);
    }

    /**
     * Null list, null array or empty array leave the list unchanged; the same list is returned.
     */
    private List<RequestHeader> appendHeaders(List<RequestHeader> headers, RequestHeader... requestHeaders) {
        if (headers != null && requestHeaders != null && requestHeaders.length > 0) {
            headers.addAll(Arrays.asList(requestHeaders));
        }

        return headers;
    }

    /**
     * Reads the body once, since an OkHttp body can be consumed only once. On a 2xx, resCode is
     * the HTTP status and the raw body is the JSON; otherwise resCode and message come from the
     * body's code and message fields. Nothing happens if response or result is null.
     */
    protected void handleSsjUserResponse(Response httpResponse, WebRequestResult result) throws IOException {
        if (httpResponse != null && result != null) {
            result.setResponseCode(httpResponse.code());
            if (httpResponse.isSuccessful()) {
                result.setResCode(httpResponse.code());
                result.setJson(httpResponse.body().string());
                result.setSuccess(true);
                Logger.log("handleSsjUserApiResponse 成功>>>>>>>>> " + result.getJson());
            } else {
                String json = httpResponse.body().string();
                result.setJson(json);
                result.setMessage(JsonUtils.getString(json, "message"));
                result.setResCode(JsonUtils.getInt(json, "code"));
                result.setSuccess(false);
                Logger.logWarning("handleSsjUserApiResponse 失败>>>>>>>>> " + json);
            }

        }
    }

    /**
     * On a 2xx, success means the body's codeKey value equals successCode, and the stored JSON is
     * the whole body when dataKey is blank or the value under dataKey otherwise. A 401 takes code
     * and message from the body; any other failure keeps the HTTP status as resCode with a fixed
     * error message and leaves the body unread.
     */
    protected void handleForumOAuthResponse(Response httpResponse, WebRequestResult result, int successCode, String codeKey, String msgKey, String dataKey) throws IOException, JSONException {
        if (httpResponse != null && result != null) {
            result.setResponseCode(httpResponse.code());
            if (httpResponse.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(httpResponse.body().string());
                result.setJson(StringUtils.isBlank(dataKey) ? jsonObject.toString() : JsonUtils.getString(jsonObject.toString(), dataKey));
                result.setResCode(JsonUtils.getInt(jsonObject.toString(), codeKey));
                result.setMessage(JsonUtils.getString(jsonObject.toString(), msgKey));
                result.setSuccess(result.getResCode() == successCode);
            } else if (httpResponse.code() == 401) {
                String json = httpResponse.body().string();
                result.setJson(json);
                result.setMessage(JsonUtils.getString(json, "message"));
                result.setResCode(JsonUtils.getInt(json, "code"));
                result.setSuccess(false);
            } else {
                result.setSuccess(false);
                result.setResCode(httpResponse.code());
                result.setMessage("服务异常");
            }

            Logger.log("handleForumOAuthTokenApiResponseV1 >>>>>>>>> " + result);
        }
    }

    /**
     * Example: a body {"status":0,"msg":"ok"} gives success true, resCode 0, message ok and the
     * whole body as JSON, because successCode is 0 and the data key is empty.
     */
    protected void handleDefaultResponse(Response httpResponse, WebRequestResult result) throws IOException, JSONException {
        this.handleForumOAuthResponse(httpResponse, result, 0, "status", "msg", "");
    }

    /**
     * Collects headers in insertion order into one array; null or empty inputs are ignored.
     * Instances come only from newBuilder.
     */
    public static class HeaderBuilder {
        private List<RequestHeader> headers = new ArrayList();

        private HeaderBuilder() {
        }

        public static BaseOAuthApi.HeaderBuilder newBuilder() {
            return new BaseOAuthApi.HeaderBuilder();
        }

        private void addAllHeaders(RequestHeader... requestHeaders) {
            if (requestHeaders != null && requestHeaders.length > 0) {
                this.headers.addAll(Arrays.asList(requestHeaders));
            }

        }

        public BaseOAuthApi.HeaderBuilder addHeaders(RequestHeader... requestHeaders) {
            this.addAllHeaders(requestHeaders);
            return this;
        }

        public BaseOAuthApi.HeaderBuilder addHeaderList(List<RequestHeader> requestHeaders) {
            if (CollectionUtils.isNotEmpty(requestHeaders)) {
                this.headers.addAll(requestHeaders);
            }

            return this;
        }

        /**
         * Each call returns a new array, so the builder can keep adding after build.
         */
        public RequestHeader[] build() {
            RequestHeader[] resultHeaders = new RequestHeader[this.headers.size()];
            return this.headers.toArray(resultHeaders);
        }
    }
}
