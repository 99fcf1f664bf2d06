/*
 * Stand-in for the older card SDK's scanning base activity (com.sensetime.card.CardActivity), which
 * no package registry serves. Only the members the app's CameraCardScanner calls, under the SDK's
 * shortened names: a, the per cent the scan rectangle moves up from the middle; a(code, data) ends
 * the scan with that result; a(rotation) and a() set and read the screen rotation (1 portrait,
 * 2 and 4 landscape); a(card, frame, crop[, side]) report a recognized card, which ends the scan
 * with RESULT_OK.
 */
package com.sensetime.card;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

public abstract class CardActivity extends Activity {

    public static int a;

    private int rotation = 1;

    public void a(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    public void a(int rotation) {
        this.rotation = rotation;
    }

    public int a() {
        return rotation;
    }

    public void a(Card card, Bitmap frame, Bitmap crop) {
        setResult(RESULT_OK);
        finish();
    }

    public void a(Card card, Bitmap frame, Bitmap crop, int side) {
        setResult(RESULT_OK);
        finish();
    }
}
