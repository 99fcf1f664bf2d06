package unnamed;

/**
 * A network failure while fetching loan JS rules, carried with the failure itself.
 */
public class BillNetworkException extends Exception {

    private final Throwable error;

    public BillNetworkException(Throwable error) {
        super(error);
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
