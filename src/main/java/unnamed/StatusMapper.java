package unnamed;

/**
 * Reads the loan server's status codes of a loan: its stage (loanStatus), the state of its
 * repayment debit (backingStatus) and why its review refused it (refuseStatus).
 */
public class StatusMapper {

    /** The stage of a loan. */
    public enum ApplyStatus {
        UNKNOWN(0), IN_CHECKING(1), NO_PASS(2), IN_RELEASE(3), RELEASE_SUCCESS(4), RELEASE_FAIL(5),
        IN_REPAY(6), IN_DELAY(7), HAS_REPAY(8);

        private final int code;

        ApplyStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /** The state of the repayment debit. */
    public enum DebitStatus {
        UNKNOWN(-1), WAIT_FOR_DEBIT(0), IN_DEBIT(1), DEBIT_SUCCESS(2), DEBIT_FAIL(3), DEBIT_FAIL_WAITING(4);

        private final int code;

        DebitStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /** Why the review refused a loan. */
    public enum PhotoRejectReason {
        OTHER(0), PHOTO_NOT_FIT_REQUEST(1);

        private final int code;

        PhotoRejectReason(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static ApplyStatus toApplyStatus(int loanStatus) {
        for (ApplyStatus status : ApplyStatus.values()) {
            if (status.code == loanStatus) {
                return status;
            }
        }
        return ApplyStatus.UNKNOWN;
    }

    public static DebitStatus toDebitStatus(int backingStatus) {
        for (DebitStatus status : DebitStatus.values()) {
            if (status.code == backingStatus) {
                return status;
            }
        }
        return DebitStatus.UNKNOWN;
    }

    public static PhotoRejectReason toPhotoRejectReason(int refuseStatus) {
        return refuseStatus == PhotoRejectReason.PHOTO_NOT_FIT_REQUEST.code
                ? PhotoRejectReason.PHOTO_NOT_FIT_REQUEST : PhotoRejectReason.OTHER;
    }
}
