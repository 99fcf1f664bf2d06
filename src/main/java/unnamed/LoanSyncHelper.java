package unnamed;

/**
 * The loan state that the app syncs from the loan server; reset clears it so that the next sync
 * starts again.
 */
public class LoanSyncHelper {

    private static final LoanSyncHelper INSTANCE = new LoanSyncHelper();

    public static LoanSyncHelper getInstance() {
        return INSTANCE;
    }

    public void reset() {
        AppPreferences.clearLoanStatus();
        LoginStateUtils.resetLoanRegister();
    }
}
