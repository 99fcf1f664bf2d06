/*
 * Shows the orders passed in by the caller as a list, with a count and a list below it of the
 * orders the user must still handle by hand. Both intent lists must be non-empty, or the screen
 * closes with a toast. A global layout listener compares the window's visible height with the root
 * height to tell when the soft keyboard closes, and then calls the callback given to setCallback.
 * Leaving by the back button or by system back first calls SevenRepayService.prepare. System back
 * first closes the adapter's popup instead when one is open.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.ManualHandleVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.OneTouchClearVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayOrderVo;
import com.beltezo.sms.ui.sevenrepaydays.widgets.CountTextView;
import com.beltezo.sms.ui.sevenrepaydays.widgets.FixHeightListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyboardHiddenCallback;
import unnamed.CollectionUtils;
import unnamed.FontUtils;
import unnamed.ManualHandleAdapter;
import unnamed.OneTouchClearItemAdapter;
import unnamed.SevenRepayService;
import unnamed.ToastUtil;
import unnamed.ViewUtils;

/**
 * 七天还：一键清页面
 */
public class OneTouchClearActivity extends BaseActivity implements
        View.OnClickListener {
    RecyclerView recyclerView;

    private TextView titleText;
    private Button backButton;
    private Button rightButton;
    private OneTouchClearItemAdapter adapter;
    private List<OneTouchClearVo> touchClearVos = new ArrayList<>();
    private List<RepayOrderVo> repayOrderVoList = new ArrayList<>();
    private RelativeLayout needHandleLayout;
    private CountTextView needHandleCountView;
    private FixHeightListView needHandleListView;
    private List<ManualHandleVo> manualHandleList;

    private View contentView;
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height runs the check.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean keyboardVisible = false;
    /**
     * Called without a null check when the keyboard hides, so setCallback must run before the
     * keyboard is first closed.
     */
    private KeyboardHiddenCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_touch_clear_activity);
        mContext = this;

        // checkParams also loads both lists from the intent. When it returns false, a toast is
        // shown and the screen closes before any view is set up.
        if (!checkParams()) {
            ToastUtil.showLongToast("参数错误,得不到正确的还款列表!");
            finish();
        } else {
            findViews();
            initViews();
            setupData();
            buildManualHandleList();
        }
    }

    private boolean checkParams() {
        repayOrderVoList = getIntent()
                .getParcelableArrayListExtra("RepayOrderVoList");
        touchClearVos = (List<OneTouchClearVo>) getIntent().getSerializableExtra(
                "touchClearVos");
        // The two lists come from separate extras, one parcelable and one serializable, and both
        // must hold items.
        if (!CollectionUtils.isEmpty(touchClearVos)
                && !CollectionUtils.isEmpty(repayOrderVoList)) {
            return true;
        }

        return false;
    }

    private void findViews() {
        backButton = (Button) findViewById(R.id.back_btn);
        titleText = (TextView) findViewById(R.id.title_tv);
        rightButton = (Button) findViewById(R.id.right_btn);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);

        needHandleLayout = (RelativeLayout) findView(R.id.one_touch_clear_need_handle_rl);
        needHandleCountView = (CountTextView) findView(R.id.need_handle_num_tv);
        needHandleListView = (FixHeightListView) findView(R.id.need_handle_num_lv);

        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        // The root of the layout set by setContentView; its visible frame is what the keyboard
        // check measures.
        contentView = content.getChildAt(0);
    }

    private void initViews() {
        rightButton.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(this);
        titleText.setText("一键清");

        FontUtils.applyFont(needHandleCountView, 1.0f);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OneTouchClearItemAdapter(this, touchClearVos);
        adapter.setRepayOrders(repayOrderVoList);
        adapter.setShowArrow(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 弹键盘时壳子重新布局
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                onVisibleHeightChanged();
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                layoutListener);
    }

    private void setupData() {
    }

    private void buildManualHandleList() {
        manualHandleList = new ArrayList<>();
        for (RepayOrderVo repayOrderVo : repayOrderVoList) {
            // Only repay types 8 and 9 need manual handling; type 8 becomes way type 1 and type 9
            // becomes way type 0. For types 8, 3, 9 the list gets two entries, with way types 1
            // and 0, and the count shows 2.
            if (repayOrderVo.getRepayType() != 8
                    && repayOrderVo.getRepayType() != 9) {
                continue;
            }

            // Shown once any matching order is found; with none, the layout keeps the visibility
            // set in its XML.
            ViewUtils.show(needHandleLayout);
            ManualHandleVo vo = new ManualHandleVo();
            vo.setCreditBankName(repayOrderVo.getCreditBankName());
            vo.setCreditCardNo(repayOrderVo.getCreditCardNo());
            vo.setRepayAmount(repayOrderVo.getRepayAmount());
            vo.setCardAccountId(repayOrderVo.getCardAccountId());
            if (repayOrderVo.getRepayType() == 8) {
                vo.setRepayWayType(1);
            } else {
                vo.setRepayWayType(0);
            }
            manualHandleList.add(vo);
        }

        // This local adapter shadows the field, which stays the recycler's adapter used by
        // receiveBackPressed.
        ManualHandleAdapter adapter = new ManualHandleAdapter(this,
                manualHandleList);
        needHandleListView.setAdapter(adapter);

        // Sets the count, animated, 500 ms after onCreate; with no matching orders it shows 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                needHandleCountView.setTextAnimated(
                        manualHandleList.size() + "", true);
            }
        }, 500);

        needHandleListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On every touch the parent is told not to intercept, so drags scroll this list
                // instead of the parent. Returning false leaves the event to the list itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                // The same preparation as the system back path runs before the screen closes.
                SevenRepayService.prepare(mContext);
                finish();
                break;
        }
    }

    private void onVisibleHeightChanged() {
        int visibleHeight = getVisibleHeight();
        // Layout passes are frequent; an unchanged height skips the check.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }

        int screenHeight = contentView.getRootView().getHeight();
        // With a root height of 2000, a visible height of 1900 gives 100, which is at most 500, so
        // the keyboard counts as hidden. A visible height of 1100 gives 900, so it counts as
        // shown. A negative value also counts as shown.
        int keypadHeight = screenHeight - visibleHeight;

        // 4分之一以下认为是收起键盘
        if (keypadHeight <= screenHeight / 4 && keypadHeight >= 0) {
            if (keyboardVisible) {
                keyboardVisible = false;
                // Fires only on the change from shown to hidden, not on every layout pass.
                callback.onComplete();
            }
        } else {
            if (!keyboardVisible) {
                keyboardVisible = true;
            }
        }

        lastVisibleHeight = visibleHeight;
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public void setCallback(KeyboardHiddenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void receiveBackPressed() {
        // With the adapter's popup open, back only closes the popup and the screen stays.
        if (adapter.isPopupShowing()) {
            adapter.onComplete();
        } else {
            SevenRepayService.prepare(mContext);
            super.receiveBackPressed();
        }
    }
}
