/*
 * Stand-in for the ID card SDK's scan screen for both sides of an ID card (com.megvii.idcardlib.IDCardBothScanActivity),
 * which no package registry serves. The app opens it only after the SDK licence check passes,
 * which never happens here (RecognizerModel); without the SDK's card detector it cannot read a
 * card, so if opened it closes at once with RESULT_CANCELED and no picture.
 */
package com.megvii.idcardlib;

import android.app.Activity;
import android.os.Bundle;

public class IDCardBothScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
