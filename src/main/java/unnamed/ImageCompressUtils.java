package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 压缩图片并保存为 JPEG
 */
public class ImageCompressUtils {

    /**
     * Lowers the JPEG quality from 100 in steps of 10 until the data fits maxSize bytes (quality 10
     * at the least), then writes it to outputPath.
     *
     * @return false when the file could not be written
     */
    public static boolean compressAndSave(Bitmap bitmap, String outputPath, int maxSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (maxSize > 0 && out.size() > maxSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        FileOutputStream file = null;
        try {
            file = new FileOutputStream(outputPath);
            out.writeTo(file);
            return true;
        } catch (IOException e) {
            Logger.error(e);
            return false;
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
        }
    }
}
