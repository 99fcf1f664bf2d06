/*
 * Bitmap and drawable helpers that tint a drawable with a color resource, rescale a bitmap-backed
 * drawable through BitmapUtils.resize, center-crop a bitmap to a height-to-width ratio and make a
 * greyscale copy. The methods are independent and keep no state.
 */
package com.fenritra.cardniuborrowbase.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;

import unnamed.BitmapUtils;

/**
 * Drawable工具类。
 */
@Keep
public class CbDrawableUtil {

    /**
     * 将 图片的资源 变色
     */
    public static Drawable getColorDrawable(Context context, int drawableRes, int color) {
        // color is a color resource id resolved with getColor, not an ARGB value. SRC_ATOP paints
        // it only over the drawable's opaque pixels, so the shape is kept.
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        if (drawable != null) {
            drawable.setColorFilter(context.getResources().getColor(color),
                    PorterDuff.Mode.SRC_ATOP);
        }

        return drawable;
    }

    /**
     * 将 图片的资源 变色
     */
    public static Drawable getColorDrawable(Context context, Drawable drawable, int color) {
        // The given drawable gets the filter itself and the same object is returned.
        if (drawable != null) {
            drawable.setColorFilter(context.getResources().getColor(color),
                    PorterDuff.Mode.SRC_ATOP);
        }

        return drawable;
    }

    /**
     * 改变图片资源的大小
     *
     * @param newWidth    目标宽度
     * @param newHeight   目标高度
     */
    public static Drawable getColorDrawable(Context context, int drawableRes, int newWidth, int newHeight) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(drawableRes);
        return getColorDrawable(context, drawable, newWidth, newHeight);
    }

    /**
     * 改变图片的大小
     *
     * @param newWidth  目标宽度
     * @param newHeight 目标高度
     */
    public static Drawable getColorDrawable(Context context, Drawable drawable, int newWidth, int newHeight) {
        if (drawable != null) {
            // The drawable must be a BitmapDrawable, or the cast throws ClassCastException. A null
            // drawable or null bitmap returns null, not the input.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                bitmap = BitmapUtils.resize(bitmap, newWidth, newHeight, false);
                drawable = new BitmapDrawable(context.getResources(), bitmap);
                return drawable;
            }
        }
        return null;
    }

    /**
     * 获取指定比例的截图。
     *
     * @param ratio  比例
     * @param bitmap 原图
     * @return 指定图片比例的图片。
     */
    public static Bitmap captureSpecificScaleDrawable(float ratio, Bitmap bitmap) {
        // ratio is height divided by width. A negative ratio or a null bitmap returns null.
        if (ratio < 0 || bitmap == null) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale = (float) h / (float) w;
        float threshold = 0.05f;
        // Within 0.05 of the target ratio, the original bitmap is returned uncropped.
        if (Math.abs(ratio - scale) < threshold) {
            return bitmap;
        }
        int indentW = 0;
        int indentH = 0;
        // When the image is too wide, the height is kept and the width is trimmed equally on both
        // sides. E.g. a 1000 (w) by 500 (h) image with ratio 1.0 has scale 0.5 < 1, so w = 500 and
        // indentW = 250, cropping 500x500 from x = 250. Otherwise the height is trimmed the same
        // way.
        if (scale < ratio) {
            w = (int) (h / ratio);
            indentW = (bitmap.getWidth() - w) / 2;
        } else {
            h = (int) (w * ratio);
            indentH = (bitmap.getHeight() - h) / 2;
        }

        return Bitmap.createBitmap(bitmap, indentW, indentH, w, h);
    }

    /**
     * Draws the source through a zero-saturation color matrix into a new ARGB_8888 bitmap of the
     * same size; the source bitmap is left unchanged.
     */
    public static Bitmap toGrey(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap bitmapGrey = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapGrey);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return bitmapGrey;
    }
}
