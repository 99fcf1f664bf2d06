/*
 * A ShareException whose constructor sets error code 210; it is the type that checkAvailable may
 * throw.
 */
package unnamed;

public class ShareUnavailableException extends ShareException {

    public ShareUnavailableException(String msg) {
        super(msg);
        setErrorCode(210);
    }
}
