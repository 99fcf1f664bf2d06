package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the user's credit report on the credit report server (-1 unknown, else the
 * server's code); the latest one is kept in the app's preferences. Calls block.
 */
public class CreditReportStatusService {

    private static final String STATUS_URL = ServerBaseUrls.h5BaseUrl + "zhengxin/status";
    private static final CreditReportStatusService INSTANCE = new CreditReportStatusService();

    public static CreditReportStatusService getInstance() {
        return INSTANCE;
    }

    /** Asks the server for the user's report state and keeps it; -1 when it could not be asked. */
    public int fetchCreditReportStatus() {
        int status = -1;
        if (LoginUtils.isLoggedIn()) {
            List<HttpRequestParam> params = new ArrayList<>();
            params.add(new NameValueParam("userId", StringUtils.nullToEmpty(AppPreferences.getCurrentUserId())));
            try {
                status = new JSONObject(HttpClient.getInstance().getRequest(STATUS_URL, params)).optInt("status", -1);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        AppPreferences.setUserCreditReportStatus(status);
        return status;
    }
}
