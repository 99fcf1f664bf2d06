package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Response;
import okhttp3.MultipartBody;

public class HttpRequestClientProxy implements HttpRequestClient {
	
	private static volatile HttpRequestClient delegate;
	public static HttpRequestClientProxy getInstance() {
		if (delegate == null) {
			delegate = OkHttpRequestClient.getInstance();
		}
		return new HttpRequestClientProxy();
	}
	private HttpRequestClientProxy() {	
	}

	@Override
	public void saveCookies(String url, String cookies) {
		delegate.saveCookies(url, cookies);
	}

	@Override
	public void clearCookies() {
		delegate.clearCookies();
	}
	
	@Override
	public String getStringWithHeaders(String path,
			List<NameValue> params, RequestHeader... headers) throws NetworkException {
		return delegate.getStringWithHeaders(path, params, headers);
	}

	@Override
	public String getStringWithParams(String path,
			List<NameValue> params) throws NetworkException {
		return delegate.getStringWithParams(path, params);
	}

	@Override
	public Response executeWithHeaders(String path,
			List<NameValue> params, RequestHeader... headers) throws NetworkException {
		return delegate.executeWithHeaders(path, params, headers);
	}

	@Override
	public Response executeWithMap(String url,
			Map<String, String> params, ArrayList<NameValue> headers)
			throws NetworkException {
		return delegate.executeWithMap(url, params, headers);
	}

	@Override
	public Response execute(String path, MultipartBody httpRequest, List<NameValue> headers) throws NetworkException{
		return delegate.execute(path, httpRequest, headers);
	}
	
	public String executeForBody(String path, MultipartBody httpRequest, List<NameValue> headers) throws NetworkException, IOException{
		
		Response serverResponse = execute(path, httpRequest, headers);
		return serverResponse.body().string();
	}
	
	@Override
	public String getString(String uri, MultipartBody httpRequest)
			throws IOException, NetworkException {
		return delegate.getString(uri, httpRequest);
	}
}
