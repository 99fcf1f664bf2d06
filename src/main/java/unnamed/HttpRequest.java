package unnamed;

import java.util.Map;

public interface HttpRequest {

	/**
	 * post json data.
	 */
	eeh postJson(String url, String json, Map<String, String> headerArray) throws NetworkException;
	
	/**
	 * get request.
	 */
	eeh get(String url, Map<String, String> headerArray) throws NetworkException;

	/**
	 * post form data.
	 */
	eeh postForm(String url, Map<String, String> params, Map<String, String> headerArray)
			throws NetworkException;

	/**
	 * set cookie for the {@code url}
	 */
	void setCookie(String url, String cookie);
}
