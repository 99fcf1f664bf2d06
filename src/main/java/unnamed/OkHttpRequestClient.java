/*
 * Wraps one shared OkHttp client whose in-memory cookie jar sends cookies from earlier responses,
 * or from saveCookies, on later requests made through this instance. Form calls post url-encoded
 * bodies built from NameValue lists or maps. GET calls add params as an encoded query through
 * buildUrl. Multipart calls post a MultipartBody. getStringWithHeaders and getStringWithParams
 * read the body, throw NetworkException on a non-2xx status and close the response. The methods
 * that return Response leave it open for the caller to read and close. An IOException raised while
 * executing a call is rethrown as NetworkException.
 */
package unnamed;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网络访问的入口，基于OKhttp，内置Cookie管理
 */
public class OkHttpRequestClient implements HttpRequestClient {
    /**
     * Holds the lazily created singleton. It is volatile so that the double-checked locking in
     * getInstance hands other threads a fully built object and not one still being constructed.
     */
    private static volatile OkHttpRequestClient instance;
    public static final MediaType MEDIA_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TEXT = MediaType.parse("text/plain; charset=utf-8");
    public static final MediaType MEDIA_JPG = MediaType.parse("img/jpg");
    public static final MediaType MEDIA_PNG = MediaType.parse("img/png");

    /**
     * Milliseconds: 60 * 1000 = 60 seconds, applied to connect, write and read in init. The client
     * is built once, so changing this after construction does not affect it.
     */
    private int timeout = 60 * 1000;
    private OkHttpClient client;
    /**
     * Kept as a field so saveCookies and clearCookies work on the same store that the client reads
     * from and writes to.
     */
    private MemoryCookieJar cookieStore;

    /**
     * Private, so instances come only from getInstance, and init runs once for the whole process.
     */
    private OkHttpRequestClient() {
        init();
    }

