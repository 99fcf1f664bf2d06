package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Surface;

/**
 * Frame helpers of the card scanner (CameraCardScanner): turning the camera's picture upright on
 * the screen, converting an NV21 preview frame into a bitmap, and rotating a bitmap.
 */
public class ImageUtils {

    /**
     * Sets the preview's clockwise turn so it shows upright: the sensor's mounting angle less the
     * screen's rotation, mirrored for a front camera.
     */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * Converts an NV21 frame of width x height into an ARGB bitmap, turns it clockwise by rotation
     * degrees (0, 90, 180 or 270) and cuts out crop, which is given in the turned frame's
     * coordinates and is clipped to it. A crop that lies wholly outside gives the whole frame.
     */
    public static Bitmap nv21ToRgbaBitmap(byte[] nv21, int width, int height, int rotation, Rect crop, Context context) {
        int frameSize = width * height;
        int[] argb = new int[frameSize];
        for (int y = 0; y < height; y++) {
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = (nv21[y * width + x] & 0xff) - 16;
                if (luma < 0) {
                    luma = 0;
                }
                int uvIndex = uvRow + (x & ~1);
                int v = (nv21[uvIndex] & 0xff) - 128;
                int u = (nv21[uvIndex + 1] & 0xff) - 128;
                int y1192 = 1192 * luma;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                argb[y * width + x] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        if (rotation % 360 != 0) {
            bitmap = rotateBitmap(bitmap, rotation);
        }
        if (crop != null) {
            Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect area = new Rect(crop);
            if (area.intersect(bounds) && !area.equals(bounds)) {
                bitmap = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
            }
        }
        return bitmap;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 262143 ? 262143 : value);
    }

    /** The bitmap turned clockwise by degrees. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
