package unnamed;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.Response;

/**
 * The e-bank import's client to the data centre: posts a report as a JSON object of its fields
 * (ReportLogger's step log).
 */
public class ClientSpider {

    private static final ClientSpider INSTANCE = new ClientSpider();

    private ClientSpider() {
    }

    public static ClientSpider getInstance() {
        return INSTANCE;
    }

    /** True when the server took the fields (HTTP 2xx); false on any other answer or failure. */
    public boolean postJsonSuccess(String url, Map<String, String> params) {
        Response response = null;
        try {
            response = HttpClient.getInstance().postJsonRequestResponse(url, new JSONObject(params).toString());
            return response.isSuccessful();
        } catch (Exception e) {
            Logger.error("ClientSpider", e);
            return false;
        } finally {
            if (response != null) {
                ResponseCloseUtil.closeQuietly(response);
            }
        }
    }
}
