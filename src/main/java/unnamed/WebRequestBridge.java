package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import com.fenritra.base.jssdk.http.RequestParam;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求JS桥方法
 */
public class WebRequestBridge {
	public static dnt<JsSdkApi.HttpResult> fetchGetAsync(
			final String url, final Map<String, String> params,
			final String attach, final String cookies, final boolean isDownloadImg) {
		return RxUtils.callAsync(new Callable<JsSdkApi.HttpResult>() {
			@Override
			public JsSdkApi.HttpResult call() throws Exception {
				eeh response = HttpRequestManager.getInstance().get(url, params, cookies);
				return buildResponseData(response, attach, isDownloadImg);
			}
		});
	}
	
	public static dnt<JsSdkApi.HttpResult> fetchPostFormAsync(
			final String url, final Map<String, String> params,
			final Map<String, String> headers,
			final String attach, final String cookies, final boolean isDownloadImg) {
		return RxUtils.callAsync(new Callable<JsSdkApi.HttpResult>() {
			@Override
			public JsSdkApi.HttpResult call() throws Exception {
				eeh response = HttpRequestManager.getInstance().postForm(url, params, headers, cookies);
				return buildResponseData(response, attach, isDownloadImg);
			}
		});
	}
	
	public static dnt<JsSdkApi.HttpResult> fetchPostJsonAsync(
			final String url, final String json,
			final Map<String, String> headers,
			final String attach, final String cookies, final boolean isDownloadImg) {
		return RxUtils.callAsync(new Callable<JsSdkApi.HttpResult>() {
			@Override
			public JsSdkApi.HttpResult call() throws Exception {
				eeh response = HttpRequestManager.getInstance().postJson(url, json, headers, cookies);
				return buildResponseData(response, attach, isDownloadImg);
			}
		});
	}
	
	/**
	 * 表单post请求
	 */
	public static void postFormRequest(final WebView webView, final String json) {
		dnt.b(json)
				.a(dte.b())
				.b(new dow() {
					@Override
					public Object apply(Object bridgeParam) throws Exception {
						return new Gson().fromJson(json, RequestParam.class);
					}
				})
				.b(new dow() {
					@Override
					public Object apply(Object param) throws Exception {
						RequestParam requestParam = (RequestParam) param;
						eeh response = HttpRequestManager.getInstance().postForm(requestParam.getUrl(),
								requestParam.getParams(), requestParam.getHeaders(), requestParam.getCookies());
						return new Pair<>(response, requestParam.getAttach());
					}
				})
				.b(new dow() {
					@Override
					public Object apply(Object result) throws Exception {
						Pair<eeh, String> pairResult = (Pair<eeh, String>) result;
						return buildTextResponseJson(pairResult.first, pairResult.second);
					}
				})
				.a(doe.a())
				.c(new dnz() {
					@Override
					public void a_(Object response) {
						WebViewJsBridge.callJsFunction(webView, "onPostFormRequestDone", (String) response);
					}

					@Override
					public void a(Throwable e) {
					}

					@Override
					public void e_() {
					}

					@Override
					public void a(doh d) {
					}
				});
	}
	
	/**
	 * body请求
	 */
	public static void postBodyRequest(final WebView webView, final String json) {
		dnt.b(json)
				.a(dte.b())
				.b(new dow() {
					@Override
					public Object apply(Object param) throws Exception {
						return new Gson().fromJson(json, RequestParam.class);
					}
				})
				.b(new dow() {
					@Override
					public Object apply(Object param) throws Exception {
						RequestParam requestParam = (RequestParam) param;
						eeh response = HttpRequestManager.getInstance().postJson(requestParam.getUrl(),
								requestParam.getBody(), requestParam.getHeaders(), requestParam.getCookies());
						return new Pair<>(response, requestParam.getAttach());
					}
				})
				.b(new dow() {
					@Override
					public Object apply(Object result) throws Exception {
						Pair<eeh, String> pairResult = (Pair<eeh, String>) result;
						return buildTextResponseJson(pairResult.first, pairResult.second);
					}
				})
				.a(doe.a())
				.c(new dnz() {
					@Override
					public void a_(Object response) {
						WebViewJsBridge.callJsFunction(webView, "onPostBodyRequestDone", (String) response);
					}

					@Override
					public void a(Throwable e) {

					}

					@Override
					public void e_() {

					}

					@Override
					public void a(doh d) {

					}
				});
	}
	
	/**
	 * get请求
	 */
	public static void getRequest(final WebView webView, final String json) {
		dnt.b(json)
				.a(dte.b())
				.b(new dow() {
					@Override
					public Object apply(Object param) throws Exception {
						return new Gson().fromJson(json, RequestParam.class);
					}
				})
				.b(new dow() {
					@Override
					public Object apply(Object param) throws Exception {
						RequestParam requestParam = (RequestParam) param;
						eeh response = HttpRequestManager.getInstance().get(requestParam.getUrl(),
								requestParam.getHeaders(), requestParam.getCookies());
						return new Pair<>(response, requestParam.getAttach());
					}
				})
				.b(new dow() {
					@Override
					public Object apply(Object result) throws Exception {
						Pair<eeh, String> pairResult = (Pair<eeh, String>) result;
						return buildTextResponseJson(pairResult.first, pairResult.second);
					}
				})
				.a(doe.a())
				.c(new dnz() {
					@Override
					public void a_(Object response) {
						WebViewJsBridge.callJsFunction(webView, "onGetRequestDone", (String) response);
					}

					@Override
					public void a(Throwable e) {

					}

					@Override
					public void e_() {

					}

					@Override
					public void a(doh d) {

					}
				});
	}
	
