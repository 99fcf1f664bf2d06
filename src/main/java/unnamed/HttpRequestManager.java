/*
 * Process-wide entry point for HTTP calls. Each method first stores the cookie string for the
 * target URL when one is given, then delegates to a single shared HttpRequestImpl. Because of
 * that, every request through the singleton uses the same client and cookie jar.
 */
package unnamed;

import okhttp3.Response;
import java.util.Map;

/**
 * Http相关操作管理类
 */
public class HttpRequestManager {
	/**
	 * Created once with the singleton, so every caller shares this client's connection settings
	 * and cookie jar.
	 */
	private HttpRequest client = new HttpRequestImpl();

	private HttpRequestManager() {

	}


	/**
	 * 单例模式
	 * 
	 * @return HttpRequestManager 单例对象
	 */
	public static HttpRequestManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public Response postForm(String url, Map<String, String> params,
			Map<String, String> headerArray, String cookies) throws NetworkException {
		// The cookie is stored only when StringUtils.isNotEmpty accepts it, and it is always
		// stored before the request is sent.
		if (StringUtils.isNotEmpty(cookies)) {
			client.setCookie(url, cookies);
		}
		return client.postForm(url, params, headerArray);
	}
	
	public Response get(String url, Map<String, String> headerArray, String cookies) throws NetworkException {
		if (StringUtils.isNotEmpty(cookies)) {
			client.setCookie(url, cookies);
		}
		return client.get(url, headerArray);
	}
	
	public Response postJson(String url, String json,
			Map<String, String> headerArray, String cookies) throws NetworkException {
		if (StringUtils.isNotEmpty(cookies)) {
			client.setCookie(url, cookies);
		}
		return client.postJson(url, json, headerArray);
	}

	/**
	 * Holder idiom: the static initializer runs when getInstance first touches this class. Class
	 * initialization creates the instance at most once, even with concurrent callers.
	 */
	static class InstanceHolder {
		private static HttpRequestManager INSTANCE;

		static {
			INSTANCE = new HttpRequestManager();
		}
	}
}
