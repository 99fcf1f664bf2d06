package unnamed;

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
public class HttpManager2 implements HttpRequestClient {
    /**
     * Created lazily on the first getInstance call; every request then shares this one client and
     * its cookie store.
     */
    private static volatile HttpManager2 instance;
    public static final eea MEDIA_JSON = eea.a("application/json; charset=utf-8");
    public static final eea MEDIA_TEXT = eea.a("text/plain; charset=utf-8");
    public static final eea MEDIA_JPG = eea.a("img/jpg");
    public static final eea MEDIA_PNG = eea.a("img/png");

    /**
     * In milliseconds (60 000 ms = 60 s), and init applies it to all three builder timeouts.
     */
    private int timeout = 60 * 1000;
    private eec client;
    private CookieStore cookieStore;

    private HttpManager2() {
        init();
    }

    /**
     * Returns the instance of HttpManager2.
     * 
     * @return the instance of HttpManager2
     */
    public static HttpManager2 getInstance() {
        if (instance == null) {
            instance = new HttpManager2();
        }

        return instance;
    }

    /**
     * 初始化okhttp访问器
     */
    private void init() {
        // The store must exist before the client is built, because the builder receives it, and
        // setHeader and close work on this same store.
        cookieStore = new CookieStore();
        client = new eec.a()
                .a(timeout, TimeUnit.MILLISECONDS)
                .c(timeout, TimeUnit.MILLISECONDS)
                .b(timeout, TimeUnit.MILLISECONDS)
                .a(cookieStore)
                .a();
    }

    @Override
    public void setHeader(String url, String headerString) {
        // The header string is parsed as a cookie list of name=value pairs split on ';' or ','.
        // Each cookie is scoped to the domain derived from url and merged into the shared store.
        edy cookieUrl = edy.f(url);
        cookieStore.saveCookieString(cookieUrl, headerString);
    }
    
    @Override
    public void close(){
    	// Only the cookies are dropped; the client and the singleton stay usable afterwards.
    	cookieStore.clear();
    }

