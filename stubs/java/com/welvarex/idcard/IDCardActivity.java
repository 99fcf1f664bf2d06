/*
 * Stand-in for the card-OCR SDK's ID card scanning base (com.welvarex.idcard.IDCardActivity), which
 * no package registry serves. On top of CardActivity it keeps which side is scanned
 * (setRecognizeMode; 0 the front, 1 the back, first from the extra
 * com.welvarex.idcard.recognizeMode). The SDK's ID card recognizer is not here, so no card is ever
 * recognized.
 */
package com.welvarex.idcard;

import android.os.Bundle;

import com.welvarex.card.CardActivity;

public abstract class IDCardActivity extends CardActivity {

    public static final String EXTRA_RECOGNIZE_MODE = "com.welvarex.idcard.recognizeMode";

    private int mRecognizeMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Object mode = getIntent().getSerializableExtra(EXTRA_RECOGNIZE_MODE);
        if (mode instanceof Integer) {
            mRecognizeMode = (Integer) mode;
        }
        super.onCreate(savedInstanceState);
    }

    /** The side the next frames are read as: 0 the front, 1 the back. */
    protected void setRecognizeMode(int mode) {
        mRecognizeMode = mode;
    }
}
