/*
 * Stand-in for the liveness SDK's licence manager (com.megvii.livenessdetection.LivenessLicenseManager),
 * which no package registry serves. a() is the SDK's check of the cached licence: the time it is
 * valid for, 0 when there is none. No licence is ever granted here, so it is always 0 and the app
 * takes its own "SDK授权失败" path.
 */
package com.megvii.livenessdetection;

import android.content.Context;

public class LivenessLicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    public long a() {
        return 0;
    }
}
