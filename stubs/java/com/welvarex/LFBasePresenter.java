/*
 * Stand-in for the card-OCR SDK's presenter base (com.welvarex.LFBasePresenter), which no package
 * registry serves. The app's OcrPresenter extends it and uses none of its members.
 */
package com.welvarex;

public class LFBasePresenter {
}
