package unnamed;

/**
 * A failure of reading loan JS rules that another exception caused, carried with it.
 */
public class BillWrapperException extends Exception {

    private final Throwable error;

    public BillWrapperException(Throwable error) {
        super(error);
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
