package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 按目标尺寸采样读取图片
 */
public class BitmapLoader {

    /**
     * The image behind a content or file Uri, sampled down near reqWidth by reqHeight; null when it
     * does not decode.
     */
    public static Bitmap loadFromUri(ContentResolver resolver, Uri uri, int reqWidth, int reqHeight) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        try {
            return BitmapUtils.decodeSampledBitmap(in, reqWidth, reqHeight);
        } finally {
            in.close();
        }
    }

    public static Bitmap loadFromFile(ContentResolver resolver, File file, int reqWidth, int reqHeight) throws IOException {
        return loadFromUri(resolver, Uri.fromFile(file), reqWidth, reqHeight);
    }
}