    @Override
    public String getStringWithHeaders(String url, List<NameValue> params, HttpHeader... headerArray) throws NetworkException {
        String retString;

        // An empty url returns "" without sending any request.
        if (StringUtils.isEmpty(url)) {
            retString = "";
        } else {
            if (params == null) {
                params = new ArrayList<NameValue>();
            }

            Logger5.debug("OKHttpManager", "post url: " + url + " , params:" + ParamFormatter.format(params) + ", headerArray:"
                    + (headerArray != null ? Arrays.toString(headerArray) : ""));

            // Here params become request headers through toHeaders, not query parameters, and
            // empty values are sent as "".
            eef.a requestBuilder = new eef.a().a(url).a(toHeaders(params));
            addHeaderArray(requestBuilder, headerArray);

            eeh response = null;
            try {
                response = client.a(requestBuilder.a()).a();
                int statusCode = response.c();

                Logger5.debug("OKHttpManager", url + "返回的状态码是:" + statusCode);

                // A non-success status and an IOException both surface as NetworkException. The
                // body is read into a String before the finally block closes the response.
                if (response.d()) {
                    retString = response.h().f();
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
    
    @Override
    public eeh executeWithHeaders(String url, List<NameValue> params, HttpHeader... headerArray) throws NetworkException{
        if (params == null) {
            params = new ArrayList<>();
        }
        
        // Here params go into the query string, unlike getStringWithHeaders, which sends them as
        // headers.
        String requestUrl = buildUrl(url, params);
        
        Logger5.debug("OKHttpManager", "get url:" + url + ", params:" + ParamFormatter.format(params)
                + ", headerArray: " + (headerArray != null && headerArray.length > 0 ? Arrays.asList(headerArray) : ""));
        
        eef.a requestBuilder = new eef.a().a(requestUrl);
        addHeaderArray(requestBuilder, headerArray);
        try {
            eeh response = client.a(requestBuilder.a()).a();
            int statusCode = response.c();
            // success is not checked here; the caller inspects the response
            Logger5.debug("OKHttpManager", "get url:" + url + ", params:" + ParamFormatter.format(params) + "返回的状态码是:" + statusCode + " >>> " + url);
            // The response is returned open, so the caller must close it.
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    @Override
    public String getStringWithParams(String url, List<NameValue> params) throws NetworkException {
        String retString = "";

        if (StringUtils.isEmpty(url)) {
            retString = "";
        } else {
            if (params == null) {
                params = new ArrayList<NameValue>();
            }

            // Params are appended to the query string; with no params the url is used as given.
            url = buildUrl(url, params);

            Logger5.debug("OKHttpManager", "get url with params: " + url);

            eef.a requestBuilder = new eef.a().a(url);
            
            eeh response = null;
            try {
                response = client.a(requestBuilder.a()).a();
                int statusCode = response.c();

                Logger5.debug("OKHttpManager", url + "返回的状态码是: " + statusCode);

                if (response.d()) {
                    retString = response.h().f();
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
        // With an empty url or an empty params list the url is returned unchanged. The url is
        // expected to carry no query yet, since the encoded pairs follow a literal "?".
        if (!StringUtils.isEmpty(url) && !ListUtils.isEmpty(params)) {
            Uri uri = Uri.parse(url);
            // Scheme and host only give the builder a valid base. Only its encoded query is used,
            // appended to the original url with its path intact.
            edy.a urlBuilder = new edy.a().a(uri.getScheme()).d(uri.getHost());
            
            for (NameValue param : params) {
                urlBuilder.a(param.getName(), param.getValue());
            }
            url = url + "?" + urlBuilder.c().k();
        }
        
        return url;
    }

    public String postForString(String url, eeb requestBody) throws NetworkException, IOException {
        // Sends no extra headers. The body is read into a String before the response is closed.
        eeh response = postResponse(url, requestBody, new HashMap<String, String>());
        String responseBody = response.h().f();
        response.close();
        return responseBody;
    }
    
    /**
     * The response is returned open and its status is not checked; the caller must inspect and
     * close it.
     */
    public eeh postResponse(String url, eeb requestBody, Map<String, String> headerMap) throws NetworkException {
        if (headerMap == null) {
            headerMap = new HashMap<String, String>();
        }
        
        // FIXME param 序列化
        Logger5.debug("OKHttpManager", "post url: " + url + " params: " + " headerMap: " + new MapFormatter(headerMap).toString());
        
        // A null body is replaced by one from a fresh eeb builder, so the request always carries a
        // body.
        if (requestBody == null) {
            requestBody = new eeb.a().a();
        }
        
        eef.a requestBuilder = new eef.a().a(requestBody).a(url);
        
        addHeaderMap(requestBuilder, headerMap);
        
        try {
            eeh response = client.a(requestBuilder.a()).a();
            
            Logger5.debug("OKHttpManager", url + "返回的状态码是: " + response.c() + " >>> " + url);
            
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }
    
    @Override
    public eeh execute(String url, eeb requestBody, List<NameValue> headers) throws NetworkException {
        if (headers == null) {
            headers = new ArrayList<NameValue>();
        }
        
        // FIXME param 序列化
        Logger5.debug("OKHttpManager", "post url: " + url + ", params: headers: " + ParamFormatter.format(headers));
        
        if (requestBody == null) {
            requestBody = new eeb.a().a();
        }
        
        eef.a requestBuilder = new eef.a().a(requestBody).a(url);
        
        addHeaderList(requestBuilder, headers);
        
        try {
            eeh response = client.a(requestBuilder.a()).a();
            
            Logger5.debug("OKHttpManager", url + "返回的状态码是: " + response.c());
            
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    @Override
    public eeh executeWithMap(String url, Map<String, String> paramsMap, ArrayList<NameValue> headerList) throws NetworkException {
        // paramsMap must not be null. Entries with a null key or a null value are skipped instead
        // of being encoded.
        edv.a formEncodingBuilder = new edv.a();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                formEncodingBuilder.a(entry.getKey(), entry.getValue());
            }
        }
        
        try {
            eef.a requestBuilder = new eef.a().a(formEncodingBuilder.a()).a(url);
            // A null headerList just means no extra headers; the response is returned open for the
            // caller to close.
            if (headerList != null) {
                for (NameValue header : headerList) {
                    requestBuilder = requestBuilder.a(header.getName(), header.getValue());
                }
            }
            
            eeh response = client.a(requestBuilder.a()).a();
            
            Logger5.debug("OKHttpManager", url + "返回的状态码是: " + response.c());
            
            return response;
        } catch (IOException e) {
            throw new NetworkException("手机网络错误,请稍候重试", e);
        }
    }

    @Override
    public String getString(String url, eeb body) throws IOException, NetworkException {
        // Delegates to postForString, so no extra headers are sent and the response is closed
        // after reading.
        return postForString(url, body);
    }
    
    /**
     * List转成edv，空值以空串代替
     */
    private edv toHeaders(List<NameValue> headerList) {
        edv.a headersBuilder;
        edv headers;

        headersBuilder = new edv.a();
        // A null list yields an empty header set. Null or empty values become "", so the builder
        // never receives a null value; names are passed as given.
        if (headerList == null) {
            headers = headersBuilder.a();
        } else {
            for (NameValue nameValue : headerList) {
                String nameStr = nameValue.getName();
                String valueStr = nameValue.getValue();

                if (StringUtils.isEmpty(valueStr)) {
                    valueStr = "";
                }

                headersBuilder.a(nameStr, valueStr);
            }
            headers = headersBuilder.a();
        }

        return headers;
    }
    
    /**
     * 给eef.a添加Map中的header
     */
    private eef.a addHeaderMap(eef.a requestBuilder, Map<String, String> headerMap) {
        // A null map or builder is tolerated, and the builder is returned unchanged.
        if (headerMap != null && requestBuilder != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                requestBuilder.a(entry.getKey(), entry.getValue());
            }
        }

        return requestBuilder;
    }
    
    /**
     * 给eef.a添加List中的header
     */
    private eef.a addHeaderList(eef.a requestBuilder, List<NameValue> headerList) {
        if (headerList != null && requestBuilder != null) {
            for (NameValue header : headerList) {
                requestBuilder.a(header.getName(), header.getValue());
            }
        }
        
        return requestBuilder;
    }
    
    private eef.a addHeaderArray(eef.a requestBuilder, HttpHeader... headerArray) {
        // A null or empty array adds nothing. Each header name and value is written to the debug
        // log.
        if (requestBuilder != null && headerArray != null && headerArray.length > 0) {
            Logger5.debug("OKHttpManager", "headers 的值是: ");
            
            for (HttpHeader header : headerArray) {
                requestBuilder.a(header.getName(), header.getValue());
                Logger5.debug("OKHttpManager", "name: " + header.getName() + ", value: " + header.getValue());
            }
        }
        
        return requestBuilder;
    }

	/**
	 * 内置的Cookie管理器
	 */
	class CookieStore implements edr {
		/**
		 * Every read and write of this list happens inside synchronized (lock).
		 */
		private List<edq> cookies;
		private Object lock;

		public CookieStore() {
			cookies = new ArrayList<edq>();
			lock = new Object();
		}

		@Override
		public void a(edy url, List<edq> cookies) {
			List<edq> validCookies = getValidCookies(url);
			if (!validCookies.isEmpty()) {
				synchronized (lock) {
					this.cookies.removeAll(validCookies);
				}
				List<edq> toBeAdded = new ArrayList<edq>();
				for (edq newCookie : cookies) {
					for (Iterator<edq> itor = validCookies.iterator(); itor.hasNext();) {
						edq oldCookie = itor.next();
						if (oldCookie.a().equalsIgnoreCase(newCookie.a())) {
							itor.remove();
							toBeAdded.add(newCookie);
						}
					}
				}
				synchronized (lock) {
					this.cookies.addAll(validCookies);
					this.cookies.addAll(toBeAdded);
				}
			} else {
				synchronized (lock) {
					this.cookies.addAll(cookies);
				}
			}
		}

		@Override
		public List<edq> a(edy url) {
			return getValidCookies(url);
		}

		public void saveCookieString(edy url, String cookieString) {
			List<edq> cookies = parseCookies(url, cookieString);
			a(url, cookies);
		}
		
		public void clear(){
			synchronized (lock){
				this.cookies.clear();
			}
		}

		/**
		 * Pairs are split on ';' or ','. Names starting with "$" are skipped, a pair without '='
		 * gets value "", and surrounding double quotes are stripped. For example
		 * "a=1;b=\"x\";$Path=/;c" gives a=1, b=x, c="". All cookies get the domain from
		 * getCookieDomain.
		 */
		private List<edq> parseCookies(edy pageUrl, String string) {
			List<edq> cookies = new ArrayList<edq>();
			int pos = 0;
			int pos2;
			int end = string.length();

			while (pos < end) {
				pos2 = een.a(string, pos, end, ";,");
				int equalChar = een.a(string, pos, pos2, '=');
				String cookieName = een.c(string, pos, equalChar);
				if (!cookieName.startsWith("$")) {
					String cookieValue = equalChar < pos2 ? een.c(string, equalChar + 1, pos2) : "";
					if (cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
						cookieValue = cookieValue.substring(1, cookieValue.length() - 1);
					}
					edq.a builder = new edq.a().a(cookieName).b(cookieValue).c(getCookieDomain(pageUrl.f()));
					cookies.add(builder.a());
				}
				// This skips the separator; once pos2 reaches end the loop stops.
				pos = pos2 + 1;
			}

			return cookies;
		}
		
		private List<edq> getValidCookies(edy pageUrl) {
			// Expired cookies are logged and left out of the result but stay in the list.
			List<edq> validCookies = new ArrayList<edq>();
			synchronized (lock) {
				for (edq cookie : cookies) {

					// 253402300799999L 表示未设置过期时间
					if (cookie.c() != 253402300799999L && cookie.c() < System.currentTimeMillis()) {
						Logger5.debug("OKHttpManager", "cookie expires = " + cookie.a() + "," + DateFormatUtil.formatDateTime(cookie.c()));
					} else if (cookie.a(pageUrl)) {
						validCookies.add(cookie);
					}
				}
			}
			return validCookies;
		}
		
		private String getCookieDomain(String url) {
			String regEx = "(?<=http://|\\.)[^.]*?\\.(com|cn|net|org|biz|info|cc|tv)";
			Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
			Matcher m = p.matcher(url);
			if (m.find()) {
				url = m.group();
			}
			// A trailing dot or a null canonical form throws IllegalArgumentException; a leading
			// dot is stripped.
			if (url.endsWith(".")) {
				throw new IllegalArgumentException();
			}
			if (url.startsWith(".")) {
				url = url.substring(1);
			}
			String canonicalDomain = een.a(url);
			if (canonicalDomain == null) {
				throw new IllegalArgumentException();
			}
			return canonicalDomain;
		}
	}
}
