package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.beltezo.sms.R;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class BannerCropTransformation implements ImageLoader {
    /**
     * This id alone drives equals, hashCode and the disk cache key, so every instance counts as
     * the same transformation whatever its target size. Changing the suffix makes earlier cached
     * results unused.
     */
    private static final String transformId = BannerCropTransformation.class.getName() + ".1";
    private static final byte[] idBytes = transformId.getBytes(Charset.forName("UTF-8"));

    private int targetWidth;
    private int targetHeight;

    /**
     * A zero width or height means "use the source bitmap's size". Returns this for chaining.
     */
    public BannerCropTransformation setTargetSize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }

    // 按目标尺寸缩放并使用固定缓存id的变换
    class CenterCropTransform extends BitmapTransformation {
        private CenterCropTransform() {}

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass().equals(CenterCropTransform.class);
        }

        @Override
        public int hashCode() {
            return transformId.hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            if(messageDigest != null) {
                messageDigest.update(idBytes);
            }
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Writes the fallback back into the outer fields, so later loads reuse the first
            // source's size. Glide's outWidth and outHeight are ignored.
            targetWidth = targetWidth == 0 ? toTransform.getWidth() : targetWidth;
            targetHeight = targetHeight == 0 ? toTransform.getHeight() : targetHeight;
            Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap outBitmap = pool.get(targetWidth, targetHeight, config);
            outBitmap.setHasAlpha(true);
            // The larger of the two ratios makes the image cover the whole target. E.g. source
            // 200x100 and target 100x100 give ratios 0.5 and 1.0, so scale is 1.0 and the drawn
            // size is 200x100.
            float scale = (float)targetWidth / toTransform.getWidth();
            scale = Math.max(scale, (float)targetHeight / toTransform.getHeight());
            float scaleWidth = scale * toTransform.getWidth();
            float scaleHeight = scale * toTransform.getHeight();
            float dx = DimenUtil.adjustOffset((targetWidth - scaleWidth));
            // Not halved: the overflow (here 0, or negative when taller) shifts the image up, so
            // its bottom edge meets the target's bottom and the top is cropped.
            float dy = (targetHeight - scaleHeight);
            RectF dstRect = new RectF(dx, dy, dx + scaleWidth, dy + scaleHeight);
            Canvas canvas = new Canvas(outBitmap);
            canvas.drawBitmap(toTransform, null, dstRect, null);
            return outBitmap;
        }
    }

    @Override
    public void load(Context context, ImageView imageView, Object path) {
        Glide
                .with(context)
                .load(path)
                .apply(new RequestOptions()
                            .transform(new CenterCropTransform())
                            .error(R.drawable.bg_finance_banner_default)
                            .placeholder(R.color.finance_default_bg_color))
                .into(imageView);
    }
}
