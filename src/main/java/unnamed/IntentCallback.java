/*
 * Callback that receives a result Intent together with a response code string.
 */
package unnamed;

import android.content.Intent;

/**
 *
 * description ：回调
 */
public interface IntentCallback {
    void onResult(Intent data, String responseCode);
}
