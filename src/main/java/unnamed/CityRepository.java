/*
 * Looks up city data from the fund-house server with HTTP GET requests and maps the JSON replies
 * onto ConfigItem objects. One lazily created instance is shared through a synchronized
 * getInstance. Neither fetch throws: failures are logged, and callers get null from fetchCityId or
 * an empty or partial list from fetchValidCities.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityRepository {
    private static CityRepository instance = null;

    private CityRepository() {}

    public static synchronized CityRepository getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new CityRepository();
        return instance;
    }

    /**
     * Returns null when the reply is empty, its code is not 200, or the request throws. Otherwise
     * cityId becomes the item's id and the server's status becomes its position.
     */
    public ConfigItem fetchCityId(String cityName) {
        ConfigItem cityItem = null;
        try {
            List<HttpRequestParam> params = new ArrayList<HttpRequestParam>();
            params.add(new NameValueParam("name", cityName));
            String url = ServerBaseUrls.fundHouseUrl + "fund/getCityId";
            String resultStr = HttpClient.getInstance().getRequest(url, params);
            if (StringUtils.isNotEmpty(resultStr)) {
                Logger.debug(TAG, resultStr);
                JSONObject jsonObject = new JSONObject(resultStr);
                if (jsonObject.optInt("code") == 200) {
                    cityItem = new ConfigItem();
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    cityItem.setId(dataObject.optInt("cityId"));
                    cityItem.setPosition(dataObject.optInt("status"));
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return cityItem;
    }

    /**
     * Each entry of data.citylist becomes one item, in server order: cityName goes to name, spell
     * to desc, hot equal to 1 to enabled, hotSort to count, status to position and canSubscribe to
     * level.
     */
    public List<ConfigItem> fetchValidCities() {
        List<ConfigItem> resultList = new ArrayList<ConfigItem>();
        try {
            String url = ServerBaseUrls.fundHouseUrl + "fund/getValidCity";
            String resultStr = HttpClient.getInstance().getRequest(url, null);
            if (StringUtils.isNotEmpty(resultStr)) {
                Logger.debug(TAG, resultStr);
                JSONObject jsonObject = new JSONObject(resultStr);
                if (jsonObject.optInt("code") == 200) {
                    // optJSONObject gives null when data is missing, and the exception that
                    // follows is caught below. Items added before an exception inside the loop
                    // stay in the returned list.
                    JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("citylist");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject cityObject = jsonArray.optJSONObject(i);
                            ConfigItem cityItem = new ConfigItem();
                            cityItem.setId(cityObject.optInt("cityId"));
                            cityItem.setName(cityObject.optString("cityName"));
                            cityItem.setDesc(cityObject.optString("spell"));
                            cityItem.setEnabled(cityObject.optInt("hot") == 1);
                            cityItem.setCount(cityObject.optInt("hotSort"));
                            cityItem.setPosition(cityObject.optInt("status"));
                            cityItem.setLevel(cityObject.optInt("canSubscribe"));
                            resultList.add(cityItem);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return resultList;
    }

    /**
     * Simple class name, used as the debug log tag for server replies.
     */
    private static final String TAG = CityRepository.class.getSimpleName();
}
