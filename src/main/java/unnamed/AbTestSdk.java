package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * The SDK launching helper.
 * <p>
 * Call {@link #init(Context, String, String, String)} method with arguments,
 * it will automatically fetch experiment configurations from remote server
 * asynchronously.
 * </p>
 */
public class AbTestSdk {
  /**
   * Application context, set by SDK invoker.
   */
  public static Context context;

  /**
   * Partner and user name sent with the request.
   */
  static String partner = "";
  static String userName = "";

  /**
   * Product name and version.
   */
  public static String productName = "";
  public static String productVersion = "";

  /**
   * Cache the fetched experiments.
   */
  static HashMap<String, Experiment> experiments = new HashMap<>();

  /**
   * Initialize the AB testing SDK.
   *
   * @param context     the application context
   * @param partner     the partner
   * @param userName    the user name
   * @param productName the product name
   */
  public static void init(Context context, String partner, String userName, String productName) {
    // AbTestConfigCache reads this context once, when its singleton is first created, so init must
    // come before any config is cached or loaded.
    AbTestSdk.context = context;
    AbTestSdk.partner = partner;
    AbTestSdk.userName = userName;
    AbTestSdk.productName = productName;
    // Taken from DeviceUtils, not from the caller.
    AbTestSdk.productVersion = DeviceUtils.getAppVersionName();

    // Fetch the experiment configurations when initialize the SDK.
    fetchDefaultExperiments();
  }

  /**
   * Toggle the production or development mode. Disabled by default.
   * This method must be called before {@link #init(Context, String, String, String)}.
   *
   * @param test Toggle the development environment.
   */
  public static void setTestMode(boolean test) {
    // Switches the hosts read by later requests.
    AbTestUrls.setTestEnvironment(test);
  }

  /**
   * Fire-and-forget: no callback is notified.
   */
  public static void fetchDefaultExperiments() {
    fetchExperiments(null);
  }

  public static void fetchExperiments(AbTestCallback callback) {
    // The body is built at call time, so it reflects the values set by init.
    String requestBody = AbTestJson.buildRequestBody();
    AbTestClient.getInstance().requestConfig(requestBody, callback);
  }
}
