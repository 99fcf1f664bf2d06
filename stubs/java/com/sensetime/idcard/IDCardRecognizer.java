/*
 * Stand-in for the older card SDK's ID card recognizer (com.sensetime.idcard.IDCardRecognizer),
 * which no package registry serves. Its model files and native library are not here, so it cannot
 * be made: the constructor throws RecognizerCreateException, and the app's scanner reports the
 * failed start (result 3). Under the SDK's shortened names: a(bitmap, …) reads a frame (no card),
 * a(result) and a(code) take an online result or status, i() the side read.
 */
package com.sensetime.idcard;

import android.content.Context;
import android.graphics.Bitmap;

import com.sensetime.card.Card;
import unnamed.CardRecognizer;
import unnamed.RecognizerCreateException;

public class IDCardRecognizer extends CardRecognizer {

    public IDCardRecognizer(Context context) throws RecognizerCreateException {
        throw new RecognizerCreateException();
    }

    public Card a(Bitmap bitmap, boolean keepCrop) {
        return null;
    }

    public void a(a result) {
    }

    public void a(int code) {
    }

    public int i() {
        return 0;
    }

    /** An online recognition result handed to the recognizer. */
    public static class a {
    }
}
