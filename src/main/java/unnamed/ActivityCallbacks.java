/*
 * Lifecycle and activity-result callbacks that an implementing component receives.
 */
package unnamed;

import android.content.Intent;

public interface ActivityCallbacks {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onResume();

    void onDestroy();
}
