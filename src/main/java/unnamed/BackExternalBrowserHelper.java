package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BackExternalBrowserHelper {
    /**
     * Static, so the last value set is shared by every instance and outlives the activity.
     */
    private static String backUrl;
    private Activity activity;
    private TextView backTextView;
    private View backView;
    private String browserType;
    private ImageView closeButton;

    public static void setBackUrl(String backUrl) {
        Logger.info("Update backUrl: " + backUrl);
        BackExternalBrowserHelper.backUrl = backUrl;
    }

    public BackExternalBrowserHelper(Activity activity, String browserType) {
        this.activity = activity;
        this.browserType = browserType;
        initView();
    }

    /**
     * Adds the back bar as an overlay on the activity's content view. It is sized to its content
     * and lifted off the bottom by the dimen_80_dip margin.
     */
    private void initView() {
        ViewGroup parent = (ViewGroup) this.activity.findViewById(android.R.id.content);
        View view = LayoutInflater.from(this.activity).inflate(BaseModuleResourceIds.LayoutIds.back_oppo_browser_view, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.bottomMargin = this.activity.getResources().getDimensionPixelSize(BaseModuleResourceIds.DimenRes.dimen_80_dip);
        parent.addView(view, params);
        this.backView = view.findViewById(BaseModuleResourceIds.IdRes.back_browser_ly);
        this.backTextView = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.back_browser_back_tv);
        this.closeButton = (ImageView) view.findViewById(BaseModuleResourceIds.IdRes.back_browser_close_iv);
        if (isVivoBrowser()) {
            this.backTextView.setText("\u8fd4\u56devivo");
        }
    }

    public boolean shouldShowBackView() {
        // Shown only for the oppoBrowser type, though goBack also serves vivoBrowser when called.
        return isOppoBrowser();
    }

    public void goBack() {
        Uri backUri = null;
        // vivoBrowser needs a stored backUrl. Without one, and for any other type, only the
        // failure toast appears and a null uri is logged.
        if (isVivoBrowser() && StringUtils.isNotEmpty(backUrl)) {
            backUri = Uri.parse(backUrl);
        } else if (isOppoBrowser()) {
            // The return URI always carries this app's application ID as its from parameter.
            backUri = Uri.parse("oppobrowser://resume?from=" + AccountManager.getBaseProvider().getApplicationId());
        } else {
            handleOpenFailure(backUri);
            return;
        }
        Intent intent = new Intent();
        intent.setData(backUri);
        intent.addCategory("android.intent.category.BROWSABLE");
        // Clearing component and selector keeps the intent implicit, so only the URI and the
        // BROWSABLE category choose the target.
        intent.setComponent(null);
        intent.setSelector(null);
        // Starts and finishes this activity only if something resolves the URI. With no match the
        // user stays here and sees the toast.
        if (CollectionUtils.isNotEmpty(this.activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY))) {
            this.activity.startActivityIfNeeded(intent, -1);
            this.activity.finish();
            return;
        }
        handleOpenFailure(backUri);
    }

    private boolean isVivoBrowser() {
        return "vivoBrowser".equalsIgnoreCase(this.browserType);
    }

    private boolean isOppoBrowser() {
        return "oppoBrowser".equalsIgnoreCase(this.browserType);
    }

    public void animateOut() {
        // Slides the bar left by its own width over 200 ms, then hides it. The width is read now,
        // so a bar not yet laid out has width 0 and does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.backView, "translationX", new float[]{0.0f, (float) (-this.backView.getWidth())});
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewUtils.hide(BackExternalBrowserHelper.this.backView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    public void showBackView() {
        ViewUtils.show(this.backView);
        // Listeners are set on every show, replacing the previous ones.
        setClickListeners();
    }

    private void setClickListeners() {
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackExternalBrowserHelper.this.animateOut();
            }
        });
        this.backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackExternalBrowserHelper.this.goBack();
            }
        });
    }

    private void handleOpenFailure(Uri uri) {
        Logger.warn("Cannot open uri: " + uri);
        ToastUtil.showToast("抱歉，无法返回目的页~");
    }
}
