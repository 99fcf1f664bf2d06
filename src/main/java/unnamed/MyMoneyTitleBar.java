/*
 * Title bar variant with its own content layout, a clickable back area and the default title "返回".
 * On the first refresh it recolors the right image and the back icon into state drawables. Each
 * has a normal tint and a pressed tint, both taken from color resources. After setCloseListener
 * the title is locked, and later setTitle calls are ignored. Only BitmapDrawable sources are
 * recolored; other drawables pass through unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v4.content.ContextCompat;

/**
 * 为mymoney定制的titleBar
 *
 */
public class MyMoneyTitleBar extends BaseTitleBar {

    /**
     * Assigned in bindViews during the base constructor, which is why it has no initializer here
     * that would reset it.
     */
    private LinearLayout backLayout;// 整个返回部分(返回按钮+返回文字)

    // 标题是否锁定，设置关闭按钮监听器之后锁定
    private boolean titleLocked = false;

    MyMoneyTitleBar(FragmentActivity context) {
        super(context);
    }

    @Override
    protected String getDefaultTitle() {
        return "返回";
    }

    @Override
    protected void bindViews(View content) {
        super.bindViews(content);
        // Must be a LinearLayout in this layout for the cast to succeed.
        backLayout = (LinearLayout) content.findViewById(AppResourceIds.ViewIds.back_ly);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // The whole back area, not just the icon, gets the listener, including the default one
        // from super.refresh.
        backLayout.setOnClickListener(backListener);
    }

    @Override
    protected int getLayoutResId() {
        return AppResourceIds.LayoutIds._cb_mymoney_titlebar_content;
    }

    @Override
    public void setTitle(String title) {
        // Empty titles are ignored as well, so the current title stays.
        if (!titleLocked && !TextUtils.isEmpty(title)) {
            this.title = title;
            refresh();
        }
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        tintImage(rightImg);
        // back_btn must be an ImageView in this layout.
        tintImage((ImageView) backBtn);
    }

    @Override
    public void setRightImage(int drawRid) {
        Drawable normalDrawable = ContextCompat.getDrawable(activity, drawRid);
        rightImg.setVisibility(View.VISIBLE);
        Drawable d = tintDrawable(normalDrawable);
        rightImg.setImageDrawable(d);
    }

    @Override
    public ImageView getRightImage() {
        return rightImg;
    }

    @Override
    public void setCloseListener (OnClickListener listener) {
        super.setCloseListener(listener);
        // Set after the close button is shown, so from here on every setTitle call does nothing.
        titleLocked = true;
    }

    private void tintImage(ImageView view) {
        Drawable source = view.getDrawable();
        if(source != null) {
            source = tintDrawable(source);
            view.setImageDrawable(source);
        }
    }

    private Drawable tintDrawable(Drawable source) {
        return makeStateDrawable(source);
    }

    private Drawable makeStateDrawable(Drawable source) {
        // Passes null through, so a missing image stays missing instead of becoming an empty state
        // list.
        if (source == null) {
            return source;
        }
        // alpha为-1表示不修改透明度
        return createStateDrawable(
                applyTint(source, -1, ContextCompat.getColor(activity, AppResourceIds.ColorIds.cb_title_bar_content_normal_color)),
                applyTint(source, -1, ContextCompat.getColor(activity, AppResourceIds.ColorIds.cb_title_bar_content_pressed_color))
        );
    }

    private Drawable createStateDrawable(Drawable normalDrawable, Drawable pressedDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states all match, so the pressed-like
        // entries come before the plain enabled one. The empty set last catches every other case,
        // such as disabled.
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_focused }, pressedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_focused }, pressedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_checked }, pressedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_selected }, pressedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, normalDrawable);
        stateListDrawable.addState(new int[] {}, normalDrawable);
        return stateListDrawable;
    }

    private Drawable applyTint(Drawable source, int alpha, int tintColor) {
        // Only bitmaps can be redrawn this way; for other drawables both state entries share the
        // same untinted object.
        if (source instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) source).getBitmap();
            Bitmap mutableBitmap =
                    Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // Copying the density keeps the tinted bitmap at the same on-screen size as the
            // source.
            mutableBitmap.setDensity(bitmap.getDensity());
            Canvas canvas = new Canvas(mutableBitmap);
            Paint paint = new Paint();
            // Negative alpha, as passed by makeStateDrawable, leaves the paint at full opacity.
            if (alpha >= 0) {
                paint.setAlpha(alpha);
            }
            // SRC_IN keeps the source's alpha mask and fills it with the tint color, so the icon
            // shape stays and only its color changes.
            paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0, 0, paint);
            source = new BitmapDrawable(activity.getResources(), mutableBitmap);
        }

        return source;
    }

}
