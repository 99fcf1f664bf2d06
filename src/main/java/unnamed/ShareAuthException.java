/*
 * A ShareException whose constructor sets error code 211.
 */
package unnamed;

public class ShareAuthException extends ShareException {

    public ShareAuthException(String msg) {
        super(msg);
        setErrorCode(211);
    }
}
