package unnamed;

/**
 * An API call that failed: the server answered with an ApiResult that carries an error, or the
 * call itself failed (the cause). NetworkException, which the IHttpClient layer throws, is one
 * kind of it, so a catch of ApiException also takes the network failures.
 */
public class ApiException extends Exception {

    private String httpMessage;
    private int httpCode;
    private int code;
    private String detail;
    private Object result;

    /**
     * @param httpMessage the HTTP status message of the call
     * @param httpCode    the HTTP status code of the call
     * @param code        the code the server put in its reply
     * @param message     the message the server put in its reply
     * @param detail      the detail the server put in its reply
     * @param result      the converted reply
     */
    public ApiException(String httpMessage, int httpCode, int code, String message, String detail, Object result) {
        super(message);
        this.httpMessage = httpMessage;
        this.httpCode = httpCode;
        this.code = code;
        this.detail = detail;
        this.result = result;
    }

    public ApiException(String message) {
        super(message);
        this.code = -1;
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
        this.code = -1;
    }

    public ApiException(Throwable cause) {
        super(cause);
        this.code = -1;
    }

    public void setHttpMessage(String httpMessage) {
        this.httpMessage = httpMessage;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
