/*
 * Single-method callback that receives one string result, so a lambda can implement it.
 */
package unnamed;

public interface StringResultCallback {
    void onResult(String result);
}
