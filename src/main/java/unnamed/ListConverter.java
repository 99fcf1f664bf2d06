/*
 * Copies name/value pairs into HttpRequestParam items, wrapping each as a NameValueParam in the
 * same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListConverter {
	
	public static List<HttpRequestParam> convertToItems(List<NameValue> params) {
		List<HttpRequestParam> requestParams = null;
		// A null input gives a new empty list rather than null, so callers can iterate or add at
		// once.
		if (params == null) {
			requestParams = new ArrayList<HttpRequestParam>();
		} else {
			requestParams = new ArrayList<HttpRequestParam>();
			for (NameValue param : params) {
				requestParams.add(new NameValueParam(param.getName(), param.getValue()));
			}
		}
		return requestParams;
	}

}
