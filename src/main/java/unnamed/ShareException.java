/*
 * A checked exception that carries an int error code; the subclasses set it in their constructors
 * to a value from 210 to 213.
 */
package unnamed;

public class ShareException extends Exception {
    /**
     * Stays -1 for a plain ShareException.
     */
    private int errorCode = -1;

    public ShareException(String msg) {
        super(msg);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
