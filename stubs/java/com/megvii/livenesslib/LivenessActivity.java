/*
 * Stand-in for the liveness SDK's face check screen (com.megvii.livenesslib.LivenessActivity),
 * which no package registry serves. The app opens it only after the SDK licence check passes,
 * which never happens here (LivenessLicenseManager); without the SDK's detector it cannot check a
 * face, so if opened it closes at once with RESULT_CANCELED. a_4 is the SDK's table of action
 * image names by image type; without the SDK it holds none.
 */
package com.megvii.livenesslib;

import android.app.Activity;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;

public class LivenessActivity extends Activity {

    public static final Map<Integer, String> a_4 = Collections.emptyMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
