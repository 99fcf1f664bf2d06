package unnamed;

/**
 * One JavaScript request, produced by a JsProcessor for a matching url.
 */
public interface JsCall<C> {

    /**
     * Get the method name associated with the current call.
     */
    String getMethodName();

    /**
     * Get the request parameter by name.
     */
    String getParameter(String name);
}
