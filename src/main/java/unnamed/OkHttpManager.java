/*
 * Sends HTTP requests through one lazily created OkHttpClient and turns transport failures into
 * NetworkException. getInstance builds the client once from an HttpConfig, which supplies the
 * cache directory, hostname verifier, interceptors, proxy, and the debug and Stetho flags. Each
 * request method fills a Request.Builder with a URL, a body from toFormBody or RequestBody.create,
 * and headers from one of the addHeaders overloads. It then runs the call synchronously on the
 * calling thread. The String-returning postRequest, postJsonRequest, getRequest and
 * getRequestWithoutTime methods read the whole body, throw on a non-2xx status and close the
 * response; the bitmap, stream and download methods apply their own status rules.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements IHttpClient on one shared OkHttpClient with a 15 MiB disk cache and in-memory
 * cookies. Every method that returns a Response hands it back open, whatever its status, and the
 * caller must close it.
 */
public class OkHttpManager implements IHttpClient {

    /**
     * JSON请求类型
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json");

    /**
     * 表单请求类型
     */
    public static final MediaType FORM_TYPE = MediaType.parse("application/x-www-form-urlencoded");

    /**
     * 标准文本请求类型
     */
    public static final MediaType TEXT_TYPE = MediaType.parse("text/plain; charset=utf-8");

    /**
     * JPG图片请求类型
     */
    public static final MediaType JPG_TYPE = MediaType.parse("img/jpg");

    /**
     * PNG图片请求类型
     */
    public static final MediaType PNG_TYPE = MediaType.parse("img/png");

    /**
     * Kept after construction; it is read only while initClient builds the client.
     */
    private HttpConfig config;
    /**
     * Built once in initClient and shared by every request method; OkHttpClient is meant to be
     * reused across calls.
     */
    private OkHttpClient client;
    /**
     * Held so the same Cache object that backs the client stays reachable; it is sized at 15 MiB
     * in initClient.
     */
    private Cache cache;
    /**
     * Kept as a field so setCookies and clearCookies act on the same jar the client sends cookies
     * from.
     */
    private MemoryCookieJar cookieJar;
    /**
     * Milliseconds, applied to the connect, write and read timeouts alike, so each phase may take
     * up to 60 seconds.
     */
    private int timeout = 60 * 1000;

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully constructed
     * instance published by another thread.
     */
    private static volatile OkHttpManager instance;

