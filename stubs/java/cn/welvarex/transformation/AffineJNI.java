/*
 * Stand-in for the card-OCR SDK's native helper (cn.welvarex.transformation.AffineJNI), whose
 * native library no package registry serves. Without it nothing is detected: precessDetections
 * finds no card (null), blurDetection reports a sharp image (0), and encrypt passes the upload's
 * extra data through unchanged, as there is no key to encrypt it with.
 */
package cn.welvarex.transformation;

public class AffineJNI {

    public static String encrypt(String text) {
        return text;
    }

    public static float[] precessDetections(int nmsMode, int maxInCls, int maxOutObj, int runMode,
                                            float[] output0, float[] output1, float[] output2, float[] output3) {
        return null;
    }

    public static double blurDetection(byte[] pixels, int width, int height) {
        return 0;
    }
}
