package unnamed;

/**
 * Single-method result callback.
 */
public interface ResultCallback3 {
    void onResult(String result);
}
