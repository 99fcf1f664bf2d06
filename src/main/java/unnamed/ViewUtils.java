package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Visibility and content helpers for views; a null view is ignored.
 */
public class ViewUtils {

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void makeInvisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setImage(ImageView view, Drawable drawable) {
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }

    public static void setHtmlText(TextView view, String html) {
        if (view != null) {
            view.setText(html == null ? "" : Html.fromHtml(html));
        }
    }

    /**
     * For a page drawn under a translucent status bar: pushes the view's content below the status
     * bar by its height, growing a fixed-height view by as much.
     */
    public static void setTopPaddingForStatusBar(Activity activity, View view) {
        if (activity == null || view == null || !StatusBarUtils.isTranslucent(activity)) {
            return;
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
