/*
 * Floating tab that starts as a compact lite switcher and, when that is tapped, slides the lite
 * panel off to the left and slides a detail panel in from the left. initViews inflates the layout,
 * finds both switchers and their parent containers, and wires the tap; open runs the two slides in
 * sequence and marks the view opened as the detail panel appears. The tab background comes from
 * either a color or a drawable resource; both setters only store the choice and onLayout applies
 * it, because the color path needs measured sizes. The text color setter walks the whole child
 * tree.
 */
package com.beltezo.sms.widget.menu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.beltezo.sms.R;

import unnamed.LiteSwitchManager;
import unnamed.FloatViewManager;
import unnamed.StatusBarUtils;
import unnamed.TabDrawable;

public class FloatView extends FrameLayout {
    private CharSequence primaryText = "";
    private CharSequence secondaryText = "";
    private boolean opened;
    private int cornerRadius = 0;
    private TabDrawable tabDrawable;
    private TabDrawable liteTabDrawable;
    private ViewSwitcher liteSwitcher;
    private ViewSwitcher detailSwitcher;
    private View closeButton;
    private View detailView;
    private View detailContainer;
    private View liteContainer;
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    private AnimatorSet animatorSet;
    private View.OnClickListener closeListener;
    private OpenListener openListener;
    // -9999 means no background color was set
    private int tabBackgroundColor = -9999;
    /**
     * A nonzero resource id takes precedence over tabBackgroundColor in onLayout.
     */
    private int tabBackgroundRes;
    private int tabTextColor;

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setBodyClickListener(View.OnClickListener clickListener) {
        // A null listener is ignored, so any earlier body listener stays in place.
        if (clickListener != null) {
            detailView.setOnClickListener(clickListener);
        }
    }

    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public void setCloseBtnListener(View.OnClickListener listener) {
        closeListener = listener;
        // The close button is visible only while a listener is set.
        if (listener != null) {
            closeButton.setOnClickListener(listener);
            closeButton.setVisibility(VISIBLE);
        } else {
            closeButton.setOnClickListener(null);
            closeButton.setVisibility(GONE);
        }
    }

    interface OpenListener {
        void onOpen();
    }

    public ViewSwitcher getMessageLiteSw() {
        return liteSwitcher;
    }

    public void setTabBackGroundColor(int color) {
        tabBackgroundColor = color;
        // Only records the color; onLayout builds drawables in it at the next layout pass.
        liteTabDrawable = null;
        tabDrawable = null;
    }

    public void setTabBackGroundResource(int resid) {
        tabBackgroundRes = resid;
        liteTabDrawable = null;
        tabDrawable = null;
        // Clearing the color leaves the resource as the only background source.
        tabBackgroundColor = -9999;
    }

    public void setTabTextColor(int color) {
        tabTextColor = color;
        // Only the children present now are recolored; views added later keep their own color.
        setTextColorRecursive(this, color);
    }

    private void setTextColorRecursive(ViewGroup group, int color) {
        int len = group.getChildCount();
        for (int i = 0; i < len; i++) {
            View v = group.getChildAt(i);
            // Groups are searched depth-first; TextView subclasses are recolored too, and a view
            // that is neither is skipped.
            if (v instanceof ViewGroup) {
                setTextColorRecursive((ViewGroup) v, color);
            }else if (v instanceof TextView){
                ((TextView)v).setTextColor(color);
            }
        }
    }

    private void setTabBackGround(int color) {
        // Both drawables are sized from the panels' current measurements, so this must run after
        // measuring, which is why onLayout calls it.
        tabDrawable = new TabDrawable(getContext(), cornerRadius, color, detailView.getMeasuredWidth(), detailView.getMeasuredHeight());
        liteTabDrawable = new TabDrawable(getContext(), cornerRadius, color, liteSwitcher.getMeasuredWidth(), liteSwitcher.getHeight());
        detailView.setBackgroundDrawable(tabDrawable);
        liteSwitcher.setBackgroundDrawable(liteTabDrawable);
    }

    private void setTabBackGroundDrawableResource(int resid) {
        detailView.setBackgroundResource(resid);
        liteSwitcher.setBackgroundResource(resid);
    }

    private void initViews() {
        // 60 dip converted to pixels for the tab corners.
        cornerRadius = StatusBarUtils.dip2px(getContext(), 60f);
        inflate(getContext(), R.layout.float_reflash_even_layout, this);
        liteSwitcher = findViewById(R.id.viewswitcher_lite);
        detailSwitcher = findViewById(R.id.message_detail_sw);
        detailView = findViewById(R.id.message_detail_ly);
        // The slides in open move these parent containers, not the inner views.
        detailContainer = (View) detailView.getParent();
        liteContainer = (View) liteSwitcher.getParent();
        closeButton = findViewById(R.id.close_btn);
        // Both switchers bring new content in with slide_in_top and push the old content out with
        // slide_out_top.
        detailSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top));
        detailSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top));
        liteSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top));
        liteSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top));
        liteSwitcher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiteSwitchManager.getInstance().getCurrentIndex() != -1) {
                }
                open();

                // The manager hears of the opening half a second later, after the 300 ms of
                // slides; the parent must be a FloatViewLayout or the cast fails.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FloatViewManager.getInstance().onOpen((FloatViewLayout) getParent());
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass: the resource wins over the color, color drawables are rebuilt
        // each pass, and with neither set the background is left alone.
        if (tabBackgroundRes != 0) {
            setTabBackGroundDrawableResource(tabBackgroundRes);
        } else if (tabBackgroundColor != -9999) {
            setTabBackGround(tabBackgroundColor);
            return;
        }
    }

    public void open() {
        // New animators are built on every call: the lite container goes from x = 0 to minus its
        // width in 200 ms, e.g. 0 to -300 for a 300 px panel, and the detail container then goes
        // from minus its width to 0 in 100 ms.
        hideAnimator = ObjectAnimator.ofFloat(liteContainer, "x", 0, -liteContainer.getMeasuredWidth()).setDuration(200);
        hideAnimator.setInterpolator(new AccelerateInterpolator());
        showAnimator = ObjectAnimator.ofFloat(detailContainer, "x", -detailContainer.getMeasuredWidth(), 0).setDuration(100);
        showAnimator.setInterpolator(new AccelerateInterpolator());
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility, the opened flag and the listener all change when the second slide
                // starts, not when it ends.
                detailContainer.setVisibility(VISIBLE);
                opened = true;
                if (openListener != null) {
                    openListener.onOpen();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet = new AnimatorSet();
        // The show slide starts only after the hide slide has finished.
        animatorSet.playSequentially(hideAnimator, showAnimator);
        animatorSet.start();
    }
}
