/*
 * Stand-in for the card-OCR SDK's card result base class (cn.welvarex.ocr.LFCard), which no
 * package registry serves. It carries nothing itself; the bank card and ID card results extend it.
 * Serializable, as the scan screens hand results over through LFIntentTransportData.
 */
package cn.welvarex.ocr;

import java.io.Serializable;

public class LFCard implements Serializable {
}
