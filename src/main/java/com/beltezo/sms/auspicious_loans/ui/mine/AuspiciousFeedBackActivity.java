/*
 * Collects user feedback: one of three category tabs, a required description, a required contact
 * and any uploaded picture URLs, then submits them through HomeApiClient. onCreate binds the
 * views, logs a "Feedback" view event, sets up the horizontal picture list and wires the four
 * clickable views to onClick. onClick either submits or moves the single selected category. On a
 * zero retCode a toast is shown and the screen closes 500 ms later.
 */
package com.beltezo.sms.auspicious_loans.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelUtil;
import unnamed.FeedBackPicAdapter;
import unnamed.HomeApiClient;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.RxUtils;
import unnamed.TitleBar;
import unnamed.ToastUtil;

/**
 * 功能描述：意见反馈Activity
 */
@Route(path = "/app/auspiciousFeedback")
public class AuspiciousFeedBackActivity extends BaseActivity implements View.OnClickListener {

    /** 贷款类型筛选框 */
    private TextView borrowTypeTab;

    /** 还款type筛选框 */
    private TextView repayTypeTab;

    /** 其他type筛选框 */
    private TextView otherTypeTab;

    /**
     * Horizontal list backed by picAdapter. submitFeedback reads its items, so it is the source of
     * attached pictures.
     */
    private RecyclerView picRecyclerView;

    /** 问题描述 */
    private EditText problemDescEdit;

    private TextView textNumView;

    /** 问题联系方式 */
    private EditText contactWayEdit;

    /**
     * Submit button; its click is logged and then routed to submitFeedback.
     */
    private TextView submitView;
    private FeedBackPicAdapter picAdapter;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auspicious_feed_back);
        // Views must be bound before setupViews and setClickListeners, which dereference them.
        bindViews();
        //意见反馈
        RuiLoanActionLogEvent.buildViewEvent("Feedback")
                .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        // Selects the borrow tab first, so a fresh form submits type "loan" unless the user picks
        // another.
        setupViews();
        setClickListeners();

    }

    private void bindViews() {
        borrowTypeTab = (TextView) findViewById(R.id.tv_type_borrow);
        repayTypeTab = (TextView) findViewById(R.id.tv_type_repay);
        otherTypeTab = (TextView) findViewById(R.id.tv_type_other);
        picRecyclerView = (RecyclerView) findViewById(R.id.rv_pic);
        problemDescEdit = (EditText) findViewById(R.id.et_problem_des);
        textNumView = (TextView) findViewById(R.id.tv_text_num);
        contactWayEdit = (EditText) findViewById(R.id.et_contact_way);
        submitView = (TextView) findViewById(R.id.tv_submit_feed);
    }

    private void setupViews() {
        titleBar = new TitleBar(this);
        borrowTypeTab.setSelected(true);
        titleBar.setTitle("意见反馈");
        picRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new FeedBackPicAdapter(this);
        picRecyclerView.setAdapter(picAdapter);
    }

    private void setClickListeners() {
        borrowTypeTab.setOnClickListener(this);
        repayTypeTab.setOnClickListener(this);
        otherTypeTab.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            final int id = v.getId();
            if (id == R.id.tv_submit_feed) {
                // 点击事件埋点
                RuiLoanActionLogEvent.buildClickEvent("Submit_Feedback")
                        .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent();
                submitFeedback();
            } else {
                // Any other click comes from one of the three type tabs, since only they and the
                // submit button get this listener.
                selectType(id);
            }
        }finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }

    }

    /**
     * 上传反馈
     */
    private void submitFeedback() {
        // Only items with a non-empty uploadedUrl are sent. Pictures whose upload has not produced
        // a URL are dropped silently.
        List<String> picList = new ArrayList<>();
        for (FeedBackPicAdapter.PicItem item : picAdapter.getPicItems()) {
            if (!TextUtils.isEmpty(item.uploadedUrl)) {
                picList.add(item.uploadedUrl);
            }
        }
        String descText = problemDescEdit.getText().toString();
        String contractText = contactWayEdit.getText().toString();
        // Checks run in order, so at most one toast appears. A missing description is reported
        // even when the contact is also empty.
        if (TextUtils.isEmpty(descText)) {
            ToastUtil.showToast("请填写问题描述");
        } else if (TextUtils.isEmpty(contractText)) {
            ToastUtil.showToast("请填写联系方式");
        } else {
            // Network work runs through ioToMainTransformer, so the callbacks touch toasts and the
            // handler on the main thread.
            HomeApiClient.getInstance().submitFeedback(getFeedbackType(), descText, contractText, picList)
                    .compose(RxUtils.ioToMainTransformer())
                    .subscribe(commonRetInfo -> {
                        // Only retCode 0 gives feedback. Any other code shows no message and keeps
                        // the screen open, while a thrown error shows the retry toast.
                        if (commonRetInfo.retCode == 0) {
                            ToastUtil.showToast("上传成功");
                            // Closes the screen through the inherited mHandler 500 ms after the
                            // success toast.
                            mHandler.postDelayed(this::finish, 500);
                        }
                    }, throwable -> ToastUtil.showToast("提交失败，请稍后重试"));
        }
    }

    private String getFeedbackType() {
        // Checked in the order borrow, repay, other, and the first selected wins. If none is
        // selected the type is an empty string.
        return borrowTypeTab.isSelected() ? "loan": (repayTypeTab.isSelected() ? "repay": (otherTypeTab.isSelected() ? "other": ""));
    }

    /**
     * 筛选type
     */
    private void selectType(int viewId) {
        // Everything is cleared first, so at most one tab is selected afterwards. An id that
        // matches no tab leaves none selected and gives type "".
        clearTypeSelection();
        switch (viewId) {
            case R.id.tv_type_borrow:
                borrowTypeTab.setSelected(true);
                break;
            case R.id.tv_type_repay:
                repayTypeTab.setSelected(true);
                break;
            case R.id.tv_type_other:
                otherTypeTab.setSelected(true);
                break;
            default:
                break;
        }
    }

    private void clearTypeSelection() {
        borrowTypeTab.setSelected(false);
        repayTypeTab.setSelected(false);
        otherTypeTab.setSelected(false);
    }

    private static void preClinit() {
        Factory factory = new Factory("AuspiciousFeedBackActivity.java", AuspiciousFeedBackActivity.class);

        // Describes this class's public void onClick(View) for the click aspect; onClick passes
        // the result to Factory.makeJP.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.beltezo.sms.auspicious_loans.ui.mine.AuspiciousFeedBackActivity", "android.view.View", "v", "", "void"), 106);
    }


    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Runs when the class loads, so onClickStaticPart is set before any click can arrive.
        preClinit();
    }

}
