/*
 * Requests rates for a from/to currency pair from the exchange endpoint and parses the JSON reply
 * into ExchangeRate objects. The shared HttpClient returns the body directly, so the whole fetch
 * and parse happen inside one call.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ExchangeRateRepository {
	companion object {
		val instance = ExchangeRateRepository();
		val TAG: String = this::class.java.simpleName;
		var currencyItems: ArrayList<CurrencyItem> = ArrayList<CurrencyItem>()
	}

	@Throws(JSONException::class, NetworkException::class)
	fun fetchExchangeRates(from: String, to: String): ArrayList<ExchangeRate> {
		var path: String = (ApiConfig.API_URL + "/api-support/v1/exchange/currency"); //请求地址
		var pars: ArrayList<HttpRequestParam> = ArrayList<HttpRequestParam>();
		pars.add(NameValueParam("from", from));
		pars.add(NameValueParam("to", to));
		var data = HttpClient.getInstance().getRequest(path, pars);
		var exchangeRates: ArrayList<ExchangeRate> = ArrayList<ExchangeRate>();
		if (StringUtils.isNotEmpty(data)) {
			Logger.info(ExchangeRateRepository.TAG, data);
			var json: JSONObject = JSONObject(data);
			// optInt gives 0 when code is absent, so a reply without a code counts as a failure
			// and yields an empty list.
			var code: Int = json.optInt("code");
			if (code == 200) {
				var array: JSONArray? = json.optJSONArray("data");
				var length = if ((array != null)) array.length() else 0;
				if (length > 0) {
					for (i in 0 until length) {
						var obj = array!!.optJSONObject(i);
						var rate: ExchangeRate = ExchangeRate();
						// optString returns an empty string for a missing key, so absent fields
						// leave blanks instead of throwing.
						rate.result = obj.optString("result");
						rate.currencyFromName = obj.optString("currencyF_Name");
						rate.currencyToCode = obj.optString("currencyT");
						rate.currencyFromCode = obj.optString("currencyF");
						rate.exchangeRate = obj.optString("exchange");
						rate.updateTime = obj.optString("updateTime");
						rate.currencyToName = obj.optString("currencyT_Name");
						rate.currencyFromDisplay = obj.optString("currencyFD");
						exchangeRates.add(rate);
					}
				}
			}
		}
		return exchangeRates;
	}
}
