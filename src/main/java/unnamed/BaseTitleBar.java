/*
 * Base for the activity's top title bar. The constructor finds the bar layout, inflates the
 * subclass content layout into the activity's content frame, binds the shared child views and then
 * calls refresh. refresh installs a default back listener when none is set, shows the title and
 * applies the theme once. Subclasses supply the default title and layout and override refresh and
 * applyTheme to attach listeners and recolor their own views. The right-side and close setters
 * only ever make their views visible; they never hide them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

/**
 * 顶部标题栏基类
 *
 */
abstract class BaseTitleBar implements TitleBarView {
    protected FragmentActivity activity;
    protected View titleBarLayout;// 标题栏布局
    protected View backBtn;// 返回按钮
    protected View closeBtn; // 关闭按钮
    protected ImageView rightImg; // 右图
    protected Button rightBtn;// 右边按钮
    protected TextView titleText;// 中间标题文字
    protected String title;

    /**
     * Protected so that subclass refresh overrides can attach it to their own back views; null
     * means "use the default".
     */
    protected OnClickListener backListener;
    private OnClickListener closeListener;
    private OnClickListener rightImgListener;
    private OnClickListener rightBtnListener;

    /**
     * Makes applyTheme run at most once, on the first refresh, rather than on every title change.
     */
    private boolean needsThemeApply = true;

    /**
     * Calls the abstract getDefaultTitle and getLayoutResId and the overridable bindViews, refresh
     * and applyTheme before any subclass constructor body runs, so overrides must not depend on
     * subclass field initializers.
     */
    BaseTitleBar(FragmentActivity context) {
        activity = context;
        title = getDefaultTitle();
        initTitleBar();
        refresh();
    }

    private void initTitleBar() {
        // May be null if the activity layout lacks this view; applyTheme checks for that.
        titleBarLayout = activity.findViewById(AppResourceIds.ViewIds.cb_common_titlebar);
        View content = inflateContent();
        bindViews(content);
    }

    protected void bindViews(View content) {
        backBtn = content.findViewById(AppResourceIds.ViewIds.back_btn);
        closeBtn = content.findViewById(AppResourceIds.ViewIds.close_btn);
        rightImg = (ImageView) content.findViewById(AppResourceIds.ViewIds.right_img);
        rightBtn = (Button) content.findViewById(AppResourceIds.ViewIds.right_btn);
        titleText = (TextView) content.findViewById(AppResourceIds.ViewIds.title_tv);
    }

    protected void refresh() {
        // Because of this check, setBackListener(null) brings back the default handler, which
        // calls onBackPressed.
        if (backListener == null) {
            backListener = createBackListener(activity);
        }
        titleText.setText(title);
        if (needsThemeApply) {
			applyTheme();
		}
    }

    @Override
    public void setTitle(int titleRid) {
        // Resolves the string resource and delegates to the String overload that each subclass
        // implements.
        setTitle(activity.getString(titleRid));
    }

    protected void applyTheme() {
    	// The flag is cleared before the null check, so a missing bar layout still counts as
    	// themed.
    	needsThemeApply = false;
        if (titleBarLayout != null) {
		    Drawable d = ContextCompat.getDrawable(activity, AppResourceIds.ColorIds.cb_main_theme_color);
		    titleBarLayout.setBackgroundDrawable(d);
        }
    }

    protected View inflateContent() {
        // The activity must already have set a content view containing this FrameLayout, or the
        // addView call fails.
        FrameLayout container = (FrameLayout) activity.findViewById(AppResourceIds.ViewIds.cb_content_fl);
        // Inflating with a null parent drops the root element's layout_ attributes; the container
        // then applies its own default params.
        View content = LayoutInflater.from(activity).inflate(getLayoutResId(), null);
        container.addView(content);
        return content;
    }

    protected abstract String getDefaultTitle();

    protected abstract int getLayoutResId();

    @Override
    public void setBackListener(OnClickListener listener) {
        backListener = listener;
        refresh();
    }

    @Override
    public void setRightListener(OnClickListener listener) {
        rightBtnListener = listener;
        if (rightBtnListener != null) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setOnClickListener(rightBtnListener);
        }
    }

    @Override
    public void setRightText(String text) {
        // An empty or null text is ignored and does not clear or hide the button.
        if (StringUtils.isNotEmpty(text)) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText(text);
        }
    }

    @Override
    public void setRightTextSize(int unit, float size) {
        // Sizes of zero or less are ignored.
        if (size > 0) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setTextSize(unit, size);
        }
    }

    @Override
    public void setRightImageListener(OnClickListener listener) {
        rightImgListener = listener;
        if (rightImgListener != null) {
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setOnClickListener(rightImgListener);
        }
    }
    
    @Override
	public void setCloseListener(OnClickListener listener) {
    	closeListener = listener;
    	if (closeListener != null) {
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setOnClickListener(closeListener);
        }
	}

    /**
     * Static, so the listener holds only the activity and not the title bar.
     */
    private static OnClickListener createBackListener(final Activity context) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.onBackPressed();
            }
        };
    }
}
