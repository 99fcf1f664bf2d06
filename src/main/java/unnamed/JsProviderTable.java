/*
 * Maps a sender to its provider, or null when unknown.
 */
package unnamed;

public interface JsProviderTable {
    JsProvider getProxy(Object target);
}
