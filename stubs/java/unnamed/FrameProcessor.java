/*
 * Stand-in for the older card SDK's frame processor, which no package registry serves; the app's
 * CameraCardScanner names it FrameProcessor and hands it each preview frame once
 * configureFrameProcessor has made one (nothing in the app does). What the SDK does with the
 * frames is its own; this stand-in keeps the preview size and leaves the frames alone.
 */
package unnamed;

import android.content.Context;

public class FrameProcessor {

    private int previewWidth;
    private int previewHeight;

    public FrameProcessor(int size, String name, int flags) {
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void processFrame(Context context, int rotation, byte[] frame) {
    }
}
