/*
 * Stand-in for the ID card SDK's licence manager, which no package registry serves; the app names
 * it RecognizerConfig. setModel registers the licence holder to fill (RecognizerModel), setLicense
 * asks the SDK's licence server for a licence under the given key. That server is not here: no
 * licence is granted, and the holder stays empty.
 */
package unnamed;

import android.content.Context;

public class RecognizerConfig {

    private RecognizerModel model;

    public RecognizerConfig(Context context) {
    }

    public void setModel(RecognizerModel model) {
        this.model = model;
    }

    public void setLicense(String licenseKey) {
    }
}