	/**
	 * 获取图片请求
	 */
	public static void getImageRequest(final WebView webView, final String json) {
		dnt.b(json)
				.a(dte.b())
				.b(new dow() {
					@Override
					public Object apply(Object param) throws Exception {
						return new Gson().fromJson(json, RequestParam.class);
					}
				})
				.b(new dow() {
					@Override
					public Object apply(Object param) throws Exception {
						RequestParam requestParam = (RequestParam) param;
						eeh response = HttpRequestManager.getInstance().get(requestParam.getUrl(),
								requestParam.getHeaders(), requestParam.getCookies());
						return new Pair<>(response, requestParam.getAttach());
					}
				})
				.b(new dow() {
					@Override
					public Object apply(Object result) throws Exception {
						Pair<eeh, String> pairResult = (Pair<eeh, String>) result;
						return buildImageResponseJson(pairResult.first, pairResult.second);
					}
				})
				.a(doe.a())
				.c(new dnz() {
					@Override
					public void a_(Object response) {
						WebViewJsBridge.callJsFunction(webView, "onGetImageRequestDone", (String) response);
					}

					@Override
					public void a(Throwable e) {
						Logger.debug("MockNetwork", e.getLocalizedMessage());
						Logger.error(e);
					}

					@Override
					public void e_() {

					}

					@Override
					public void a(doh d) {

					}
				});
	}
	
	/**
	 * 构建请求结果数据
	 * @param response 请求结果
	 * @param attach 附着参数
	 * @param isDownloadImg 是否按图片处理返回内容
	 */
	private static JsSdkApi.HttpResult buildResponseData(eeh response, String attach,
			boolean isDownloadImg) throws JSONException, IOException {
		JSONObject responseData = new JSONObject();
		responseData.put("statusCode", response.c());
		responseData.put("responseURL", response.a().a().toString());
		JSONObject headerObject = toJsonObject(response.g());
		if (!TextUtils.isEmpty(attach)) {
			headerObject.put("jssdk_attach", attach);
		}
		responseData.put("header", headerObject);
		if (isDownloadImg) {
			responseData.put("data", encodeImageBody(response));
		} else {
			String textResponse = response.h().f();
			try {
				responseData.put("data", new JSONObject(textResponse));
			} catch (Exception e) {
				Logger.debug("Return data not json...");
				responseData.put("data", textResponse);
			}
		}
		return new JsSdkApi.HttpResult(true, 0, "success", responseData);
	}
	
	/**
	 * 创建图片形式的返回json数据
	 * @param response 返回结果
	 * @param attach 附着参数
	 */
	private static String buildImageResponseJson(eeh response, String attach) {
		JSONObject result = new JSONObject();
		try {
			result.put("code", response.c());
			result.put("responseBody", encodeImageBody(response));
			result.put("responseHeader", toJsonObject(response.g()).toString());
			result.put("redirectUrl", response.a().a().toString());
			result.put("attach", attach);
		} catch (JSONException e) {
			Logger.error(e);
		}
		Logger.debug("MockNetwork", result.toString());
		return result.toString();
	}
	
	/**
	 * 将图片响应体编码为字符串，无法解码时返回空串
	 * @param response 请求结果
	 */
	private static String encodeImageBody(eeh response) {
		Bitmap image = null;
		InputStream inputStream = response.h().d();
		if (inputStream != null) {
			image = BitmapFactory.decodeStream(inputStream);
		}
		return (image == null) ? "" : BitmapUtils.toBase64(image);
	}
	
	/**
	 * 创建纯文本形式的返回json数据
	 */
	private static String buildTextResponseJson(eeh response, String attach) {
		JSONObject result = new JSONObject();
		try {
			result.put("code", response.c());
			result.put("responseBody", response.h().f());
			result.put("responseHeader", toJsonObject(response.g()).toString());
			result.put("redirectUrl", response.a().a().toString());
			result.put("attach", attach);
		} catch (JSONException | IOException e) {
			Logger.error(e);
		}
		Logger.debug("MockNetwork", result.toString());
		return result.toString();
	}
	
	private static JSONObject toJsonObject(edx headers) {
		JSONObject headerObj = new JSONObject();
		if (headers != null && headers.a() > 0) {
			try {
				for (String name : headers.b()) {
					headerObj.put(name, headers.a(name));
				}
			} catch (JSONException e) {
				Logger.error(e);
			}
		}
		return headerObj;
	}
}
