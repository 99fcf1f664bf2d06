package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpRequestImpl implements HttpRequest {
	private static final eea JSON_MEDIA_TYPE = eea
			.a("application/json; charset=utf-8");
	private CookieJarImpl cookieJar = new CookieJarImpl();
	private eec httpClient = new eec.a()
			.a(60000L,
					TimeUnit.MILLISECONDS)
			.c(60000L,
					TimeUnit.MILLISECONDS)
			.b(60000L,
					TimeUnit.MILLISECONDS).a(cookieJar).a();

	@Override
	public eeh postForm(String url, Map<String, String> params, Map<String, String> headerArray) throws NetworkException {
		if (params == null) {
			params = new HashMap<String, String>();
		}
		logRequest("put url: " + url + " , params:"
				+ new JsonMap(params).toString() + ", " + "headerArray:"
				+ (headerArray != null ? headerArray.toString() : ""));
		eef.a requestBuilder = new eef.a().a(url).a(
				buildFormBody(params));
		addHeaders(requestBuilder, headerArray);
		try {
			eeh response = httpClient.a(requestBuilder.a()).a();
			logRequest(url + "返回的状态码是:" + response.c());
			return response;
		} catch (IOException e) {
			throw new NetworkException("手机网络错误,请稍候重试", e);
		}
	}

	@Override
	public eeh postJson(String url, String json,
			Map<String, String> headerArray)
			throws NetworkException {
		eeg requestBody = eeg.a(JSON_MEDIA_TYPE, json);
		eef.a requestBuilder = new eef.a()
				.a(url).b("Content-Type", "application/json").a(requestBody);
		addHeaders(requestBuilder, headerArray);
		try {
			eeh response = httpClient.a(requestBuilder.a()).a();
			logRequest(url + "返回的状态码是:" + response.c());
			return response;
		} catch (IOException e) {
			throw new NetworkException("手机网络错误,请稍候重试", e);
		}
	}

	@Override
	public eeh get(String url, Map<String, String> headerArray) throws NetworkException {
		logRequest("post url: " + url);
		eef.a requestBuilder = new eef.a().a(url);
		addHeaders(requestBuilder, headerArray);
		try {
			eeh response = httpClient.a(requestBuilder.a()).a();
			logRequest(url + "返回的状态码是: " + response.c());
			return response;
		} catch (IOException e) {
			throw new NetworkException("手机网络错误,请稍候重试", e);
		}
	}

	@Override
	public void setCookie(String url, String cookie) {
		edy httpUrl = edy.f(url);
		cookieJar.addCookie(httpUrl, cookie);
	}

	private void logRequest(String message) {
		NetLogger.getInstance().log("HttpRequestImpl", message);
	}

	private eef.a addHeaders(eef.a requestBuilder, Map<String, String> headerArray) {
		if (headerArray != null) {
			for (Map.Entry<String, String> entry : headerArray.entrySet()) {
				requestBuilder.a(entry.getKey(), entry.getValue());
			}
		}
		return requestBuilder;
	}

	private edv buildFormBody(Map<String, String> params) {
		edv formBody = null;
		edv.a builder = new edv.a();
		if (params == null) {
			formBody = builder.a();
		} else {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				if (StringUtil.isEmpty(value)) {
					value = "";
				}
				builder.a(key, value);
			}
			formBody = builder.a();
		}
		return formBody;
	}
}
