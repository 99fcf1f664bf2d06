/*
 * Exposes one IHttpClient whose interface methods all forward to a delegate that init() builds
 * through OkHttpManager; getInstance returns the fixed INSTANCE object, while the delegate lives
 * in the separate static field instance. A request made before init runs dereferences a null
 * delegate. init passes an anonymous HttpConfig whose getters compute debug state, cache directory
 * and the inspection switch each time they are called, and return the interceptor list, hostname
 * verifier and proxy captured from init. Three helpers outside the interface build on the
 * forwarding methods.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fenritra.base.application.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Response;

public class HttpClient implements IHttpClient {

	/**
	 * Volatile so a delegate set by init on one thread is seen by requests on others; a later init
	 * replaces it for all callers.
	 */
	private static volatile IHttpClient instance;
	/**
	 * Created with the class and never replaced, so all callers share this facade even across
	 * repeated init calls.
	 */
	private static HttpClient INSTANCE = new HttpClient();

	/**
	 * One SslConfig object, obtained at class load and handed to each delegate built by init as
	 * its HostnameVerifier.
	 */
	private static final SslConfig hostnameVerifier = SslConfig.getHostnameVerifier();

	/**
	 * @param interceptors interceptor
	 */
	public static void init(final List<Interceptor> interceptors) {
		Proxy proxy = null;
		// With the proxy setting on, Proxy.NO_PROXY asks for direct connections; otherwise the
		// config reports null.
		if (SslConfig.PROXY.isEnabled()) {
			proxy = Proxy.NO_PROXY;
		}
		// Always passes false, whatever the proxy check above found.
		hostnameVerifier.setProxyEnabled(false);
		// A final copy is needed so the anonymous HttpConfig can capture it.
		final Proxy proxyForClient = proxy;
		instance = OkHttpManager.getInstance(new HttpConfig() {

			@Override
			public boolean isDebug() {
				return AccountManager.getBaseProvider().isDebug();
			}

			@Override
			public File getCacheDir() {
				// The cache sits in a subfolder of the app cache directory named by the
				// application id, e.g. <cacheDir>/<applicationId>.
				return new File(BaseApplication.getAppContext().getCacheDir().getAbsolutePath()
						+ File.separator + AccountManager.getBaseProvider().getApplicationId());
			}

			@Override
			public boolean isStethoEnabled() {
				// Switched on for debug builds and also when either channel check passes, even
				// with isDebug false.
				return isDebug() || ChannelUtil.isFeature() || ChannelUtil.isZenlanixInstrumented();
			}

			@Override
			public List<Interceptor> getInterceptors() {
				// Returns the same list object passed to init, so later changes to that list show
				// through here.
				return interceptors;
			}

			@Override
			public HostnameVerifier getHostnameVerifier() {
				return hostnameVerifier;
			}

			@Override
			public Proxy getProxy() {
				return proxyForClient;
			}
		});

	}

	public static HttpClient getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so getInstance is the only way to obtain the facade.
	 */
	private HttpClient() {
	}

	@Override
	public void setCookies(String serverUrl, String cookieValue) {
		instance.setCookies(serverUrl, cookieValue);
	}

	@Override
	public void clearCookies() {
		instance.clearCookies();
	}

	@Override
	public String postRequest(String postUrl, List<HttpRequestParam> urlParams, RequestHeader... extras)
			throws NetworkException {
		// Forwards unchanged, as each interface method below does; exceptions from the delegate
		// pass straight through.
		return instance.postRequest(postUrl, urlParams, extras);
	}

	@Override
	public String postRequest(String postUrl, Map<String, String> params, Map<String, String> headers)
			throws NetworkException {
		return instance.postRequest(postUrl, params, headers);
	}

	@Override
	public String postJsonRequest(String postUrl, String params, RequestHeader... extras)
			throws NetworkException {
		return instance.postJsonRequest(postUrl, params, extras);
	}

	@Override
	public String getRequest(String requestUrl, List<HttpRequestParam> urlParams, RequestHeader... extras)
			throws NetworkException {
		return instance.getRequest(requestUrl, urlParams, extras);
	}

	@Override
	public String getRequest(String requestUrl, List<HttpRequestParam> urlParams)
			throws NetworkException {
		return instance.getRequest(requestUrl, urlParams);
	}

	@Override
	public String getRequestWithoutTime(String requestUrl, List<HttpRequestParam> urlParams) throws NetworkException {
		return instance.getRequestWithoutTime(requestUrl, urlParams);
	}

	@Override
	public Response getRequestResponse(String requestUrl, List<HttpRequestParam> urlParams, RequestHeader... extras)
			throws NetworkException {
		return instance.getRequestResponse(requestUrl, urlParams, extras);
	}

	@Override
	public Bitmap getBitmapByUrl(String loginUrl) throws NetworkException {
		return instance.getBitmapByUrl(loginUrl);
	}

	@Override
	public Bitmap getBitmapByUrl(String loginUrl, int width, int height) throws NetworkException {
		return instance.getBitmapByUrl(loginUrl, width, height);
	}

	/**
	 * Not part of IHttpClient. It passes a null parameter list to the delegate.
	 */
	public InputStream getInputStream(String url) throws NetworkException {
		return getInputStreamByUrl(url, null);
	}

	@Override
	public InputStream getInputStreamByUrl(String url, List<HttpRequestParam> list) throws NetworkException {
		return instance.getInputStreamByUrl(url, list);
	}

	@Override
	public String postRequestResponse(String postUrl, MultipartBody requestBody)
			throws NetworkException, IOException {
		return instance.postRequestResponse(postUrl, requestBody);
	}

	@Override
	public Response postRequestResponse(String postUrl, MultipartBody requestBody,
                                              RequestHeader... extras) throws NetworkException {
		return instance.postRequestResponse(postUrl, requestBody, extras);
	}

	@Override
	public Response postFormRequestResponse(String postUrl, Map<String, String> params, RequestHeader... extras) throws NetworkException {
		return instance.postFormRequestResponse(postUrl, params, extras);
	}

	@Override
	public Response postRequestResponse(String postUrl, MultipartBody requestBody,
                                              Map<String, String> params) throws NetworkException {
		return instance.postRequestResponse(postUrl, requestBody, params);
	}

	@Override
	public Response postRequestResponse(String postUrl, MultipartBody requestBody,
                                              List<HttpRequestParam> params) throws NetworkException {
		return instance.postRequestResponse(postUrl, requestBody, params);
	}

	/**
	 * Not part of IHttpClient. It is the same as the Map form of postRequestResponse.
	 */
	public Response postWithMap(final String postUrl, final MultipartBody requestBody,
			final Map<String, String> params) throws NetworkException {
		return postRequestResponse(postUrl, requestBody, params);
	}

	/**
	 * Not part of IHttpClient. A null response from the delegate throws a NullPointerException
	 * here.
	 */
	public String postRequestString(final String postUrl, final MultipartBody requestBody,
			final List<HttpRequestParam> params) throws NetworkException, IOException {
		final Response response = postRequestResponse(postUrl, requestBody, params);
		// body().string() reads the whole body into memory and closes it, so the response body
		// cannot be read again afterwards.
		return response.body().string();
	}

	@Override
	public String downloadFile(String fileUrl, File localFile)
			throws NetworkException {
		return instance.downloadFile(fileUrl, localFile);
	}

	@Override
	public String uploadFile(String uploadUrl, MultipartBody multiBody)
			throws IOException, NetworkException {
		return instance.uploadFile(uploadUrl, multiBody);
	}

	@Override
	public Response getRequestResponse(String requestUrl) throws NetworkException {
		// This one-argument form goes straight to the delegate, not through the three-argument
		// getRequestResponse above.
		return instance.getRequestResponse(requestUrl);
	}

	@Override
	public Response postJsonRequestResponse(String postUrl, String json, RequestHeader... extras) throws NetworkException {
		return instance.postJsonRequestResponse(postUrl, json, extras);
	}

	@Override
	public Response deleteJsonRequestResponse(String requestUrl, String json, RequestHeader... extras) throws NetworkException {
		return instance.deleteJsonRequestResponse(requestUrl, json, extras);
	}

	@Override
	public Response postRequestResponse(String postUrl, List<HttpRequestParam> params, RequestHeader... extras) throws NetworkException {
		return instance.postRequestResponse(postUrl, params, extras);
	}

	@Override
	public Response putFormRequestResponse(String url, Map<String, String> params, RequestHeader... extras) throws NetworkException {
		return instance.putFormRequestResponse(url, params, extras);
	}

	@Override
	public Response putJsonRequestResponse(String url, String jsonContent, RequestHeader... extras)
			throws NetworkException {
		return instance.putJsonRequestResponse(url, jsonContent, extras);
	}

}