    /**
     * Returns the instance of OkHttpRequestClient.
     * 
     * @return the instance of OkHttpRequestClient
     */
    public static OkHttpRequestClient getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (OkHttpRequestClient.class) {
                if (instance == null) {
                    instance = new OkHttpRequestClient();
                }
            }
        }

        return instance;
    }

    /**
     * 初始化okhttp访问器
     */
    private void init() {
        // The jar is created before the builder so the client is wired to the same object the
        // cookie methods use.
        cookieStore = new MemoryCookieJar();
        client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .cookieJar(cookieStore)
                .build();
    }

    @Override
    public void saveCookies(String url, String cookies) {
        // The cookies string is parsed as a cookie list of name=value pairs split on ';' or ','.
        // Each cookie is scoped to the domain derived from url and merged into the shared store.
        HttpUrl cookieUrl = HttpUrl.parse(url);
        cookieStore.saveCookieString(cookieUrl, cookies);
    }
    
    @Override
    public void clearCookies(){
    	// Empties the shared jar, so requests from every user of the singleton go without cookies
    	// until new ones arrive.
    	cookieStore.clear();
    }

    /**
     * Posts params as a url-encoded form with the given headers and returns the body text. An
     * empty url returns "" without sending anything. A status such as 500 throws NetworkException
     * carrying that code. The finally block closes the response on every path, including an
     * IOException where response is still null.
     */
    @Override
    public String getStringWithHeaders(String url, List<NameValue> params, RequestHeader... headerArray) throws NetworkException {
        String retString;

        if (StringUtils.isEmpty(url)) {
            retString = "";
        } else {
            // A null list is replaced so the logging and form building below can iterate over it.
            if (params == null) {
                params = new ArrayList<NameValue>();
            }

            Logger.debug("OKHttpManager", "post url: " + url + " , params:" + ParamFormatter.format(params) + ", headerArray:"
                    + (headerArray != null ? Arrays.toString(headerArray) : ""));

            // Here params become form fields through toFormBody, not query parameters, and
            // empty values are sent as "".
            Request.Builder requestBuilder = new Request.Builder().url(url).post(toFormBody(params));
            // Headers are set with header(), so a later entry with the same name replaces an
            // earlier one.
            addHeaderArray(requestBuilder, headerArray);

            Response response = null;
            try {
                response = client.newCall(requestBuilder.build()).execute();
                int statusCode = response.code();

                Logger.debug("OKHttpManager", url + "返回的状态码是:" + statusCode);

                if (response.isSuccessful()) {
                    // The whole body is read into a String here, before finally closes the
                    // response.
                    retString = response.body().string();
                } else {
                    throw new NetworkException("网络不稳定,请稍候重试,错误码:" + statusCode);
                }
            } catch (IOException e) {
                throw new NetworkException("手机网络错误,请稍候重试", e);
            } finally {
                ResponseCloseUtil.closeQuietly(response);
            }
        }

        return retString;
    }
    
    /**
     * Sends a GET to url plus the params as a query from buildUrl and returns the open Response.
     * Unlike getStringWithParams it does not test url for empty and never closes the response, so
     * the caller must close it.
     */
    @Override
    public Response executeWithHeaders(String url, List<NameValue> params, RequestHeader... headerArray) throws NetworkException{
        if (params == null) {
            params = new ArrayList<>();
        }
        
        // With an empty params list, buildUrl returns url unchanged.
        String requestUrl = buildUrl(url, params);
        
        Logger.debug("OKHttpManager", "get url:" + url + ", params:" + ParamFormatter.format(params)
                + ", headerArray: " + (headerArray != null && headerArray.length > 0 ? Arrays.asList(headerArray) : ""));
        
        Request.Builder requestBuilder = new Request.Builder().url(requestUrl);
        addHeaderArray(requestBuilder, headerArray);
        try {
            Response response = client.newCall(requestBuilder.build()).execute();
            int statusCode = response.code();
            // success is not checked here; the caller inspects the response
            Logger.debug("OKHttpManager", "get url:" + url + ", params:" + ParamFormatter.format(params) + "返回的状态码是:" + statusCode + " >>> " + url);
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * The GET counterpart of getStringWithHeaders, without headers. An empty url returns "". A
     * non-2xx status throws. The response is always closed.
     */
    @Override
    public String getStringWithParams(String url, List<NameValue> params) throws NetworkException {
        String retString = "";

        if (StringUtils.isEmpty(url)) {
            retString = "";
        } else {
            if (params == null) {
                params = new ArrayList<NameValue>();
            }

            // url is replaced so the log line and the request both use the full query string.
            url = buildUrl(url, params);

            Logger.debug("OKHttpManager", "get url with params: " + url);

            Request.Builder requestBuilder = new Request.Builder().url(url);
            
            Response response = null;
            try {
                response = client.newCall(requestBuilder.build()).execute();
                int statusCode = response.code();

                Logger.debug("OKHttpManager", url + "返回的状态码是: " + statusCode);

                if (response.isSuccessful()) {
                    retString = response.body().string();
                } else {
                    throw new NetworkException("网络不稳定,请稍候重试,错误码:" + statusCode);
                }
            } catch (IOException e) {
                throw new NetworkException("手机网络错误,请稍候重试", e);
            } finally {
                ResponseCloseUtil.closeQuietly(response);
            }
        }

        return retString;
    }
    
    public String buildUrl(String url, List<NameValue> params) {
        if (!StringUtils.isEmpty(url) && !CollectionUtils.isEmpty(params)) {
            Uri uri = Uri.parse(url);
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder().scheme(uri.getScheme()).host(uri.getHost());
            
            for (NameValue param : params) {
                urlBuilder.addQueryParameter(param.getName(), param.getValue());
            }
            url = url + "?" + urlBuilder.build().encodedQuery();
        }
        
        return url;
    }

    /**
     * Posts the multipart body with no extra headers and returns the body text whatever the status
     * code, so unlike getStringWithParams it does not throw on a non-2xx reply. An IOException
     * from reading the body propagates unchanged.
     */
    public String postForString(String url, MultipartBody requestBody) throws NetworkException, IOException {
        Response response = postResponse(url, requestBody, new HashMap<String, String>());
        String responseBody = response.body().string();
        response.close();
        return responseBody;
    }
    
    /**
     * Posts a multipart body with the headers in headerMap and returns the open Response for the
     * caller to read and close. A null map means no headers.
     */
    public Response postResponse(String url, MultipartBody requestBody, Map<String, String> headerMap) throws NetworkException {
        if (headerMap == null) {
            headerMap = new HashMap<String, String>();
        }
        
        // FIXME param 序列化
        Logger.debug("OKHttpManager", "post url: " + url + " params: " + " headerMap: " + new MapWrapper(headerMap).toString());
        
        // A null body is replaced by one from a fresh MultipartBody builder, so the request always carries a
        // body.
        if (requestBody == null) {
            requestBody = new MultipartBody.Builder().build();
        }
        
        Request.Builder requestBuilder = new Request.Builder().post(requestBody).url(url);
        
        // Headers are applied after the url and body, and each replaces any value already set
        // under the same name.
        addHeaderMap(requestBuilder, headerMap);
        
        try {
            Response response = client.newCall(requestBuilder.build()).execute();
            
            Logger.debug("OKHttpManager", url + "返回的状态码是: " + response.code() + " >>> " + url);
            
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }
    
    /**
     * Works like postResponse but takes headers as a NameValue list, where a repeated name ends
     * with its last value.
     */
    @Override
    public Response execute(String url, MultipartBody requestBody, List<NameValue> headers) throws NetworkException {
        if (headers == null) {
            headers = new ArrayList<NameValue>();
        }
        
        // FIXME param 序列化
        Logger.debug("OKHttpManager", "post url: " + url + ", params: headers: " + ParamFormatter.format(headers));
        
        if (requestBody == null) {
            requestBody = new MultipartBody.Builder().build();
        }
        
        Request.Builder requestBuilder = new Request.Builder().post(requestBody).url(url);
        
        addHeaderList(requestBuilder, headers);
        
        try {
            Response response = client.newCall(requestBuilder.build()).execute();
            
            Logger.debug("OKHttpManager", url + "返回的状态码是: " + response.code());
            
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * Posts paramsMap as a url-encoded form, skipping any entry whose key or value is null. For
     * example, {a=1, b=null} sends only a=1. paramsMap must not be null, because its entries are
     * iterated directly. A null headerList adds no headers.
     */
    @Override
    public Response executeWithMap(String url, Map<String, String> paramsMap, ArrayList<NameValue> headerList) throws NetworkException {
        FormBody.Builder formEncodingBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                formEncodingBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        
        try {
            Request.Builder requestBuilder = new Request.Builder().post(formEncodingBuilder.build()).url(url);
            if (headerList != null) {
                for (NameValue header : headerList) {
                    requestBuilder = requestBuilder.header(header.getName(), header.getValue());
                }
            }
            
            Response response = client.newCall(requestBuilder.build()).execute();
            
            Logger.debug("OKHttpManager", url + "返回的状态码是: " + response.code());
            
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    /**
     * Returns the result of postForString, so the body text comes back for any status code.
     */
    @Override
    public String getString(String url, MultipartBody body) throws IOException, NetworkException {
        return postForString(url, body);
    }
    
    /**
     * List转成FormBody，空值以空串代替
     */
    private FormBody toFormBody(List<NameValue> headerList) {
        FormBody.Builder headersBuilder;
        FormBody headers;

        headersBuilder = new FormBody.Builder();
        // A null list yields an empty form. Null or empty values become "", so the builder
        // never receives a null value; names are passed as given.
        if (headerList == null) {
            headers = headersBuilder.build();
        } else {
            // Pairs are added in list order. A repeated name produces repeated form fields rather
            // than replacing the earlier one.
            for (NameValue nameValue : headerList) {
                String nameStr = nameValue.getName();
                String valueStr = nameValue.getValue();

                if (StringUtils.isEmpty(valueStr)) {
                    valueStr = "";
                }

                headersBuilder.add(nameStr, valueStr);
            }
            headers = headersBuilder.build();
        }

        return headers;
    }
    
    /**
     * 给Request.Builder添加Map中的header
     */
    private Request.Builder addHeaderMap(Request.Builder requestBuilder, Map<String, String> headerMap) {
        // A null map or builder is ignored, and the builder is returned as given so calls can be
        // chained.
        if (headerMap != null && requestBuilder != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }

        return requestBuilder;
    }
    
    /**
     * 给Request.Builder添加List中的header
     */
    private Request.Builder addHeaderList(Request.Builder requestBuilder, List<NameValue> headerList) {
        // A list can hold the same name twice. Because header() replaces, the last value wins.
        if (headerList != null && requestBuilder != null) {
            for (NameValue header : headerList) {
                requestBuilder.header(header.getName(), header.getValue());
            }
        }
        
        return requestBuilder;
    }
    
    /**
     * Sets each RequestHeader on the builder and logs its name and value. A null or empty array
     * leaves the builder untouched and logs nothing.
     */
    private Request.Builder addHeaderArray(Request.Builder requestBuilder, RequestHeader... headerArray) {
        if (requestBuilder != null && headerArray != null && headerArray.length > 0) {
            Logger.debug("OKHttpManager", "headers 的值是: ");
            
            for (RequestHeader header : headerArray) {
                requestBuilder.header(header.getName(), header.getValue());
                Logger.debug("OKHttpManager", "name: " + header.getName() + ", value: " + header.getValue());
            }
        }
        
        return requestBuilder;
    }
}
