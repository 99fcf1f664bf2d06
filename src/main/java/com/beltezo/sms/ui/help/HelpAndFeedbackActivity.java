/*
 * Runs the help and feedback screen: a tab strip and pager whose tabs and question lists come from
 * a help-list request, plus four category rows that open SimpleFeedbackActivity with fixed tab
 * titles. onCreate reads the launch extras, binds the views, records a view event and starts the
 * request. The response fills titleList and fragmentList in the same order, one HelpFragment per
 * entry, and only then is the adapter built. The subscription is kept so onDestroy can dispose of
 * it.
 */
package com.beltezo.sms.ui.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.base.widget.PagerSlidingTabStrip;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.bean.HelpAndFeedBackVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.HomeApiClient;
import unnamed.Logger;
import unnamed.CreditReportStorage;
import unnamed.ChannelUtil;
import io.reactivex.disposables.Disposable;
import unnamed.RxUtils;
import unnamed.StringUtils;
import unnamed.TabPagerAdapter;
import unnamed.TitleBar;
import unnamed.ToastUtil;

/**
 * Opened through this ARouter path or through the static start helpers below.
 */
@Route(path = "/app/helpFeedback")
public class HelpAndFeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 网银邮箱
     */
    public static final String[] ebankAndEmailTabs = {"网银", "邮箱"};
    /**
     * 网络账户
     */
    public static final String[] netAccountTabs = {"支付宝", "京东白条", "网贷"};
    /**
     * 公积金社保
     */
    public static final String[] fundTabs = {"公积金", "社保"};
    /**
     * 征信运营商
     */
    public static final String[] creditAndOperatorTabs = {"征信", "运营商"};
    /**
     * 运营商
     */
    public static final String[] operatorTabs = {"运营商"};
    /**
     * 借款相关
     */
    public static final String[] loanTabs = {"借款", "还款", "其他", "办卡"};

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private LinearLayout ebankAndEmailLayout;
    private LinearLayout netAccountLayout;
    private LinearLayout fundLayout;
    private LinearLayout otherLayout;

    private TabPagerAdapter pagerAdapter;
    /**
     * Parallel lists: index i of each describes the same tab. Both are handed to the adapter, and
     * the whole titleList is also passed to every HelpFragment.
     */
    private List<String> titleList = new ArrayList<String>();
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();

    private TitleBar titleBar;
    private boolean isHelpMain;
    private boolean isInnerPage;
    private String titleName;
    /**
     * Initial values come from launch extras: extraIndexPosition is forwarded to each
     * HelpFragment, and extraCurrentItem selects the starting tab.
     */
    private int extraIndexPosition;
    private int extraCurrentItem;
    /**
     * Kept so the in-flight help-list request can be disposed of in onDestroy.
     */
    private Disposable helpListDisposable;

    /**
     * 跳转到简单的问题分类列表
     */
    public static void startSimpleFeedback(Context context, String[] helplist, String title,
                                           int isSubject, int isInner) {
        // Both flags are sent as false. isSubject goes into the extraCurrentItem extra and isInner
        // into the extraIndexPosition extra.
        Intent intent = new Intent(context, SimpleFeedbackActivity.class);
        intent.putExtra("isHelpMain", false);
        intent.putExtra("isInnerPage", false);
        intent.putExtra("tabTitle", helplist);
        intent.putExtra("titleName", title);
        intent.putExtra("extraIndexPosition", isInner);
        intent.putExtra("extraCurrentItem", isSubject);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param isHelp     是否是帮助主列表
     * @param tabTitle   当前的列表
     * @param titleTitle title的title
     */
    private static void startFeedbackPage(Context context, boolean isHelp, String[] tabTitle,
                                          String titleTitle) {
        // Unlike startSimpleFeedback, sets no isInnerPage or position extras, only the help flag,
        // tab titles and page title.
        Intent intent = new Intent(context, SimpleFeedbackActivity.class);
        intent.putExtra("isHelpMain", isHelp);
        intent.putExtra("tabTitle", tabTitle);
        intent.putExtra("titleName", titleTitle);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, SimpleFeedbackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.help_and_feedback_new_activity);
        readIntentExtras();
        // An absent extra gives 1 and 0; a launch through start() carries no extras, so it gets
        // these defaults.
        extraIndexPosition = getIntent().getIntExtra("extraIndexPosition", 1);
        extraCurrentItem = getIntent().getIntExtra("extraCurrentItem", 0);
        bindViews();
        // Records a Help_Feedback view event tagged with the three channel values from
        // ChannelUtil.
        RuiLoanActionLogEvent.buildViewEvent("Help_Feedback")
                .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
        loadHelpList();
    }

    private void readIntentExtras() {
        // Both flags default to true when the launching intent does not set them.
        isHelpMain = getIntent().getBooleanExtra("isHelpMain", true);
        isInnerPage = getIntent().getBooleanExtra("isInnerPage", true);
        titleName = getIntent().getStringExtra("titleName");
        // Falls back to the default page title when no titleName extra was passed or it is empty.
        if (StringUtils.isEmpty(titleName)) {
            titleName = "帮助与反馈";
        }
    }

    private void bindViews() {
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.help_and_feedback_tab_strip);
        viewPager = (ViewPager) findViewById(R.id.help_and_feedback_tab_strip_content_vp);
        ebankAndEmailLayout = (LinearLayout) findViewById(R.id.help_ebank_and_email_ll);
        netAccountLayout = (LinearLayout) findViewById(R.id.help_net_account_ll);
        fundLayout = (LinearLayout) findViewById(R.id.help_fund_ll);
        otherLayout = (LinearLayout) findViewById(R.id.help_other_ll);
        titleBar = new TitleBar(this);
        titleBar.setTitle(titleName);
        ebankAndEmailLayout.setOnClickListener(this);
        netAccountLayout.setOnClickListener(this);
        fundLayout.setOnClickListener(this);
        otherLayout.setOnClickListener(this);
    }

    private void setupTabs() {
        tabStrip.setIndicatorWidth(28);
        tabStrip.setSelectedTextColor(Color.parseColor("#FF333333"));
        // The adapter is built only after the list arrives, so before that, or after a failed
        // request, the pager has no pages.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        // Item 0 is already the first page, so only a nonzero item is applied, and it is applied
        // without a scroll animation.
        if (extraCurrentItem != 0) {
            viewPager.setCurrentItem(extraCurrentItem, false);
        }
    }

    private void loadHelpList() {
        // Tabs follow the order of response.info, and setupTabs runs once after every entry is
        // added. On failure, a toast is shown, the error is logged and no tabs are created.
        helpListDisposable = HomeApiClient.getInstance().getHelpList().compose(RxUtils.<HelpAndFeedBackVO>ioToMainTransformer())
                .subscribe(
                        response -> {
                            for (HelpAndFeedBackVO.InfoBean inforBean : response.info) {
                                titleList.add(inforBean.name);
                                fragmentList.add(new HelpFragment(titleList, inforBean.qaList, inforBean.name,
                                        extraIndexPosition, isHelpMain, isInnerPage));
                            }
                            setupTabs();
                        },
                        throwable -> {
                            ToastUtil.showToast("获取帮助列表失败，请稍后重试");
                            Logger.error("HelpAndFeedbackActivity", "获取帮助列表失败，请稍后重试", throwable);
                        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_ebank_and_email_ll:
                startFeedbackPage(this, false, ebankAndEmailTabs, "网银邮箱常见问题");
                break;
            case R.id.help_net_account_ll:
                startFeedbackPage(this, false, netAccountTabs, "网络账户常见问题");
                break;
            case R.id.help_fund_ll:
                startFeedbackPage(this, false, fundTabs, "社保公积金常见问题");
                break;
            case R.id.help_other_ll:
                // When the credit report must be hidden, the other-questions page gets only the
                // operator tab.
                if (CreditReportStorage.isNeedHideCreditReport()) {
                    startFeedbackPage(this, false, operatorTabs, "其它常见问题");
                } else {
                    startFeedbackPage(this, false, creditAndOperatorTabs, "其它常见问题");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the response handler from building tabs after the activity is gone.
        if (helpListDisposable != null) {
            helpListDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void setFlurryParam(Map<String, String> eventParams) {
        // Tags analytics events from this screen with its activity name.
        eventParams.put("ActivityName", "HelpAndFeedbackActivity");
    }
}
