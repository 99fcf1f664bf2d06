package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListConverter {
	
	public static List<RequestParam2> convertToItems(List<NameValue> params) {
		List<RequestParam2> requestParams = null;
		if (params == null) {
			requestParams = new ArrayList<RequestParam2>();
		} else {
			requestParams = new ArrayList<RequestParam2>();
			for (NameValue param : params) {
				requestParams.add(new NameValueParam(param.getName(), param.getValue()));
			}
		}
		return requestParams;
	}

}