    /**
     * Private so instances come only from getInstance; a null config is rejected before initClient
     * would dereference it.
     */
    private OkHttpManager(HttpConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Http Config is null");
        }
        this.config = config;
        initClient();
    }

    /**
     * Double-checked locking: only the first caller's config is used, and later calls return that
     * same instance whatever config they pass.
     */
    public static OkHttpManager getInstance(HttpConfig config) {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager(config);
                }
            }
        }
        return instance;
    }

    /**
     *  初始化OkHttpClient
     */
    private void initClient() {

        // Logging is switched on or off by the config before anything else here logs.
        Logger.getInstance().setDebug(config.isDebug());
        // 15 * 1024 * 1024 = 15,728,640 bytes of HTTP response cache in the config's cache
        // directory.
        cache = new Cache(config.getCacheDir(), 15 * 1024 * 1024);
        cookieJar = new MemoryCookieJar();

        // The cookie jar stores cookies from responses and adds them to later requests for
        // matching URLs, all held in memory.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .cache(cache)
                .hostnameVerifier(config.getHostnameVerifier())
                .cookieJar(cookieJar)
        ;

        // Config interceptors become application interceptors and run in list order; a null list
        // adds none.
        List<Interceptor> interceptors = config.getInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        // Without a config proxy, the client keeps OkHttp's default proxy selection.
        Proxy proxy = config.getProxy();
        if (proxy != null) {
            builder.proxy(proxy);
        }

        // Stetho is loaded by reflection, so this code does not need the Stetho class at compile
        // time. If the class is absent or cannot be instantiated, the exception is only logged and
        // the client is built without it.
        try {
            if (config.isStethoEnabled()) {
                // Added as a network interceptor, so it sees the request as actually sent on the
                // wire, after the application interceptors and cookie handling.
                Interceptor stethoInterceptor = (Interceptor) Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor").newInstance();
                builder.addNetworkInterceptor(stethoInterceptor);
                log("addNetworkInterceptor-> stethoInterceptor success...");
            }

        }catch (Exception e){
            log(e);
        }

        // The builder's settings are fixed into the immutable client here; nothing changes them
        // afterwards.
        client = builder.build();
    }

    @Override
    public void setCookies(String url, String cookie) {
        // The URL is parsed so the jar can scope the cookie string to that URL's host and path.
        HttpUrl httpUrl = HttpUrl.parse(url);
        cookieJar.saveCookieString(httpUrl, cookie);
    }

    @Override
    public void clearCookies() {
        cookieJar.clear();
    }

    /**
     * Form-encoded POST that returns the body text only for a 2xx status. An empty url returns ""
     * without any request, and a null list sends an empty form.
     */
    @Override
    public String postRequest(String url, List<HttpRequestParam> paramList, RequestHeader... headerArray) throws NetworkException {

        String result = "";
        if (StringUtils.isEmpty(url)) {
            return result;
        }

        if (paramList == null) {
            paramList = new ArrayList<>();
        }
        // Logs the URL, the formatted parameters and the headers; with no headers the last part is
        // blank.
        log("post url: " + url + " , params:" + ParamFormatter.format(paramList) + ", headerArray:" + (headerArray != null ? Arrays.toString(headerArray) : ""));

        Request.Builder builder = new Request.Builder()
                .url(url).post(toFormBody(paramList));

        addHeaders(builder, headerArray);
        Response response = null;

        try {
            // A non-2xx status and an IOException both end as NetworkException. The message
            // carries the status code in the first case and wraps the cause in the second.
            response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是:" + responseCode);
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                throw new NetworkException("网络不稳定,请稍候重试,错误码:" + responseCode);
            }
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        } finally {
            // Runs on every exit path, including the throws above, so the connection is released
            // even when no body was read.
            ResponseCloseUtil.closeQuietly(response);
        }

        return result;
    }

    /**
     * Same form POST as postRequest but without the empty-URL guard or status check. Any status
     * comes back to the caller.
     */
    @Override
    public Response postRequestResponse(String url, List<HttpRequestParam> paramList, RequestHeader... headerArray) throws NetworkException {

        if (paramList == null) {
            paramList = new ArrayList<>();
        }

        log("post url: " + url + " , params:" + ParamFormatter.format(paramList) + ", headerArray:" + (headerArray != null ? Arrays.toString(headerArray) : ""));

        Request.Builder builder = new Request.Builder().url(url).post(toFormBody(paramList));
        addHeaders(builder, headerArray);
        try {
            Response response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是:" + responseCode);
            // Returned unread and open; a 500 response comes back here exactly like a 200.
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * 以表单参数发送PUT请求
     */
    @Override
    public Response putFormRequestResponse(String url, Map<String, String> paramMap, RequestHeader... headerArray) throws NetworkException {

        // A null map is replaced so the PUT still carries an empty form body.
        if (paramMap == null){
            paramMap = new HashMap<>();
        }

        log("put url: " + url + " , params:" + new MapWrapper(paramMap).toString() + ", headerArray:" + (headerArray != null ? Arrays.toString(headerArray) : ""));

        // The map entries become form fields through toFormBody, and the body is sent with the PUT
        // method.
        Request.Builder builder = new Request.Builder().url(url).put(toFormBody(paramMap));
        addHeaders(builder, headerArray);
        try {
            Response response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是:" + responseCode);
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * 以JSON内容发送PUT请求
     */
    @Override
    public Response putJsonRequestResponse(String url, String jsonContent, RequestHeader... headerArray) throws NetworkException {

        // The jsonContent string itself is the body text, sent by PUT under the JSON media type.
        RequestBody body = RequestBody.create(JSON_TYPE, jsonContent);

        // Content-Type is added explicitly alongside the body's media type. A RequestHeader named
        // Content-Type replaces it, because addHeaders uses header(), which drops earlier values
        // of the same name.
        Request.Builder builder = new Request.Builder().url(url)
                .addHeader("Content-Type", "application/json")
                .put(body);
        addHeaders(builder, headerArray);
        try {
            Response response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是:" + responseCode);
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * Map-based form POST. The headers map is applied with header(), so each key sets exactly one
     * header value. The response body is logged in full on success.
     */
    @Override
    public String postRequest(String url, Map<String, String> paramMap, Map<String, String> headers) throws NetworkException {

        String result = "";
        if (StringUtils.isEmpty(url)) {
            return result;
        }

        if (paramMap == null) {
            paramMap = new HashMap<String, String>();
        }

        if (headers == null) {
            headers = new HashMap<>();
        }


        // MapWrapper supplies the printable form of both maps for the log line.
        log("post url:" + url  + " paramMap: " + new MapWrapper(paramMap).toString() + "headers: " + new MapWrapper(headers).toString());
        Request.Builder builder = new Request.Builder()
                .url(url).post(toFormBody(paramMap));

        // headers was defaulted to an empty map above, so this adds nothing rather than failing on
        // null.
        addHeaders(builder, headers);

        Response response = null;

        try {
            response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log("返回状态码: " + responseCode + " >>> " + url);
            if (response.isSuccessful()) {
                result = response.body().string();
                log("返回内容: " + result);
            } else {
                throw new NetworkException("网络不稳定,请稍候重试,错误码:" + responseCode);
            }
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        } finally {
            ResponseCloseUtil.closeQuietly(response);
        }

        return result;
    }

    /**
     * POSTs requestBody as JSON text and returns the reply text only on a 2xx status. Unlike the
     * other String variants it logs the URL but not the status code.
     */
    @Override
    public String postJsonRequest(String url, String requestBody, RequestHeader... headerArray) throws NetworkException {

        String result = "";
        if (StringUtils.isEmpty(url)) {
            return result;
        }

        // An empty url has already returned "" before any body is built.
        log("post url: " + url);

        // requestBody is the POST body text, sent under the JSON media type.
        RequestBody body = RequestBody.create(JSON_TYPE, requestBody);

        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .post(body);

        addHeaders(builder, headerArray);

        Request request = builder.build();

        Response response = null;

        try {
            response = client.newCall(request).execute();
            int responseCode = response.code();
            // Failure messages include the status code, for example "…错误码:404" for a missing
            // resource.
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                throw new NetworkException("网络不稳定,请稍候重试,错误码:" + responseCode);
            }
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        } finally {
            ResponseCloseUtil.closeQuietly(response);
        }

        return result;
    }

    /**
     * GET with the parameters appended as a query string by buildUrl; headers are applied before
     * the call.
     */
    @Override
    public String getRequest(String url, List<HttpRequestParam> paramList, RequestHeader... headerArray) throws NetworkException {

        String result = "";
        if (StringUtils.isEmpty(url)) {
            return result;
        }
        if (paramList == null) {
            paramList = new ArrayList<>();
        }

        // With no parameters buildUrl returns url unchanged, so the request goes to exactly the
        // given address.
        String fullUrl = buildUrl(url, paramList);

        log("get url:" + url  + ", params:" + ParamFormatter.format(paramList) + ", headerArray: " + (headerArray != null && headerArray.length > 0 ? Arrays.asList(headerArray) : ""));

        Request.Builder builder = new Request.Builder()
                .url(fullUrl);

        addHeaders(builder, headerArray);

        Response response = null;
        try {
            response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            // Logs the original url and the parameters instead of fullUrl, so the log line shows
            // the parameters before encoding.
            log("get url:" + url + ", params:" + ParamFormatter.format(paramList) + "返回的状态码是:" + responseCode + " >>> " + url);
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                throw new NetworkException("网络不稳定,请稍候重试,错误码:" + responseCode);
            }
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        } finally {
            ResponseCloseUtil.closeQuietly(response);
        }
        return result;
    }

    /**
     * GET that returns the open Response for any status. A null url is passed through buildUrl
     * unchanged into Request.Builder.url.
     */
    @Override
    public Response getRequestResponse(String url, List<HttpRequestParam> paramList, RequestHeader... headerArray) throws NetworkException {

        if (paramList == null) {
            paramList = new ArrayList<>();
        }

        // Same query construction as getRequest, so both produce identical URLs for identical
        // input.
        String fullUrl = buildUrl(url, paramList);

        log("get url:" + url  + ", params:" + ParamFormatter.format(paramList) + ", headerArray: " + (headerArray != null && headerArray.length > 0 ? Arrays.asList(headerArray) : ""));

        Request.Builder builder = new Request.Builder()
                .url(fullUrl);

        addHeaders(builder, headerArray);

        try {
            Response response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log("get url:" + url + ", params:" + ParamFormatter.format(paramList) + "返回的状态码是:" + responseCode + " >>> " + url);
            // The caller decides what to do with non-2xx codes and must close this response.
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * 支持带URL的get请求
     */
    @Override
    public String getRequest(String url, List<HttpRequestParam> paramList) throws NetworkException {

        // Same as the header-taking getRequest except that no headers are added, and the log shows
        // the fully built URL.
        String result = "";
        if (StringUtils.isEmpty(url)) {
            return result;
        }
        if (paramList == null) {
            paramList = new ArrayList<>();
        }

        String fullUrl = buildUrl(url, paramList);

        log("get url with params: " + fullUrl);

        Request.Builder builder = new Request.Builder()
                .url(fullUrl);

        Response response = null;
        try {
            response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(fullUrl + "返回的状态码是: " + responseCode);
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                throw new NetworkException("网络不稳定,请稍候重试,错误码:" + responseCode);
            }
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        } finally {
            ResponseCloseUtil.closeQuietly(response);
        }
        return result;
    }

    /**
     * Behaves exactly like getRequest(url, paramList): same query building, same status check,
     * same closing.
     */
    @Override
    public String getRequestWithoutTime(String url, List<HttpRequestParam> paramList) throws NetworkException {

        String result = "";
        if (StringUtils.isEmpty(url)) {
            return result;
        }
        if (paramList == null) {
            paramList = new ArrayList<>();
        }

        String fullUrl = buildUrl(url, paramList);

        log("get url with params: " + fullUrl);

        Request.Builder builder = new Request.Builder()
                .url(fullUrl);

        Response response = null;
        try {
            response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(fullUrl + "返回的状态码是: " + responseCode);
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                throw new NetworkException("网络不稳定,请稍候重试,错误码:" + responseCode);
            }
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        } finally {
            ResponseCloseUtil.closeQuietly(response);
        }
        return result;
    }

    /**
     * Downloads an image and decodes it whole. An empty url returns null without a request.
     */
    @Override
    public Bitmap getBitmapByUrl(String url) throws NetworkException {

        Bitmap bitmap = null;
        log("get url: " + url);
        if (!StringUtils.isEmpty(url)) {

            Request request = new Request.Builder().url(url).build();
            Response response = null;

            try {
                response = client.newCall(request).execute();
                int responseCode = response.code();
                log(url + " 返回的状态码是:  " + responseCode + " >>> " + url);
                // Only 404 is skipped; any other status, even 500, has its body handed to the
                // decoder.
                if (responseCode != 404) {
                    InputStream in = response.body().byteStream();
                    // BitmapFactory.decodeStream returns null when the bytes are not a decodable
                    // image, so a non-image error page also yields null.
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                }

            } catch (IOException e) {
                throw new NetworkException("手机网络错误,请稍候重试", e);
            }finally {
                ResponseCloseUtil.closeQuietly(response);
            }
        }
        return bitmap;
    }

    /**
     * Like getBitmapByUrl(url), but decoding goes through BitmapUtils.decodeSampledBitmap with the
     * requested width and height.
     */
    @Override
    public Bitmap getBitmapByUrl(String url, int width, int height) throws NetworkException {

        Bitmap bitmap = null;
        log("get url: " + url);
        if (!StringUtils.isEmpty(url)) {

            Request request = new Request.Builder().url(url).build();
            Response response = null;

            try {
                response = client.newCall(request).execute();
                int responseCode = response.code();
                log(url + "返回的状态码是: " + responseCode + " >>> " + url);
                if (responseCode != 404) {
                    InputStream in = response.body().byteStream();
                    // The network stream is passed straight to the sampled decoder rather than
                    // being buffered here first.
                    bitmap = BitmapUtils.decodeSampledBitmap(in, width, height);
                    in.close();
                }

            } catch (IOException e) {
                throw new NetworkException("手机网络错误,请稍候重试", e);
            }finally {
                ResponseCloseUtil.closeQuietly(response);
            }
        }
        return bitmap;
    }

    /**
     * Despite the name, this sends a POST whose form body is built from paramList (a null list
     * gives an empty form). It returns the raw body stream.
     */
    @Override
    public InputStream getInputStreamByUrl(String url, List<HttpRequestParam> paramList) throws NetworkException {

        InputStream inputStream = null;
        log("get url: " + url);
        if (!StringUtils.isEmpty(url)) {

            // No headers are applied here, only the cookies and interceptors configured on the
            // client.
            Request request = new Request.Builder()
                    .url(url)
                    .post(toFormBody(paramList))
                    .build();
            try {
                Response response = client.newCall(request).execute();
                int responseCode = response.code();
                log(url + "返回的状态码是: " + responseCode + " >>> " + url);
                // A 404 closes the response and returns null instead of throwing, so callers must
                // check for null.
                if (responseCode == 404) {
                    log("HTTP Status 404, url: " + url);
                    ResponseCloseUtil.closeQuietly(response);
                }
                else {
                    // Any other non-2xx status closes the response first and then throws. Only a
                    // 2xx reaches the stream.
                    if (!response.isSuccessful()) {
                        ResponseCloseUtil.closeQuietly(response);
                        throw new NetworkException("网络不稳定,请稍候重试");
                    }

                    // The response is deliberately left open: it stays alive until the caller
                    // closes this stream, and closing the stream releases the connection.
                    inputStream = response.body().byteStream();
                }
            } catch (IOException e) {
                throw new NetworkException("手机网络错误,请稍候重试", e);
            }

        }
        return inputStream;
    }

    /**
     * Delegates to the Map-header multipart overload and returns the body text whatever the
     * status. The response is closed after reading.
     */
    @Override
    public String postRequestResponse(String url, MultipartBody requestBody) throws NetworkException, IOException {
        // The new HashMap<>() argument selects the Map<String, String> overload, which sends no
        // extra headers.
        Response response = postRequestResponse(url, requestBody, new HashMap<>());
        // IOException from reading the body propagates as-is, which is why this method also
        // declares IOException.
        String strBody = response.body().string();
        response.close();
        return strBody;
    }

    /**
     * Multipart POST that returns the open response. A null body is replaced by an empty multipart
     * body built from a fresh MultipartBody.Builder.
     */
    @Override
    public Response postRequestResponse(String url, MultipartBody requestBody, RequestHeader... headerArray) throws NetworkException {

        log("url: " + url);
        // Replacing null keeps Request.Builder.post from receiving a null body for a POST.
        if (requestBody == null) {
            requestBody = new MultipartBody.Builder().build();
        }

        Request.Builder builder = new Request.Builder()
                .post(requestBody)
                .url(url);
        addHeaders(builder, headerArray);

        try {
            Response response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是: " + responseCode);
            return response;
        } catch (IOException e) {
            log(e);
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * Same as the RequestHeader overload but takes headers as a map; a null map means no extra
     * headers.
     */
    @Override
    public Response postRequestResponse(String url, MultipartBody requestBody, Map<String, String> headers) throws NetworkException {

        if (headers == null) {
            headers = new HashMap<>();
        }

        log("post url: " + url  + " params:  headerMap: " + new MapWrapper(headers).toString());

        if (requestBody == null) {
            requestBody = new MultipartBody.Builder().build();
        }

        Request.Builder builder = new Request.Builder()
                .post(requestBody)
                .url(url);
        // Each entry is applied with header(), so keys are unique per request.
        addHeaders(builder, headers);

        Response response = null;
        try {
            response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是: " + responseCode + " >>> " + url);
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * Takes headers as a list of HttpRequestParam. Later entries with the same name replace
     * earlier ones.
     */
    @Override
    public Response postRequestResponse(String url, MultipartBody requestBody, List<HttpRequestParam> headerList) throws NetworkException {

        if (headerList == null) {
            headerList = new ArrayList<>();
        }

        log("post url: " + url + ", params: headers: " + ParamFormatter.format(headerList));

        if (requestBody == null) {
            requestBody = new MultipartBody.Builder().build();
        }

        Request.Builder builder = new Request.Builder()
                .post(requestBody)
                .url(url);
        // With a list [(X, 1), (X, 2)] the request carries only X: 2, because header() replaces
        // previous values.
        addHeaders(builder, headerList);

        Response response = null;
        try {
            response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是: " + responseCode);
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * Builds the form directly from paramMap, adding each value as given; paramMap must not be
     * null here.
     */
    @Override
    public Response postFormRequestResponse(String url, Map<String, String> paramMap, RequestHeader... headerArray) throws NetworkException {

        log("url " + url);

        FormBody.Builder builder = new FormBody.Builder();
        // Values are not normalized as in toFormBody, so entries go straight into
        // FormBody.Builder.add.
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        Response response = null;
        try {
            Request.Builder builder1 = new Request.Builder()
                    .post(builder.build())
                    .url(url);
            addHeaders(builder1, headerArray);
            response = client.newCall(builder1.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是: " + responseCode);
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
        // Returned whatever its status; the caller owns and must close it.
        return response;
    }

    /**
     * Returns the upload reply text via the multipart String overload, without a status check.
     */
    @Override
    public String uploadFile(String url, MultipartBody requestBody) throws IOException, NetworkException {

        return postRequestResponse(url, requestBody);
    }

    /**
     * Plain GET with no parameters or headers; the open response is returned for any status.
     */
    @Override
    public Response getRequestResponse(String url) throws NetworkException {

        // The log label says post although the request is a GET.
        log("post url: " + url);
        Request.Builder builder = new Request.Builder()
                .url(url);

        try {
            Response response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是: " + responseCode);
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * Writes the body into file and returns the file's absolute path. Any failure returns ""
     * instead of throwing.
     */
    @Override
    public String downloadFile(String url, File file) throws  NetworkException{

        log("get url; " + url);
        // An empty url is returned unchanged, before any request is made.
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        String filePath = "";

        Request request = new Request.Builder()
                .url(url)
                .build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            int responseCode = response.code();
            log(url + "返回状态码: " + responseCode + " >>> " + url);
            // Only an exact 200 is saved; a 206 or other 2xx leaves the file untouched and the
            // result "".
            if (responseCode == 200) {
                InputStream in = response.body().byteStream();
                if (in != null) {
                    FileUtils.copyStreamToFile(in, file);
                    filePath = file.getAbsolutePath();
                }
            }

        } catch (IOException e) {
            // Network and file-write errors are logged and swallowed. The NetworkException in the
            // signature is never thrown from this body.
            log(e);
        } finally {
            ResponseCloseUtil.closeQuietly(response);
        }

        return filePath;
    }

    /**
     * Builds a URL-encoded form from a map. A null map gives an empty form, and entries are added
     * in the map's iteration order.
     */
    private FormBody toFormBody(Map<String, String> params) {

        FormBody.Builder builder = new FormBody.Builder();
        if (params == null) {
            return builder.build();
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Values reported empty by StringUtils.isEmpty are sent as "", so FormBody.Builder.add
            // is never handed a null value.
            if (StringUtils.isEmpty(value)) {
                value = "";
            }

            builder.add(key, value);
        }

        return builder.build();
    }

    /**
     * List version of toFormBody. It keeps the list order and duplicates, so [(a, 1), (a, 2)]
     * encodes as "a=1&a=2".
     */
    private FormBody toFormBody(List<HttpRequestParam> params) {

        FormBody.Builder builder = new FormBody.Builder();
        if (params == null) {
            return builder.build();
        }
        for (HttpRequestParam param : params) {
            String key = param.getName();
            String value = param.getValue();
            if (StringUtils.isEmpty(value)) {
                value = "";
            }

            builder.add(key, value);
        }

        return builder.build();
    }

    /**
     * Applies each map entry with header(), which replaces earlier values of that name, including
     * a Content-Type set before this call. A null builder or map is returned untouched.
     */
    private Request.Builder addHeaders(Request.Builder builder, Map<String, String> headers) {

        if (headers == null || builder == null) {
            return builder;
        }

        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * Uses header() as well, so for repeated names in the list the last value wins.
     */
    private Request.Builder addHeaders(Request.Builder builder, List<HttpRequestParam> headers) {

        if (headers == null || builder == null) {
            return builder;
        }

        for (HttpRequestParam header : headers) {
            builder.header(header.getName(), header.getValue());
        }
        return builder;
    }

    /**
     * Varargs version used by most request methods. A null or empty array leaves the builder as it
     * is and logs nothing.
     */
    private Request.Builder addHeaders(Request.Builder builder, RequestHeader... headers) {

        // The varargs array is null only when a caller passes null explicitly; an omitted argument
        // arrives as an empty array.
        if (builder == null || headers == null || headers.length <= 0) {
            return builder;
        }

        // Each header's name and value is logged as it is applied.
        log("headers 的值是: ");
        for (RequestHeader header : headers) {
            builder.header(header.getName(), header.getValue());
            log("name: " + header.getName() + ", value: " + header.getValue());
        }
        return builder;
    }

    /**
     * Appends params as an encoded query to url. If url is empty or params are empty, url is
     * returned unchanged.
     */
    public String buildUrl(String url, List<HttpRequestParam> params) {
        if (StringUtils.isEmpty(url) ||
                CollectionUtils.isEmpty(params)) {
            return url;
        }

        // Only the scheme and host are taken from the parsed URI. The temporary HttpUrl needs them
        // to build, but only its query is kept.
        Uri uri = Uri.parse(url);

        // The port and path of url are not carried into this builder; they survive because the
        // original url string is reused below.
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(uri.getScheme())
                .host(uri.getHost());

        for (HttpRequestParam param : params) {
            builder.addQueryParameter(param.getName(), param.getValue());
        }

        // addQueryParameter percent-encodes names and values, so a value "a b" appears as "a%20b".
        String query = builder.build().query();

        url = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;

        return url;
    }

    /**
     * All messages go to the shared Logger under one tag; Logger's debug flag, set in initClient,
     * governs its output.
     */
    private void log(String msg){
        Logger.getInstance().log("OKHttpManager", msg);
    }

    private void log(Exception e){
        Logger.getInstance().log("OKHttpManager", e);
    }

    /**
     * JSON POST that returns the open response for any status. The body string is sent as given
     * under JSON_TYPE.
     */
    @Override
    public Response postJsonRequestResponse(String url, String body, RequestHeader... headers) throws NetworkException {
        RequestBody requestBody = RequestBody.create(JSON_TYPE, body);

        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .post(requestBody);

        addHeaders(builder, headers);

        try {
            Response response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是:" + responseCode);
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * DELETE that carries a JSON body, which OkHttp allows through delete(RequestBody). The
     * response comes back open for any status.
     */
    @Override
    public Response deleteJsonRequestResponse(String url, String body, RequestHeader... headers) throws NetworkException {
        RequestBody requestBody = RequestBody.create(JSON_TYPE, body);

        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .delete(requestBody);

        addHeaders(builder, headers);

        try {
            Response response = client.newCall(builder.build()).execute();
            int responseCode = response.code();
            log(url + "返回的状态码是:" + responseCode);
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }
}
