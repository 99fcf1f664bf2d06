/*
 * Runs blocking HTTP requests with OkHttp: GET, form POST and JSON POST. Each builds a Request,
 * applies the caller's headers, executes it synchronously on the calling thread and returns the
 * raw Response. All calls share one OkHttpClient whose cookie jar is the MemoryCookieJar field, so
 * cookies written through setCookie land in the same jar the client consults when sending. I/O
 * failures become NetworkException with a user-facing message, while HTTP error statuses are
 * returned rather than thrown.
 */
package unnamed;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpRequestImpl implements HttpRequest {
	/**
	 * Content type for postJson bodies, so RequestBody.create encodes the JSON string as UTF-8.
	 */
	private static final MediaType JSON_MEDIA_TYPE = MediaType
			.parse("application/json; charset=utf-8");
	/**
	 * The same instance is passed to cookieJar() below, which is why setCookie can write into it
	 * and have the client see it.
	 */
	private MemoryCookieJar cookieJar = new MemoryCookieJar();
	/**
	 * One client per instance, with 60-second connect, write and read timeouts. A request that
	 * stalls longer fails with IOException and surfaces as NetworkException.
	 */
	private OkHttpClient httpClient = new OkHttpClient.Builder()
			.connectTimeout(60000L,
					TimeUnit.MILLISECONDS)
			.writeTimeout(60000L,
					TimeUnit.MILLISECONDS)
			.readTimeout(60000L,
					TimeUnit.MILLISECONDS).cookieJar(cookieJar).build();

	@Override
	public Response postForm(String url, Map<String, String> params, Map<String, String> headerArray) throws NetworkException {
		// A null params map becomes an empty one, so both the JSONObject log line and the form
		// body work on an empty map and the request is a POST with an empty form.
		if (params == null) {
			params = new HashMap<String, String>();
		}
		logRequest("put url: " + url + " , params:"
				+ new JSONObject(params).toString() + ", " + "headerArray:"
				+ (headerArray != null ? headerArray.toString() : ""));
		Request.Builder requestBuilder = new Request.Builder().url(url).post(
				buildFormBody(params));
		// Headers go on after the URL and body. Because addHeaders uses header(), a caller value
		// replaces any earlier value with the same name.
		addHeaders(requestBuilder, headerArray);
		try {
			// execute() blocks, so callers must run this off Android's main thread. The Response
			// is returned open, and the caller owns closing its body.
			Response response = httpClient.newCall(requestBuilder.build()).execute();
			logRequest(url + "返回的状态码是:" + response.code());
			return response;
		} catch (IOException e) {
			throw new NetworkException("手机网络错误,请稍候重试", e);
		}
	}

	@Override
	public Response postJson(String url, String json,
			Map<String, String> headerArray)
			throws NetworkException {
		RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, json);
		// The Content-Type is added with addHeader first. A Content-Type entry in headerArray is
		// then applied through header() and replaces it.
		Request.Builder requestBuilder = new Request.Builder()
				.url(url).addHeader("Content-Type", "application/json").post(requestBody);
		addHeaders(requestBuilder, headerArray);
		try {
			Response response = httpClient.newCall(requestBuilder.build()).execute();
			logRequest(url + "返回的状态码是:" + response.code());
			return response;
		} catch (IOException e) {
			throw new NetworkException("手机网络错误,请稍候重试", e);
		}
	}

	@Override
	public Response get(String url, Map<String, String> headerArray) throws NetworkException {
		logRequest("post url: " + url);
		Request.Builder requestBuilder = new Request.Builder().url(url);
		addHeaders(requestBuilder, headerArray);
		try {
			Response response = httpClient.newCall(requestBuilder.build()).execute();
			logRequest(url + "返回的状态码是: " + response.code());
			return response;
		} catch (IOException e) {
			throw new NetworkException("手机网络错误,请稍候重试", e);
		}
	}

	@Override
	public void setCookie(String url, String cookie) {
		// HttpUrl.parse yields null for a string that is not an http or https URL, and that result
		// is passed to the jar unchanged.
		HttpUrl httpUrl = HttpUrl.parse(url);
		cookieJar.saveCookieString(httpUrl, cookie);
	}

	private void logRequest(String message) {
		Logger.getInstance().log("HttpRequestImpl", message);
	}

	/**
	 * Copies each entry of headerArray into the builder; a null map adds nothing. The builder is
	 * returned for chaining, but the callers here ignore the return value.
	 */
	private Request.Builder addHeaders(Request.Builder requestBuilder, Map<String, String> headerArray) {
		if (headerArray != null) {
			for (Map.Entry<String, String> entry : headerArray.entrySet()) {
				requestBuilder.header(entry.getKey(), entry.getValue());
			}
		}
		return requestBuilder;
	}

	/**
	 * Builds a URL-encoded form body in the map's iteration order. Values that StringUtils.isEmpty
	 * flags are sent as empty strings, so {a=null} is sent as "a=".
	 */
	private FormBody buildFormBody(Map<String, String> params) {
		FormBody formBody = null;
		FormBody.Builder builder = new FormBody.Builder();
		if (params == null) {
			formBody = builder.build();
		} else {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				if (StringUtils.isEmpty(value)) {
					value = "";
				}
				builder.add(key, value);
			}
			formBody = builder.build();
		}
		return formBody;
	}
}
