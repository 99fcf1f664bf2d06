/*
 * Finds the toolbar's child views inside a root view, routes their clicks to a ToolbarListener,
 * and styles the status bar and toolbar from the PaymentFlags returned by the pay bridge.
 * initToolbar must run first: it fills the view fields that setTitle, setMoreCloseState,
 * setBackgroundStyle and setThemeColor later use, and it does nothing when the root holds no
 * toolbar. On Lollipop and later the content is drawn under a transparent status bar and the
 * toolbar grows by the status bar height so its items stay below it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ToolbarController {
    private View rootView;
    private ToolbarListener listener;
    protected Toolbar toolbar;
    protected ImageView backIcon;
    protected TextView closeText;
    protected ImageView moreIcon;
    protected TextView titleView;
    protected View lineView;
    private RelativeLayout backLayout;
    private Context context;

    /**
     * The context is cast to Activity when the status bar is styled, so on KitKat and later it
     * must be an Activity.
     */
    public ToolbarController(Context context, View rootView, ToolbarListener toolbarListener) {
        this.rootView = rootView;
        this.listener = toolbarListener;
        this.context = context;
    }

    public void initToolbar(boolean showBack, boolean dark) {
        // Without a toolbar in the root nothing is looked up, wired or styled.
        if (rootView.findViewById(PayResourceIds.IdRes.toolbar) != null) {
            toolbar = (Toolbar) rootView.findViewById(PayResourceIds.IdRes.toolbar);
            backIcon = (ImageView) rootView.findViewById(PayResourceIds.IdRes.toolbar_back_iv);
            backLayout = (RelativeLayout) rootView.findViewById(PayResourceIds.IdRes.back_ll);
            closeText = (TextView) rootView.findViewById(PayResourceIds.IdRes.close_tv);
            moreIcon = (ImageView) rootView.findViewById(PayResourceIds.IdRes.pay_more_iv);
            titleView = (TextView) rootView.findViewById(PayResourceIds.IdRes.pay_toolbar_title_tv);
            lineView = rootView.findViewById(PayResourceIds.IdRes.pay_line_view);
            // Clears the built-in Toolbar title so only titleView shows text.
            toolbar.setTitle("");
            bindClickListeners(showBack);

            applyStatusBarStyle(context, dark);

            // Null flags skip theme colouring, leaving the back icon with the tint
            // bindClickListeners gave it.
            PaymentFlags paymentFlags = UnionPayManager.getInstance().payBridge.getPaymentFlags();
            if (paymentFlags != null) {
                // 0 means no title colour is configured, so actionbar_title_text is used instead.
                int color = paymentFlags.titleColorRes;
                if (color == 0) {
                    color = PayResourceIds.ColorRes.actionbar_title_text;
                }
                // The resource id is resolved to an ARGB colour first, because setThemeColor
                // expects a colour value, not an id.
                setThemeColor(context.getResources().getColor(color));
            }
        }
    }

    private void applyStatusBarStyle(Context context, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = ((Activity) context).getWindow();
            // On KitKat the translucent flag is what lets content reach under the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop the flag is cleared again unless isEmui31 returns true, and the
                // window draws its own bar background, made transparent below.
                if (!CommonUtils.isEmui31()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // content is laid out under a transparent status bar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The system UI flags set here are replaced by setLightStatusBar just below,
                    // so on M and later the light status bar ends up set only when dark is true.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                setLightStatusBar(context, dark);
                window.setStatusBarColor(Color.TRANSPARENT);
                // adjustViewPadding and applyStatusBarHeight both set the toolbar height to the
                // status bar height plus 45 dp; the first also puts the status bar height into the
                // top padding.
                adjustViewPadding(context, toolbar);
                applyStatusBarHeight(context);
            }
        }
    }

    protected void setLightStatusBar(Context context, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = ((Activity) context).getWindow();
            View decor = window.getDecorView();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // dark true means dark status bar icons: LIGHT_STATUS_BAR is added on top of the flags
            // just written, which keep content laid out under the bar.
            if (dark) {
                window.getDecorView().setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    protected void adjustViewPadding(Context context, View view) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int height = CommonUtils.getStatusBarHeight(context);
            // The top padding is replaced, not added to, so calling this again keeps the same
            // padding.
            view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // For example, a status bar of 72 px and 135 px from dipToPx give a layout height of
            // 207 px.
            layoutParams.height = height + CommonUtils.dipToPx(context, 45.0F);
        }
    }

    protected void applyStatusBarHeight(Context context) {
        // Unlike adjustViewPadding this only touches the toolbar's height, leaving its padding
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && toolbar != null) {
            int height = CommonUtils.getStatusBarHeight(context);
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = height + CommonUtils.dipToPx(context, 45.0F);
        }
    }


    private void bindClickListeners(boolean showBack) {
        if (showBack) {
            // Removes the Toolbar's own navigation icon; the back button shown is backIcon inside
            // backLayout.
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBackClick();
                }
            });
        }
        // Gives the back icon a default tint; setThemeColor replaces this drawable when
        // PaymentFlags are present.
        backIcon.setImageDrawable(DrawableCompatTintUtils.tintDrawable(ContextCompat.getDrawable(context, PayResourceIds.DrawableRes.toolbar_back), ContextCompat.getColor(context, PayResourceIds.ColorRes.actionbar_title_text)));
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreClick();
            }
        });
        setBackVisible(showBack);
        // closeText may be missing from the layout, so its listener is set only when the view
        // exists.
        if (closeText != null) {
            closeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCloseClick();
                }
            });
        }
    }

    public void setBackVisible(boolean showBack) {
        // Nothing happens when the layout has no back_ll container.
        if (backLayout != null) {
            if (showBack) {
                backLayout.setVisibility(View.VISIBLE);
                PaymentFlags paymentFlags = UnionPayManager.getInstance().payBridge.getPaymentFlags();
                // With isVisible set only the icon itself reacts to taps; otherwise the whole back
                // container does. Listeners set on the other view by earlier calls remain.
                if (paymentFlags != null && paymentFlags.isVisible) {
                    backIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onBackClick();
                        }
                    });
                } else {
                    backLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onBackClick();
                        }
                    });
                }
            } else {
                backLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setTitle(String title) {
        // A null or empty title keeps the text already shown.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    // 0: more icon only, 1: close text only, 2: neither
    public void setMoreCloseState(int type) {
        // Any other type leaves both views as they were.
        switch (type) {
            case 0:
                moreIcon.setVisibility(View.VISIBLE);
                closeText.setVisibility(View.GONE);
                break;
            case 1:
                moreIcon.setVisibility(View.GONE);
                closeText.setVisibility(View.VISIBLE);
                break;
            case 2:
                moreIcon.setVisibility(View.GONE);
                closeText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    // 1: configured background drawable, falling back to the colour; 2: background colour
    public void setBackgroundStyle(Context context, int backType) {
        // Any other backType leaves the background unchanged.
        switch (backType) {
            case 1:
                PaymentFlags paymentFlags = UnionPayManager.getInstance().payBridge.getPaymentFlags();
                // 0 means no background drawable is configured.
                if (paymentFlags != null && paymentFlags.backgroundDrawableRes != 0) {
                    toolbar.setBackgroundDrawable(ContextCompat.getDrawable(context, paymentFlags.backgroundDrawableRes));
                } else {
                    setDefaultBackground(context);
                }
                break;
            case 2:
                setDefaultBackground(context);
                break;
            default:
                break;
        }
    }

    /**
     * A backgroundColorRes of 0 is replaced by primary_color in the shared flags object itself, so
     * later callers read primary_color.
     */
    private void setDefaultBackground(Context context) {
        PaymentFlags paymentFlags = UnionPayManager.getInstance().payBridge.getPaymentFlags();
        if (paymentFlags == null) {
            // Without flags the toolbar uses primary_color and nothing is stored.
            toolbar.setBackgroundColor(ContextCompat.getColor(context, PayResourceIds.ColorRes.primary_color));
            return;
        }
        if (paymentFlags.backgroundColorRes == 0) {
            paymentFlags.backgroundColorRes = PayResourceIds.ColorRes.primary_color;
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(context, paymentFlags.backgroundColorRes));
    }

    public void setThemeColor(int color) {
        // Without flags neither the back icon nor the text colours change.
        PaymentFlags paymentFlags = UnionPayManager.getInstance().payBridge.getPaymentFlags();
        if (paymentFlags != null) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            Drawable selectDrawable = DrawableCompatTintUtils.tintDrawable(ContextCompat.getDrawable(context, PayResourceIds.DrawableRes.toolbar_back), color);
            // pressedAlpha is in the 0 to 255 range Drawable.setAlpha accepts. The normal drawable
            // keeps full opacity.
            selectDrawable.setAlpha(paymentFlags.pressedAlpha);
            Drawable normalDrawable = DrawableCompatTintUtils.tintDrawable(ContextCompat.getDrawable(context, PayResourceIds.DrawableRes.toolbar_back), color);
            // The pressed entry is added before the empty state set, because a StateListDrawable
            // uses the first entry that matches and the empty set matches every state.
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, selectDrawable);
            stateListDrawable.addState(new int[]{}, normalDrawable);
            backIcon.setImageDrawable(stateListDrawable);
            // color这里为初始颜色
            // alpha，点击颜色透明度
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_focused}, new int[]{} // default
            };
            // Only the alpha byte is replaced, e.g. color 0xFF333333 with pressedAlpha 128 gives
            // 0x80333333.
            int afterAlpha = ColorUtils.setAlphaComponent(color, paymentFlags.pressedAlpha);
            int[] colors = new int[]{
                    afterAlpha,
                    afterAlpha,
                    color,
            };
            // Pressed and focused text is drawn with the faded colour; the empty state set, listed
            // last, is the fallback with the full colour.
            ColorStateList colorStateList = new ColorStateList(states, colors);
            if (closeText != null) {
                closeText.setTextColor(colorStateList);
            }
            // With isVisible the title is centred and keeps one plain colour with no pressed fade;
            // otherwise it uses the same state list as closeText.
            if (paymentFlags.isVisible) {
                titleView.setGravity(Gravity.CENTER);
                titleView.setTextColor(color);
            } else {
                titleView.setTextColor(colorStateList);
            }
        }
    }
}
