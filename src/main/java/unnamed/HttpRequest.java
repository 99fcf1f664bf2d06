package unnamed;

import okhttp3.Response;
import java.util.Map;

public interface HttpRequest {

	/**
	 * post json data.
	 */
	Response postJson(String url, String json, Map<String, String> headerArray) throws NetworkException;
	
	/**
	 * get request.
	 */
	Response get(String url, Map<String, String> headerArray) throws NetworkException;

	/**
	 * post form data.
	 */
	Response postForm(String url, Map<String, String> params, Map<String, String> headerArray)
			throws NetworkException;

	/**
	 * set cookie for the {@code url}
	 */
	void setCookie(String url, String cookie);
}
