package unnamed;

/**
 * Where a user stands at the loan entrance, from the entrance answer's code.
 */
public enum LoanStage {
    /** No loan running: the user may apply. */
    BEFORE_LOAN,
    /** A loan is running: its progress is shown. */
    AFTER_LOAN,
    /** The user is on no white list, or the channel is closed. */
    CHANNEL_CLOSED,
    /** The user already borrowed through another channel of the lender. */
    NOT_FENRITRA_CHANNEL_USER,
    /** The lender is still computing the user's amount. */
    AMOUNT_IN_CALCULATING,
    /** The user's amount must first be evaluated. */
    QUOTA_PENDING,
    OTHER_ERROR
}
