package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the user's loan actions (LoanBehavior: which product was opened from where, whether
 * its page loaded or the user left first) to the loan statistics server.
 */
public class ApplyLoanReportService {

    private static final String STAT_URL = ServerBaseUrls.loanBaseUrl + "stat/loanBehavior";
    private static final ApplyLoanReportService INSTANCE = new ApplyLoanReportService();

    /** The user part of the reports, built once per product the user looks at. */
    private volatile String userInfo;

    public static ApplyLoanReportService getInstance() {
        return INSTANCE;
    }

    /** Sends the current loan action with the user's part, on a background thread. */
    public void sendUserInfoStat() {
        final LoanBehavior behavior = LoanBehavior.getInstance();
        behavior.recordActionTime(System.currentTimeMillis());
        final String behaviorJson = behavior.toJson();
        if (userInfo == null) {
            userInfo = "{\"userId\":" + org.json.JSONObject.quote(StringUtils.nullToEmpty(AppPreferences.getCurrentUserId())) + "}";
        }
        final String user = userInfo;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("behavior", behaviorJson);
                params.put("userInfo", user);
                try {
                    HttpClient.getInstance().postRequest(STAT_URL, params, new HashMap<String, String>());
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }, "loan-stat").start();
    }

    /** The user turned to another product: the user part is built again. */
    public void resetUserInfo() {
        userInfo = null;
    }

    /** Fetches the scripts that follow the loan and apply-card pages, ahead of their use. */
    public void startJsDownload() {
        ApplyCardManager.getInstance().downloadGrabConfig();
    }
}
