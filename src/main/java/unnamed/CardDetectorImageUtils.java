/*
 * Static bitmap helpers for the card detector, with no shared state. compressToJpeg first shrinks
 * the image through resizeToMaxSide so that its longer side is at most MAX_WIDTH, then
 * JPEG-encodes it at QUALITY. getPixelBytes returns the raw pixel buffer. scaleBitmap stretches an
 * image to an exact size, and cropCenter keeps a centred fraction of it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class CardDetectorImageUtils {

    /**
     * Caps the longer side, whichever that is, not only the width.
     */
    public static final int MAX_WIDTH = 1024;
    public static final int QUALITY = 50;


    public static byte[] compressToJpeg(Bitmap source) {
        source = resizeToMaxSide(source, MAX_WIDTH);
        LogUtil.log("resizedBitmap width:" + source.getWidth() + ";height:" + source.getHeight());
        // The buffer is sized to the uncompressed pixel byte count, so it rarely needs to grow
        // while the JPEG is written.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(source.getByteCount());
        source.compress(Bitmap.CompressFormat.JPEG, QUALITY, bos);
        return bos.toByteArray();
    }


    public static byte[] getPixelBytes(Bitmap source) {
        // The array must hold exactly getByteCount bytes, and copyPixelsToBuffer fills it in the
        // bitmap's own pixel config, so the byte layout depends on that config.
        ByteBuffer buffer = ByteBuffer.allocate(source.getByteCount());
        source.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis gets its own scale, so the aspect ratio is not kept. For example, 800x600
        // scaled to 400x400 gives 0.5 horizontally and about 0.667 vertically.
        float scaleX = (float)dstWidth/(float)srcWidth;
        float scaleY = (float)dstHeight/(float)srcHeight;
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, false);
    }


    /**
     * 按比例缩放，使最长边不超过 maxLength
     */
    private static Bitmap resizeToMaxSide(Bitmap source, int maxLength){
        final int width = source.getWidth();
        final int height = source.getHeight();
        // For example, 2048x1536 with maxLength 1024 gives scale 0.5 and 1024x768, while an
        // 800x600 image is returned unchanged.
        int maxSize = width >= height ? width : height;
        if (maxSize > maxLength){
            float scale = (float)maxLength / maxSize;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            source = Bitmap.createBitmap(source, 0, 0, width, height, matrix, false);
        }
        return source;
    }


    public static Bitmap cropCenter(Bitmap source, int pct) {
        int left = source.getWidth();
        int top = source.getHeight();

        // pct is expected in 1..100. With pct 80 on a 1000x500 image: cropX = 1000*(0.5-0.4) =
        // 100, cropY = 50, width 800 and height 400, so the kept region is centred.
        int cropX = (int) (left * (0.5 - ((0.5 * pct) / 100)));
        int cropY = (int) (top * (0.5 - ((0.5 * pct) / 100)));
        int cropWidth = left * pct / 100;
        int cropHeight = top * pct / 100;

        source = Bitmap.createBitmap(source, cropX,cropY,cropWidth,cropHeight);
        return source;
    }

}
