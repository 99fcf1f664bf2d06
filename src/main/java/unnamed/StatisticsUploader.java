/*
 * Uploads one statistics JSON object to the data server and, when the upload does not succeed,
 * appends the object to ImportLogFile instead. The single instance is created lazily under a
 * synchronized getter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsUploader {
    private final String tag = "UploadStatisticsService";
    private static StatisticsUploader INSTANCE = null;

    private StatisticsUploader() {
    }

    public static synchronized StatisticsUploader getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StatisticsUploader();
        }
        return INSTANCE;
    }

    public void uploadStatistics(JSONObject object) {
        if (object != null) {
            // The object is sent as a one-element JSON array; for example {"a":1} becomes
            // [{"a":1}].
            String statistics = "[" + object.toString() + "]";
            boolean result = postStatistics(UrlConfig.getInstance().getDataBaseUrl(), statistics);
            if (!result) {
                ImportLogFile.appendImportStatistics(object);
            }
        }
    }

    private boolean postStatistics(String basePoiUrl, String statistics) {
        if (StringUtils.isEmpty(statistics)) {
            return false;
        }
        String url = basePoiUrl + "uploadStatistics.do";
        List<HttpRequestParam> params = new ArrayList<>();
        params.add(new NameValueParam("statistics", statistics));
        try {
            String response = HttpClient.getInstance().postRequest(url, params);
            JSONObject object = new JSONObject(response);
            String success = object.getString("resultSuccess");
            // Only a resultSuccess string equal to true, in any case, counts as success; any other
            // value, a missing field or a network error returns false.
            return "true".equalsIgnoreCase(success);
        } catch (NetworkException | JSONException e) {
            Logger.log(e);
        }
        return false;
    }
}
