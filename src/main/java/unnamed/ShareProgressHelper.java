package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;
import com.zenlanix.sharelib.core.param.ShareImage;

/**
 * Gets the content of a share ready and tells the handler how far it is: a picture given as a
 * local file is loaded, scaled down to at most 1080 px a side, into the picture's bitmap
 * (progress "compress image", or "compress image failed" when it cannot be read). A picture given
 * by web address is left to the platforms that take addresses.
 */
public class ShareProgressHelper {

    private static final int MAX_SIDE = 1080;

    public interface ProgressCallback {
        /** A step of the preparation, as the id of its message. */
        void onProgress(int resId);

        void onFinish();
    }

    private final Context context;
    private final ShareConfig config;
    private final ProgressCallback callback;

    public ShareProgressHelper(Context context, ShareConfig config, ProgressCallback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    public void prepare(BaseShareContent shareContent) {
        ShareImage image = shareContent.getImage();
        if (image != null && image.getBitmap() == null && image.getLocalPath() != null) {
            callback.onProgress(ShareResources.StringResources.share_sdk_compress_image_progress);
            Bitmap bitmap = decode(image.getLocalPath());
            if (bitmap == null) {
                callback.onProgress(ShareResources.StringResources.share_sdk_compress_image_failed);
            } else {
                image.setBitmap(bitmap);
            }
        }
        callback.onFinish();
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
