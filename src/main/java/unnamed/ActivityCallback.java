/*
 * Lets a helper expose its host, receive forwarded activity results and be released.
 */
package unnamed;

import android.content.Intent;

public interface ActivityCallback {
    <T> T getHost();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void release();
}
