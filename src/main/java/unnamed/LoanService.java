package unnamed;

/**
 * The loan accounts stored on the phone (LoanAccountDao), for the screens that open a loan's
 * detail.
 */
public class LoanService {

    private static LoanService instance;

    private LoanService() {
    }

    public static synchronized LoanService getInstance() {
        if (instance == null) {
            instance = new LoanService();
        }
        return instance;
    }

    /**
     * Whether the loan account is still stored: callers open its detail when it is, and the loan
     * list when it has gone.
     */
    public boolean hasLoanRecord(String loanId) {
        return LoanAccountDao.getInstance().hasAccount(loanId);
    }

    /** The account with the installments still to repay from today on; null when none is stored. */
    public LoanAccount loadLoanRecord(String loanId) {
        return LoanAccountDao.getInstance().findAccountSummary(loanId, true);
    }

    /** The card list entry of a loan account, as the loan detail screen takes it. */
    public AccountSummary convertToBill(LoanAccount account) {
        AccountSummary summary = new AccountSummary();
        summary.setAccount(account);
        summary.setTitle(account.getLoanName());
        summary.setName(account.getUserName());
        summary.setBankName(BankHelper.getBankName(account.getBankCode()));
        summary.setAmount(account.getLoanAmount());
        summary.setBalance(account.getSurplusMoney());
        summary.setStatus(account.getRepayStatus());
        summary.setPeriod(account.getInstallmentCount());
        return summary;
    }
}
