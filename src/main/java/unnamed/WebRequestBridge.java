/*
 * Bridges web pages and native HTTP. Requests, given as JSON or as arguments, go through the
 * HttpRequestManager singleton off the main thread, and their responses are turned back into JSON.
 * The fetch*Async methods return Observables that emit a JsSdkApi.HttpResult whose data is the
 * body as a JSONObject, a plain string or a BitmapUtils.toBase64 image string. The four WebView
 * methods parse a RequestParam with Gson on the io scheduler, perform the call and build a result
 * string. On the main thread they pass that string, or an errorMsg object on any failure, to a
 * fixed JavaScript callback name.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Headers;
import okhttp3.Response;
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
	/**
	 * params is handed to get as its header map, so its entries are sent as request headers, not
	 * query parameters. The URL is used exactly as given.
	 */
	public static Observable<JsSdkApi.HttpResult> fetchGetAsync(
			final String url, final Map<String, String> params,
			final String attach, final String cookies, final boolean isDownloadImg) {
		return RxUtils.callAsync(new Callable<JsSdkApi.HttpResult>() {
			@Override
			public JsSdkApi.HttpResult call() throws Exception {
				Response response = HttpRequestManager.getInstance().get(url, params, cookies);
				return buildResponseData(response, attach, isDownloadImg);
			}
		});
	}
	
	/**
	 * Form POST variant: params become the form body and headers the request headers, and a
	 * non-empty cookie string is stored before sending.
	 */
	public static Observable<JsSdkApi.HttpResult> fetchPostFormAsync(
			final String url, final Map<String, String> params,
			final Map<String, String> headers,
			final String attach, final String cookies, final boolean isDownloadImg) {
		return RxUtils.callAsync(new Callable<JsSdkApi.HttpResult>() {
			@Override
			public JsSdkApi.HttpResult call() throws Exception {
				Response response = HttpRequestManager.getInstance().postForm(url, params, headers, cookies);
				return buildResponseData(response, attach, isDownloadImg);
			}
		});
	}
	
	/**
	 * JSON POST variant: json is sent unchanged as the body with the JSON content type.
	 */
	public static Observable<JsSdkApi.HttpResult> fetchPostJsonAsync(
			final String url, final String json,
			final Map<String, String> headers,
			final String attach, final String cookies, final boolean isDownloadImg) {
		return RxUtils.callAsync(new Callable<JsSdkApi.HttpResult>() {
			@Override
			public JsSdkApi.HttpResult call() throws Exception {
				Response response = HttpRequestManager.getInstance().postJson(url, json, headers, cookies);
				return buildResponseData(response, attach, isDownloadImg);
			}
		});
	}
	
	/**
	 * 表单post请求
	 */
	public static void postFormRequest(final WebView webView, final String json) {
		// Observable.just emits the json string once. observeOn(io) moves parsing, the blocking
		// network call and result building onto an io thread.
		Observable.just(json)
				.observeOn(Schedulers.io())
				.map(new Function() {
					@Override
					public Object apply(Object bridgeParam) throws Exception {
						// Parses the captured json rather than the emitted value; both are the
						// same string. A malformed string throws and is routed to onError.
						return new Gson().fromJson(json, RequestParam.class);
					}
				})
				.map(new Function() {
					@Override
					public Object apply(Object param) throws Exception {
						RequestParam requestParam = (RequestParam) param;
						// A NetworkException here skips the remaining map steps and goes straight
						// to onError.
						Response response = HttpRequestManager.getInstance().postForm(requestParam.getUrl(),
								requestParam.getParams(), requestParam.getHeaders(), requestParam.getCookies());
						// Pairs the still-open Response with the attach value so the next step can
						// echo attach back to the page.
						return new Pair<>(response, requestParam.getAttach());
					}
				})
				.map(new Function() {
					@Override
					public Object apply(Object result) throws Exception {
						Pair<Response, String> pairResult = (Pair<Response, String>) result;
						// Reading the body into a string consumes and closes the response.
						return buildTextResponseJson(pairResult.first, pairResult.second);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer() {
					@Override
					public void onNext(Object response) {
						// Runs on the main thread, where WebView calls must happen, and passes the
						// JSON string to the page's onPostFormRequestDone.
						WebViewJsBridge.callJsFunction(webView, "onPostFormRequestDone", (String) response);
					}

					@Override
					public void onError(Throwable e) {
						Logger.error(e);
						// Any stage's failure, including Gson parsing and NetworkException, lands
						// here, and the page receives the error JSON in place of a result.
						WebViewJsBridge.callJsFunction(webView, "onPostFormRequestDone", buildErrorResponseJson(e));
					}

					@Override
					public void onComplete() {
					}

					@Override
					public void onSubscribe(Disposable d) {
					}
				});
	}
	
	/**
	 * body请求
	 */
	public static void postBodyRequest(final WebView webView, final String json) {
		// Same pipeline as postFormRequest, but it sends a JSON POST and answers the page's
		// onPostBodyRequestDone.
		Observable.just(json)
				.observeOn(Schedulers.io())
				.map(new Function() {
					@Override
					public Object apply(Object param) throws Exception {
						return new Gson().fromJson(json, RequestParam.class);
					}
				})
				.map(new Function() {
					@Override
					public Object apply(Object param) throws Exception {
						RequestParam requestParam = (RequestParam) param;
						// The body string from RequestParam is sent as the JSON payload, and
						// headers and cookies are handled as in the form variant.
						Response response = HttpRequestManager.getInstance().postJson(requestParam.getUrl(),
								requestParam.getBody(), requestParam.getHeaders(), requestParam.getCookies());
						return new Pair<>(response, requestParam.getAttach());
					}
				})
				.map(new Function() {
					@Override
					public Object apply(Object result) throws Exception {
						Pair<Response, String> pairResult = (Pair<Response, String>) result;
						return buildTextResponseJson(pairResult.first, pairResult.second);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer() {
					@Override
					public void onNext(Object response) {
						WebViewJsBridge.callJsFunction(webView, "onPostBodyRequestDone", (String) response);
					}

					@Override
					public void onError(Throwable e) {
						Logger.error(e);
						// Failures reach the page under the same callback name as successes,
						// distinguished only by the errorMsg field.
						WebViewJsBridge.callJsFunction(webView, "onPostBodyRequestDone", buildErrorResponseJson(e));
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}
	
	/**
	 * get请求
	 */
	public static void getRequest(final WebView webView, final String json) {
		// GET variant: only the url, headers and cookies of RequestParam are used, and the result
		// goes to onGetRequestDone.
		Observable.just(json)
				.observeOn(Schedulers.io())
				.map(new Function() {
					@Override
					public Object apply(Object param) throws Exception {
						return new Gson().fromJson(json, RequestParam.class);
					}
				})
				.map(new Function() {
					@Override
					public Object apply(Object param) throws Exception {
						RequestParam requestParam = (RequestParam) param;
						// The URL is requested exactly as given; RequestParam params are not
						// appended to it.
						Response response = HttpRequestManager.getInstance().get(requestParam.getUrl(),
								requestParam.getHeaders(), requestParam.getCookies());
						return new Pair<>(response, requestParam.getAttach());
					}
				})
				.map(new Function() {
					@Override
					public Object apply(Object result) throws Exception {
						Pair<Response, String> pairResult = (Pair<Response, String>) result;
						return buildTextResponseJson(pairResult.first, pairResult.second);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer() {
					@Override
					public void onNext(Object response) {
						WebViewJsBridge.callJsFunction(webView, "onGetRequestDone", (String) response);
					}

					@Override
					public void onError(Throwable e) {
						Logger.error(e);
						WebViewJsBridge.callJsFunction(webView, "onGetRequestDone", buildErrorResponseJson(e));
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}
	
	/**
	 * 获取图片请求
	 */
	public static void getImageRequest(final WebView webView, final String json) {
		// Same GET as getRequest, but the body is decoded as a bitmap and answered to
		// onGetImageRequestDone.
		Observable.just(json)
				.observeOn(Schedulers.io())
				.map(new Function() {
					@Override
					public Object apply(Object param) throws Exception {
						return new Gson().fromJson(json, RequestParam.class);
					}
				})
				.map(new Function() {
					@Override
					public Object apply(Object param) throws Exception {
						RequestParam requestParam = (RequestParam) param;
						Response response = HttpRequestManager.getInstance().get(requestParam.getUrl(),
								requestParam.getHeaders(), requestParam.getCookies());
						return new Pair<>(response, requestParam.getAttach());
					}
				})
				.map(new Function() {
					@Override
					public Object apply(Object result) throws Exception {
						Pair<Response, String> pairResult = (Pair<Response, String>) result;
						// An undecodable body yields an empty responseBody rather than an error,
						// and the response is closed inside encodeImageBody.
						return buildImageResponseJson(pairResult.first, pairResult.second);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer() {
					@Override
					public void onNext(Object response) {
						WebViewJsBridge.callJsFunction(webView, "onGetImageRequestDone", (String) response);
					}

					@Override
					public void onError(Throwable e) {
						// Logs the message under the MockNetwork tag before logging the full
						// error.
						Logger.debug("MockNetwork", e.getLocalizedMessage());
						Logger.error(e);
						WebViewJsBridge.callJsFunction(webView, "onGetImageRequestDone", buildErrorResponseJson(e));
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}
	
	/**
	 * 构建请求结果数据
	 * @param response 请求结果
	 * @param attach 附着参数
	 * @param isDownloadImg 是否按图片处理返回内容
	 */
	private static JsSdkApi.HttpResult buildResponseData(Response response, String attach,
			boolean isDownloadImg) throws JSONException, IOException {
		// Builds {statusCode, responseURL, header, data}. responseURL comes from the final
		// request, so it differs from the input URL after redirects.
		JSONObject responseData = new JSONObject();
		responseData.put("statusCode", response.code());
		responseData.put("responseURL", response.request().url().toString());
		JSONObject headerObject = toJsonObject(response.headers());
		// attach is echoed back inside the header object under jssdk_attach, replacing any
		// response header with that name.
		if (!TextUtils.isEmpty(attach)) {
			headerObject.put("jssdk_attach", attach);
		}
		responseData.put("header", headerObject);
		if (isDownloadImg) {
			// Image mode reads and closes the response inside encodeImageBody.
			responseData.put("data", encodeImageBody(response));
		} else {
			// string() reads the whole body into memory and closes it, so it can be called only
			// once per response.
			String textResponse = response.body().string();
			try {
				// A body that parses as a JSON object is embedded as an object; anything else is
				// kept as the raw string. For example, {"a":1} gives data {"a":1}, while [1,2]
				// gives data "[1,2]".
				responseData.put("data", new JSONObject(textResponse));
			} catch (Exception e) {
				Logger.debug("Return data not json...");
				responseData.put("data", textResponse);
			}
		}
		// Every response that gets this far is reported as success with code 0, so HTTP error
		// statuses are visible only in statusCode.
		return new JsSdkApi.HttpResult(true, 0, "success", responseData);
	}
	
	/**
	 * 创建图片形式的返回json数据
	 * @param response 返回结果
	 * @param attach 附着参数
	 */
	private static String buildImageResponseJson(Response response, String attach) {
		// Uses different field names from buildResponseData, and sends headers as a JSON string
		// rather than a nested object.
		JSONObject result = new JSONObject();
		try {
			result.put("code", response.code());
			result.put("responseBody", encodeImageBody(response));
			result.put("responseHeader", toJsonObject(response.headers()).toString());
			result.put("redirectUrl", response.request().url().toString());
			// A null attach makes org.json's put remove the key, so the field is absent rather
			// than null.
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
	private static String encodeImageBody(Response response) {
		Bitmap image = null;
		// The stream is obtained before the try, and the finally closes the response whether or
		// not decoding succeeds.
		InputStream inputStream = response.body().byteStream();
		try {
			if (inputStream != null) {
				// decodeStream returns null for data it cannot decode, which leads to an empty
				// string below.
				image = BitmapFactory.decodeStream(inputStream);
			}
		} finally {
			response.close();
		}
		return (image == null) ? "" : BitmapUtils.toBase64(image);
	}
	
	/**
	 * 创建纯文本形式的返回json数据
	 */
	private static String buildTextResponseJson(Response response, String attach) {
		JSONObject result = new JSONObject();
		try {
			result.put("code", response.code());
			// If reading the body throws IOException, filling stops and only the fields already
			// put are returned, for example {"code":200}.
			result.put("responseBody", response.body().string());
			result.put("responseHeader", toJsonObject(response.headers()).toString());
			result.put("redirectUrl", response.request().url().toString());
			result.put("attach", attach);
		} catch (JSONException | IOException e) {
			Logger.error(e);
		}
		Logger.debug("MockNetwork", result.toString());
		return result.toString();
	}
	
	/**
	 * Builds {"errorMsg": message}. Because org.json drops keys whose value is null, a null
	 * message produces {}.
	 */
	private static String buildErrorResponseJson(Throwable e) {
		JSONObject result = new JSONObject();
		try {
			result.put("errorMsg", e.getLocalizedMessage());
		} catch (JSONException je) {
			Logger.error(je);
		}
		return result.toString();
	}
	
	/**
	 * Flattens headers into one object. For a repeated header name, headers.get returns only the
	 * last value, so earlier values are dropped.
	 */
	private static JSONObject toJsonObject(Headers headers) {
		JSONObject headerObj = new JSONObject();
		// Null or empty headers give an empty object.
		if (headers != null && headers.size() > 0) {
			try {
				for (String name : headers.names()) {
					headerObj.put(name, headers.get(name));
				}
			} catch (JSONException e) {
				Logger.error(e);
			}
		}
		return headerObj;
	}
}
