package unnamed;

/**
 * A reply envelope that carries the server's own result code. ResponseParser turns such a reply
 * into an ApiException.
 */
public interface ApiResult {

    int getCode();

    String getMessage();

    String getDetail();

    /**
     * @return true when the reply reports an error
     */
    boolean isFailed();
}
