/*
 * Stand-in for the liveness SDK's licence manager, which no package registry serves; the app names
 * it LicenseRegistry. register adds the licence holder to fill (LivenessLicenseManager),
 * takeLicense asks the SDK's licence server for a licence under the given key. That server is not
 * here: no licence is granted, and the holder stays empty.
 */
package unnamed;

import android.content.Context;

import com.megvii.livenessdetection.LivenessLicenseManager;

public class LicenseRegistry {

    private LivenessLicenseManager manager;

    public LicenseRegistry(Context context) {
    }

    public void register(LivenessLicenseManager manager) {
        this.manager = manager;
    }

    public void takeLicense(String licenseKey) {
    }
}
