package unnamed;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the user's actions on the loan plugin's pages (LoanPluginBehavior) to the loan statistics
 * server, with the state of the loan pages' configuration (whether the pre-loan check passed).
 */
public class LoanStatManager {

    private static final String STAT_URL = ServerBaseUrls.loanBaseUrl + "stat/loanBehavior";
    private static final LoanStatManager INSTANCE = new LoanStatManager();

    private volatile JSONObject dataStatus;

    public static LoanStatManager getInstance() {
        return INSTANCE;
    }

    /** The loan pages' configuration state sent along with the next reports. */
    public void setDataStatus(JSONObject dataStatus) {
        this.dataStatus = dataStatus;
    }

    /** Sends the current loan action on a background thread. */
    public void uploadLoanBehavior() {
        final LoanPluginBehavior behavior = LoanPluginBehavior.getInstance();
        behavior.recordActionTime(System.currentTimeMillis());
        if (behavior.getLoanActionMode() == null) {
            return;
        }
        final String behaviorJson = behavior.toJson();
        final JSONObject status = dataStatus;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("behavior", behaviorJson);
                params.put("dataStatus", status != null ? status.toString() : "{}");
                params.put("userId", StringUtils.nullToEmpty(AppPreferences.getCurrentUserId()));
                try {
                    HttpClient.getInstance().postRequest(STAT_URL, params, new HashMap<String, String>());
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }, "loan-stat2").start();
    }

    /** The user turned to another product: the configuration state of the last one is dropped. */
    public void resetLoanBehavior() {
        dataStatus = null;
    }
}
