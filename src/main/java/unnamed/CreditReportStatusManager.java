package unnamed;

import android.app.Activity;

import com.beltezo.sms.ui.finance.CreditReportWebActivity;

/**
 * Keeps the user's credit report state current and opens the report.
 */
public class CreditReportStatusManager {

    private static final CreditReportStatusManager INSTANCE = new CreditReportStatusManager();

    public static CreditReportStatusManager getInstance() {
        return INSTANCE;
    }

    /** Asks the server for the report state again, on a background thread. */
    public void refreshStatus() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CreditReportStatusService.getInstance().fetchCreditReportStatus();
            }
        }, "credit-report-status").start();
    }

    /** Opens the credit report. */
    public void openReport(Activity activity) {
        CreditReportWebActivity.startNormal(activity);
    }
}
