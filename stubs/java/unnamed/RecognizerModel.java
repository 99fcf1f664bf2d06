/*
 * Stand-in for the ID card SDK's licence holder, which no package registry serves; the app names
 * it RecognizerModel. getLoadedSize is the SDK's check of the cached licence: the time it is
 * valid for, 0 when there is none. No licence is ever granted here, so it is always 0 and the app
 * reports RECOGNIZER_INIT_FAILED.
 */
package unnamed;

import android.content.Context;

public class RecognizerModel {

    public RecognizerModel(Context context) {
    }

    public long getLoadedSize() {
        return 0;
    }
}
