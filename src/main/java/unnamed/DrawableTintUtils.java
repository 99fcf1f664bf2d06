package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 图片着色相关的工具类
 *
 */
@SuppressWarnings("UnusedReturnValue")
public final class DrawableTintUtils {
    /**
     * 获取按指定色调着色的drawable
     * @param context 上下文
     * @param drawableId 源drawable
     * @param colorId 着色
     * @return 加色后的图片
     */
    public static Drawable getTintedDrawable(Context context, int drawableId, int colorId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        if (null != drawable) {
            // The color resource is resolved here. Without mutate(), the filter can appear on
            // other drawables loaded from the same resource.
            drawable.setColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    /**
     * 获得着色后的Drawable
     * mutate()函数可以让Drawable对象的所有属性更改互不影响
     * 就是防止有相同的Drawable的时候显示不正常、防止串色的情况
     *
     * @param context 上下文
     * @param drawableId 源图片
     * @param color 需要加的色彩
     * @return 着色后的Drawable
     */
    public static Drawable getMutatedTintedDrawable(Context context, int drawableId, int color) {
        Drawable drawable = context.getResources().getDrawable(drawableId).mutate();
        if (null != drawable) {
            // color is used directly as a color value, not a resource id.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    /**
     * 获取应用有悬浮色效果的图片
     * @param color 着色
     * @param drawable 原drawable
     * @return 加色后的图片
     */
    public static Drawable applyTint(int color, Drawable drawable) {
        if (null != drawable) {
            // Filters the given instance in place without mutate(). color must be a color value.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    /**
     * 使用本地颜色来为Drawable着色
     * @param context 上下文
     * @param drawable 原drawable
     * @param colorId 着色资源id
     * @return 应用颜色滤镜的Drawable
     */
    public static Drawable applyTintFromResource(Context context, Drawable drawable, int colorId) {
        int color = context.getResources().getColor(colorId);
        // The resource is resolved to a color value before mutateAndApplyTint(), which expects a
        // value.
        return mutateAndApplyTint(color, drawable);
    }

    /**
     * 通过给Drawable设置颜色滤镜来达到着色效果
     * @param color 着色
     * @param drawable 原drawable
     * @return 着色后的Drawable
     */
    public static Drawable mutateAndApplyTint(int color, Drawable drawable) {
        if (null != drawable) {
            // mutate() gives this drawable its own state, so the filter does not show on others
            // from the same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    /**
     * 将输入的Drawable制作成带有状态的Drawable
     * @param context 上下文
     * @param drawable 原图片
     * @return 带状态的Drawable；若原图不是BitmapDrawable则返回原图
     */
    public static Drawable createStateDrawableFromBitmap(Context context, Drawable drawable, int width, int height, int pressedAlpha) {
        // Only BitmapDrawable input gets states. Anything else, including null, is returned as is.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap targetBitmap = ((BitmapDrawable) drawable).getBitmap();
            Drawable normalDrawable = new BitmapDrawable(context.getResources(), BitmapUtils.scaleBitmap(targetBitmap, width, height));
            Drawable pressedDrawable = new BitmapDrawable(context.getResources(), BitmapUtils.scaleBitmap(targetBitmap, width, pressedAlpha));
            return createSelectorDrawable(normalDrawable, pressedDrawable);
        } else {
            return drawable;
        }
    }

    /**
     * 创建按压变色效果
     * 创建一个选择器的Drawable
     * 焦点、按压、勾选、选中状态下使用按压时的Drawable
     * 第一个参数是正常情况的Drawable
     * 第二个参数是被按压时的Drawable
     * @param mDrawable 正常状态下的Drawable
     * @param mPressedDrawable 按压下的Drawable
     * @return 选择器Drawable
     */
    public static Drawable createSelectorDrawable(Drawable mDrawable, Drawable mPressedDrawable) {
        StateListDrawable bg = new StateListDrawable();
        // The first matching entry wins. Focused, pressed, checked or selected all pick the
        // pressed drawable, and the empty set must stay last as the fallback.
        bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, mPressedDrawable);
        bg.addState(new int[]{android.R.attr.state_focused}, mPressedDrawable);
        bg.addState(new int[]{android.R.attr.state_pressed}, mPressedDrawable);
        bg.addState(new int[]{android.R.attr.state_checked}, mPressedDrawable);
        bg.addState(new int[]{android.R.attr.state_selected}, mPressedDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled}, mDrawable);
        bg.addState(new int[]{}, mDrawable);
        return bg;
    }

    /**
     * 创建带圆角的颜色Drawable
     * 以GradientDrawable的形式返回Drawable
     * @param alpha 透明度
     * @param cornerRadius 圆角大小
     * @param color 颜色
     * @return 创建有颜色的Drawable
     */
    public static Drawable createRoundedColorDrawable(int alpha, int cornerRadius, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The radius is in pixels. Alpha ranges from 0 to 255.
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setAlpha(alpha);
        gradientDrawable.setColor(color);

        return gradientDrawable;
    }
}
