/*
 * Builds state-list drawables that show a copy of an image at reduced alpha while focused or
 * pressed, and the plain image otherwise. It also renders an ImageView's drawable into a new
 * ARGB_8888 bitmap rotated about its centre. Each method creates its own canvas and bitmap. The
 * only shared state is the static rotatedBitmap, which getRotatedBitmap fills on first use and
 * then returns unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

/**
 * 图片相关工具类
 * 目前类中实现的函数有:生成变暗后的状态图片、将图片按180度旋转
 *
 */
public class BitmapStateUtils {
    /**
     * Filled by the first getRotatedBitmap call and returned to every later call, whatever view is
     * passed then.
     */
    private static volatile Bitmap rotatedBitmap = null;
    private static volatile Bitmap placeholderBitmap = null;


    /**
     * 创建事件被激活之后图标变成灰色效果的状态图
     * @param drawable 原图
     * @return 激活/触摸时的状态图
     */
    public static Drawable createDimmedStateDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // The intrinsic sizes become the bitmap dimensions, and Bitmap.createBitmap throws
        // IllegalArgumentException when either is zero or negative, as with a drawable that has no
        // intrinsic size.
        int sourceWidth = drawable.getIntrinsicWidth();
        int sourceHeight = drawable.getIntrinsicHeight();

        // 新建一个和源图相同大小的位图对象
        Bitmap targetBitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);

        BitmapDrawable targetBitmapDrawable = new BitmapDrawable(targetBitmap);
        // Alpha 89 out of 255 draws the copy at about 35% opacity, and mutate() keeps this alpha
        // on this drawable instance only.
        targetBitmapDrawable.mutate().setAlpha(89); //变暗的效果

        // 绘出源图
        drawable.setBounds(0, 0, sourceWidth, sourceHeight);
        // Drawing the source fills targetBitmap, which backs targetBitmapDrawable, so the dimmed
        // states show the same pixels. The setBounds call above also changes the bounds of the
        // caller's drawable, which is reused as the default state.
        drawable.draw(canvas);

        // 添加状态数据集
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable picks the first entry whose states match, so focused or pressed
        // selects the dimmed copy, and the empty state set added last matches every other case.
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, targetBitmapDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, targetBitmapDrawable);
        stateListDrawable.addState(new int[0], drawable);

        return stateListDrawable;
    }

    /**
     * 创建事件被激活之后图标变成灰色效果的状态图
     * @param context 上下文
     * @param targetBitmap 目标图片
     * @return 激活/触摸时的状态图
     */
    public static Drawable createDimmedBitmapStateDrawable(Context context, Bitmap targetBitmap) {
        Canvas canvas = new Canvas(targetBitmap);
        // Two drawables wrap the same bitmap so the dimmed one can carry its own alpha while the
        // default one stays opaque.
        BitmapDrawable targetBitmapDrawable = new BitmapDrawable(context.getResources(), targetBitmap);
        BitmapDrawable sourceBitmapDrawable = new BitmapDrawable(context.getResources(), targetBitmap);
        targetBitmapDrawable.mutate().setAlpha(89); //变暗的效果

        // 绘出源图
        sourceBitmapDrawable.setBounds(0, 0, targetBitmap.getWidth(), targetBitmap.getHeight());
        sourceBitmapDrawable.draw(canvas);

        // 添加状态数据集
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, targetBitmapDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, targetBitmapDrawable);
        stateListDrawable.addState(new int[0], sourceBitmapDrawable);

        return stateListDrawable;
    }

    /**
     * 将Drawable旋转一定角度后返回位图
     * @param rotate 角度
     * @param imageView 要展示的控件
     * @return 旋转后的位图
     */
    public static Bitmap rotateDrawableToBitmap(float rotate, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        int sourceWidth = drawable.getIntrinsicWidth();
        int sourceHeight = drawable.getIntrinsicHeight();

        Bitmap targetBitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, sourceWidth, sourceHeight);

        Canvas canvas = new Canvas(targetBitmap);
        // Rotation is about the centre and the bitmap keeps the source width and height. So 180
        // degrees flips the image in place, while other angles cut off corners that turn outside
        // the bitmap.
        canvas.rotate(rotate, sourceWidth / 2f, sourceHeight / 2f);
        drawable.draw(canvas);
        return targetBitmap;
    }

    /**
     * 获取被旋转180度之后的位图
     * @param imageView 待展示的控件
     * @return 旋转180度后的位图
     */
    public static Bitmap getRotatedBitmap(ImageView imageView) {
        if (rotatedBitmap == null) {
            rotatedBitmap = BitmapStateUtils.rotateDrawableToBitmap(180, imageView);
        }
        return rotatedBitmap;
    }

}
