/*
 * A ShareException whose constructor sets error code 212; BaseShareHandler throws it for null
 * content or an empty url.
 */
package unnamed;

public class ShareContentException extends ShareException {

    public ShareContentException(String msg) {
        super(msg);
        setErrorCode(212);
    }
}
