/*
 * Exposes JS methods and handles calls, returning true when handled.
 */
package unnamed;

public interface JsProvider {

    JsMethod[] getMethods();

    boolean providerJsMethod(JsCall call, String methodName, int type);

}
