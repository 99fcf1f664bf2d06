/*
 * Binds the views of a shared title bar layout and keeps their text, listeners, icons and colours
 * in step. Each constructor looks up the views, then runs updateViews(true), which wires the back
 * and right listeners and applies the gray theme. Later setters store their value in a field and
 * call refresh, which reruns updateViews without the theme, so stored state is re-applied on every
 * refresh. blendColor is a standalone helper that interpolates between two colour strings by
 * position.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritra.base.widget.ImageTextView;

public final class TitleBarHelper {
    private FragmentActivity activity;
    private View titleBar;

    private Button backButton;
    private Button closeButton;
    private Button rightButton;
    private Button rightSecButton;
    private ImageView rightRedPointView;
    private TextView titleText;
    private ImageTextView rightImage;
    private ImageTextView right2Image;
    private View titleShadow;
    /**
     * Listeners are kept so that refresh can re-apply them. When no caller sets backListener, the
     * first update fills it with a default from ActivityHelper.
     */
    private View.OnClickListener backListener;
    private View.OnClickListener closeListener;
    private View.OnClickListener rightListener;
    private String titleString = "";
    private String rightText = "";

    /**
     * Looks up views across the whole activity. If the layout has no back button, updateViews
     * returns early and nothing is wired or themed.
     */
    public TitleBarHelper(FragmentActivity activity) {
        this.activity = activity;
        bindViews(activity);
        updateViews(true);
    }

    /**
     * Searches only inside titleBar, or inside the activity's common title bar when titleBar is
     * null, then passes the bar to ViewUtils.show.
     */
    public TitleBarHelper(FragmentActivity activity, View titleBar) {
        this.activity = activity;
        this.titleBar = titleBar;
        bindViews(activity, titleBar);
        updateViews(true);

        ViewUtils.show(titleBar);
    }

    public void setTitle(String title) {
        titleString = title;
        refresh();
    }

    public ImageTextView getRight2Image() {
        return right2Image;
    }

    public ImageTextView getRightImage() {
        return rightImage;
    }

    public void setCloseIcon(Drawable closeIcon) {
        Drawable drawable = BitmapStateUtils.createDimmedStateDrawable(closeIcon);
        closeButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setBackListener(View.OnClickListener listener) {
        backListener = listener;
        refresh();
    }

    /**
     * The close button is shown only when a back listener exists. Because updateViews installs a
     * default back listener whenever the back button is found, the close button shows whenever the
     * back button was found.
     */
    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
        if (backListener != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(this.closeListener);
        }
    }

    public void setCloseHidden(boolean hidden) {
        if (hidden) {
            ViewUtils.hide(closeButton);
        } else {
            ViewUtils.show(closeButton);
        }
    }

    public TextView getTitleView() {
        return titleText;
    }

    /**
     * Tints the back and close icons and colours the title and right button text with one gray
     * resource, and gives the bar the _plugin_white background. It also sizes any icon already on
     * the two image buttons, 20dip for rightImage and 24dip for right2Image, by setting the same
     * drawable again after the new default size. Icons set after this call are not restyled,
     * because refresh never re-runs the theme.
     */
    public void applyTheme() {
        if (getTitleBar() != null) {
            getTitleBar().setBackgroundDrawable(activity.getResources()
                    .getDrawable(LoanPluginResourceIds.ColorIds._plugin_white));
        }
        ViewUtils.setTopPaddingForStatusBar(activity, titleBar);

        Resources resources = activity.getResources();

        Drawable backIcon = new BitmapDrawable(resources,
                BitmapUtils.tintBitmap(activity, LoanPluginResourceIds.DrawableIds._loan_nav_btn_back,
                        resources.getColor(LoanPluginResourceIds.ColorIds._plugin_one_level_gray)));
        setBackIcon(backIcon);

        Drawable closeIcon = new BitmapDrawable(resources,
                BitmapUtils.tintBitmap(activity, LoanPluginResourceIds.DrawableIds._loan_top_nav_close_btn_white,
                        resources.getColor(LoanPluginResourceIds.ColorIds._plugin_one_level_gray)));
        setCloseIcon(closeIcon);
        titleText.setTextColor(resources.getColor(LoanPluginResourceIds.ColorIds._plugin_one_level_gray));
        rightButton.setTextColor(resources.getColor(LoanPluginResourceIds.ColorIds._plugin_one_level_gray));

        // 有的页面在title bar设置右边的icon，这里对该icon设置一下style
        Drawable rightIcon = rightImage.getDrawable();
        if (rightIcon != null) {
            rightImage.setTextColor(resources.getColor(LoanPluginResourceIds.ColorIds._plugin_one_level_gray));
            int rightHeight = resources.getDimensionPixelSize(LoanPluginResourceIds.Dimen._plugin_dimen_20_dip);
            rightImage.setDefaultHeight(rightHeight);
            rightImage.setDefaultWidth(rightHeight);
            rightImage.setImageDrawable(rightIcon);
        }

        rightIcon = right2Image.getDrawable();
        if (rightIcon != null) {
            right2Image.setTextColor(resources.getColor(LoanPluginResourceIds.ColorIds._plugin_one_level_gray));
            int rightHeight = resources.getDimensionPixelSize(LoanPluginResourceIds.Dimen._plugin_dimen_24_dip);
            right2Image.setDefaultHeight(rightHeight);
            right2Image.setDefaultWidth(rightHeight);
            right2Image.setImageDrawable(rightIcon);
        }
    }

    /**
     * Wraps the icon through BitmapStateUtils, the same wrapping that setCloseIcon and the
     * right-icon setters use.
     */
    public void setBackIcon(Drawable backIcon) {
        Drawable drawable = BitmapStateUtils.createDimmedStateDrawable(backIcon);
        backButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setRightListener(View.OnClickListener listener) {
        rightListener = listener;
        refresh();
    }

    /**
     * All lookups go through the field, which falls back to the activity's common title bar when
     * the titleBar argument is null.
     */
    private void bindViews(FragmentActivity activity, View titleBar) {
        // When the constructor received a titleBar, the field is already set, so the activity-wide
        // lookup is skipped.
        if (this.titleBar == null) {
            this.titleBar = activity.findViewById(LoanPluginResourceIds.Id.common_titlebar);
        }
        titleBar = this.titleBar;
        backButton = (Button) titleBar.findViewById(LoanPluginResourceIds.Id.back_btn);
        closeButton = (Button) titleBar.findViewById(LoanPluginResourceIds.Id.close_btn);
        rightButton = (Button) titleBar.findViewById(LoanPluginResourceIds.Id.right_btn);
        rightRedPointView = (ImageView) titleBar.findViewById(LoanPluginResourceIds.Id.right_red_point_iv);
        rightImage = (ImageTextView) titleBar.findViewById(LoanPluginResourceIds.Id.right_img);
        rightSecButton = (Button) titleBar.findViewById(LoanPluginResourceIds.Id.right_sec_btn);
        titleText = (TextView) titleBar.findViewById(LoanPluginResourceIds.Id.title_tv);
        titleShadow = titleBar.findViewById(LoanPluginResourceIds.Id.title_shadow);
        right2Image = (ImageTextView) titleBar.findViewById(LoanPluginResourceIds.Id.right2_img);
    }

    private void bindViews(FragmentActivity activity) {
        // Every lookup searches the whole activity, so an id that repeats elsewhere in the layout
        // can resolve outside the title bar.
        titleBar = activity.findViewById(LoanPluginResourceIds.Id.common_titlebar);
        backButton = (Button) activity.findViewById(LoanPluginResourceIds.Id.back_btn);
        closeButton = (Button) activity.findViewById(LoanPluginResourceIds.Id.close_btn);
        rightButton = (Button) activity.findViewById(LoanPluginResourceIds.Id.right_btn);
        rightRedPointView = (ImageView) activity.findViewById(LoanPluginResourceIds.Id.right_red_point_iv);
        rightImage = (ImageTextView) activity.findViewById(LoanPluginResourceIds.Id.right_img);
        rightSecButton = (Button) activity.findViewById(LoanPluginResourceIds.Id.right_sec_btn);
        titleText = (TextView) activity.findViewById(LoanPluginResourceIds.Id.title_tv);
        titleShadow = activity.findViewById(LoanPluginResourceIds.Id.title_shadow);
        right2Image = (ImageTextView) activity.findViewById(LoanPluginResourceIds.Id.right2_img);
    }

    public void hideTitleShadow() {
        ViewUtils.hide(titleShadow);
    }

    public void showTitleShadow() {
        ViewUtils.show(titleShadow);
    }

    public View getTitleShadow() {
        return titleShadow;
    }

    /**
     * Loads the drawable and passes it to setRight2Icon, so the change lands on right2Image and
     * rightButton is hidden.
     */
    public void setRightIconRes(int resId) {
        Resources resources = activity.getResources();
        setRight2Icon(resources.getDrawable(resId));
    }

    public void setRight2Icon(Drawable icon) {
        // rightButton is hidden here, but the refresh below makes it visible again if a right
        // listener is set, because updateViews decides its visibility from rightListener alone.
        right2Image.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        right2Image.setMode(0);
        icon = BitmapStateUtils.createDimmedStateDrawable(icon);
        right2Image.setImageDrawable(icon);
        refresh();
    }

    public void setRight2Listener(View.OnClickListener listener) {
        // A null listener is ignored rather than clearing the current one.
        if (listener != null) {
            right2Image.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
            right2Image.setOnClickListener(listener);
        }
    }

    private void refresh() {
        updateViews(false);
    }

    /**
     * isDefaultTheme is true only from the constructors; refresh passes false so that later
     * setters do not re-run applyTheme over icons and colours set since.
     */
    private void updateViews(boolean isDefaultTheme) {
        if (backButton == null) {
            return;
        }
        if (backListener == null) {
            backListener = ActivityHelper.createBackListener(activity);
        }
        backButton.setOnClickListener(backListener);

        titleText.setText(titleString);
        // With no right listener the button becomes INVISIBLE rather than GONE, so it still takes
        // its layout space.
        if (rightListener != null) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightText);
            rightButton.setOnClickListener(rightListener);
            rightImage.setOnClickListener(rightListener);
        } else {
            rightButton.setVisibility(View.INVISIBLE);
        }
        //如果传常规主题
        if (isDefaultTheme) {
            applyTheme();
        }
    }

    public View getTitleBar() {
        return titleBar;
    }

    public Button getRightButton() {
        return rightButton;
    }

    /**
     * As with setRight2Icon, the refresh re-shows rightButton whenever rightListener is set.
     */
    public void setRightImage(Drawable icon) {
        rightImage.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        icon = BitmapStateUtils.createDimmedStateDrawable(icon);
        rightImage.setImageDrawable(icon);
        refresh();
    }

    /**
     * Applies the same visibility to both the text button and the image, whichever of them is in
     * use.
     */
    public void setRightVisibility(int visibility) {
        rightImage.setVisibility(visibility);
        rightButton.setVisibility(visibility);
    }

    /**
     * 修改标题栏颜色
     */
    public void setTitleBarColor(int titleBarColor) {
        getTitleBar().setBackgroundColor(titleBarColor);
        if (titleShadow != null) {
            // Only an int of exactly 0, fully transparent black, hides the shadow. A transparent
            // colour with nonzero RGB bits, such as 0x00FFFFFF, still shows it.
            if (titleBarColor == 0) {
                titleShadow.setVisibility(View.INVISIBLE);
            } else {
                titleShadow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 重置titlebar的Padding属性
     */
    public void resetTitleBarPadding() {
        if (titleBar != null) {
            titleBar.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Returns Color.WHITE when either string is empty. It returns color1 before start, color2 from
     * end onward, and a per-channel linear mix in between. Color.parseColor throws
     * IllegalArgumentException for an unparsable string.
     */
    public int blendColor(String color1, String color2, int start, int end, int currentOffset) {
        int color = Color.WHITE;
        if (!StringUtils.isEmpty(color1) && !StringUtils.isEmpty(color2)) {
            if (currentOffset < start) {
                color = Color.parseColor(color1);
            } else if (currentOffset >= end) {
                color = Color.parseColor(color2);
            } else {
                int startArgb = Color.parseColor(color1);
                int endArgb = Color.parseColor(color2);
                int startRed = Color.red(startArgb);
                int startGreen = Color.green(startArgb);
                int startBlue = Color.blue(startArgb);
                int startAlpha = Color.alpha(startArgb);
                int endRed = Color.red(endArgb);
                int endGreen = Color.green(endArgb);
                int endBlue = Color.blue(endArgb);
                int endAlpha = Color.alpha(endArgb);
                // This branch runs only when start <= currentOffset < end, so end - start is at
                // least 1 and weight is in [0, 1). Example: #FF000000 to #FFFFFFFF with start 0,
                // end 100 and offset 50 gives weight 0.5; each colour channel is 0 + 255 × 0.5 =
                // 127.5, truncated to 127, and alpha stays 255.
                float weight = (currentOffset - start) * 1.0f / (end - start);
                color = Color.argb((int) (startAlpha + (endAlpha - startAlpha) * weight),
                        (int) (startRed + (endRed - startRed) * weight),
                        (int) (startGreen + (endGreen - startGreen) * weight),
                        (int) (startBlue + (endBlue - startBlue) * weight));
            }
        }
        return color;
    }

    /**
     * 判断titlebar是否显示
     */
    public boolean isTitleBarShown() {
        return ViewUtils.isVisible(titleBar);
    }
}
