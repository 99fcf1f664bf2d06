/*
 * Fetches the server time inside a Runnable passed to RxUtils.postRunnable and calls
 * reporter.onServerTime once with the result.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerTimeSync{
	public void fetchServerTime(final CrawlReporter reporter, Context context) {
		
		RxUtils.postRunnable(new Runnable(){
			@Override
			public void run() {
				// The local clock is the default, so both caught failure paths still report a
				// value.
				long serverTime = System.currentTimeMillis();
				
				try {
					String json = HttpRequestClientProxy.getInstance().getStringWithHeaders("https://server.example/ebank/", null);
					// A missing or non-numeric "time" throws JSONException, leaving the local time
					// in place.
					serverTime = new JSONObject(json).getLong("time");
				} catch (NetworkException e) {
					// 请求失败时使用本地时间
					Logger.logException(e);
				} catch (JSONException e) {
					Logger.logException(e);
				}
				
				reporter.onServerTime(serverTime);
			}
		});
		
	}
}
