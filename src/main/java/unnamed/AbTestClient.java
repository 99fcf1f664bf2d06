/*
 * Fetches A/B experiment settings from the server and stores them in AbTestSdk.experiments, using
 * the disk-cached copy as a fallback. requestConfig posts the JSON body asynchronously through one
 * shared OkHttp client. A reply with HTTP 200 and success true is cached through AbTestConfigCache
 * and its experiments are published. No network, a transport failure or an unsuccessful reply runs
 * loadCachedConfig instead. AbTestSdk.context must be set before the first call, because both the
 * network check and the cache use it.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AbTestClient {
  private OkHttpClient httpClient;

  public static AbTestClient getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lazy holder: the client is built on the first getInstance call, and JVM class initialisation
   * makes that happen once.
   */
  static class InstanceHolder {
    private static final AbTestClient INSTANCE = new AbTestClient();
  }

  private AbTestClient() {
    httpClient = new OkHttpClient.Builder()
      .connectTimeout(60L, TimeUnit.SECONDS)
      .readTimeout(60L, TimeUnit.SECONDS)
      .build();
  }

  /**
   * Request AB test config.
   */
  public void requestConfig(String requestParams, final AbTestCallback abTestCallback) {
    // With no network or no client, the cached settings are loaded on a new thread so the disk
    // read stays off the caller's thread; the callback is not invoked on this path.
    if (!DeviceUtils.isNetworkAvailable(AbTestSdk.context) || httpClient == null) {
      new Thread(new Runnable() {
         @Override
         public void run() {
           loadCachedConfig();
         }
      }).start();
      return;
    }
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
    Request request = new Request.Builder()
      .url(AbTestUrls.apiHost + "/abtest-server/experiment/1.0.0/get")
      .post(body)
      .build();
    httpClient
      .newCall(request)
      .enqueue(new Callback() {
        // Runs on an OkHttp worker thread; the callback hears false before the cache fallback
        // runs.
        @Override
        public void onFailure(Call call, IOException e) {
          if (abTestCallback != null)
            abTestCallback.onResult(false);
          loadCachedConfig();
        }

        @Override
        public void onResponse(Call call, Response response)
          throws IOException {
          boolean success = false;

          // Only HTTP 200 is accepted. string() reads the body and closes it, while any other code
          // closes the body explicitly.
          if (response != null && response.code() == 200) {
            String result = response.body().string();
            AbTestResult abTestResult = AbTestJson.parseResponse(result);
            // The raw response text, not the parsed object, is cached so that loadCachedConfig can
            // parse it again later.
            if (abTestResult != null && abTestResult.isSuccess()) {
              success = true;
              // Cache the AB test configurations
              AbTestConfigCache.getInstance().saveConfig(result);
              AbTestSdk.experiments = abTestResult.getExperiments();
            }
          } else if (response != null) {
            response.body().close();
          }
          if (!success) {
            if (abTestCallback != null)
              abTestCallback.onResult(false);
            loadCachedConfig();
          }
        }
      });
  }

  /**
   * An empty cache makes parseResponse return null and leaves the current experiments in place.
   * Non-empty text that fails to parse still yields a result, so the map is replaced, possibly
   * with an empty one.
   */
  private void loadCachedConfig() {
    String config = AbTestConfigCache.getInstance().loadConfig();
    AbTestResult abTestResult = AbTestJson.parseResponse(config);
    if (abTestResult != null) {
      AbTestSdk.experiments = abTestResult.getExperiments();
    }
  }
}
