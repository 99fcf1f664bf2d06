/*
 * A ShareException whose constructor sets error code 213.
 */
package unnamed;

public class ShareStateException extends ShareException {

    public ShareStateException(String msg) {
        super(msg);
        setErrorCode(213);
    }
}
