/*
 * Shows a help screen: an expandable question-and-answer list filled from the supplied Q&A data, a
 * feedback entry with an unread dot, an online-service entry and a dial-support entry.
 * onCreateView finds the views, builds the adapter and popup in setupViews, then wires the
 * listeners. Those listeners rely on views and the popup already created by setupViews. The
 * feedback dot is read from AppPreferences on every resume and cleared there when the user opens
 * unread feedback.
 */
package com.beltezo.sms.ui.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BaseFragment;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.bean.HelpAndFeedBackVO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CategoryCodeMapper;
import unnamed.ChannelUtil;
import unnamed.HelpAndFeedbackAdapter;
import unnamed.MessagerHelper;
import unnamed.CreditReportStorage;
import unnamed.RouteNavigator;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.StringUtils;
import unnamed.UrlConfig;
import unnamed.AppPreferences;
import unnamed.ViewUtils;

public class HelpFragment extends BaseFragment implements View.OnClickListener{
    private ExpandableListView helpListView;
    private HelpAndFeedbackAdapter groupAdapter;
    private ImageView feedbackPointImage; // 反馈红点
    private LinearLayout feedbackLayout;
    private LinearLayout onlineServiceLayout;
    /**
     * Handed unchanged to the adapter; the no-argument constructor leaves this and the other
     * constructor fields at their defaults, so category is null until setupViews fills in the
     * default.
     */
    private List<HelpAndFeedBackVO.InfoBean.QaListBean> qaList;
    private String category; // 借款、信用卡
    private boolean isAutoExpand; // 是否需要自动展开
    private boolean isFeedbackMode; // 是否反馈模式
    private int selectedGroupIndex; // 选中的分组索引
    private LinearLayout loanCallLayout; // 拨打借款客服
    private List<String> groupTitles;

    private PopupWindow popupWindow;
    private TextView functionServiceText;
    private TextView businessServiceText;

    public HelpFragment() {}

    /**
     * Only category, qaList and selectedGroupIndex are read by the shown methods; they are
     * consumed when onCreateView runs setupViews.
     */
    public HelpFragment(List<String>groupTitles,List<HelpAndFeedBackVO.InfoBean.QaListBean> qaList,
                        String category,int selectedGroupIndex,boolean isFeedbackMode,boolean isAutoExpand){
        this.groupTitles = groupTitles;
        this.qaList = qaList;
        this.category = category;
        this.selectedGroupIndex = selectedGroupIndex;
        this.isFeedbackMode = isFeedbackMode;
        this.isAutoExpand = isAutoExpand;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help_and_feedback_frament,null);
        helpListView = (ExpandableListView) view.findViewById(R.id.help_elv);
        feedbackLayout = (LinearLayout) view.findViewById(R.id.feedback_rl);
        onlineServiceLayout = (LinearLayout) view.findViewById(R.id.online_customer_service_ll);
        feedbackPointImage = (ImageView) view.findViewById(R.id.help_and_feedback_point_iv);
        loanCallLayout = (LinearLayout) view.findViewById(R.id.loan_customer_call_ll);
        // setupViews must run first: it creates the adapter used by the expand listener and the
        // popup texts that setListeners subscribes to, which would otherwise still be null.
        setupViews();
        setListeners();
        return view;
    }

    @SuppressLint("CheckResult")
    private void setListeners() {
        loanCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);  //跳转到拨号界面，同时传递电话号码
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is required.
                intent.setData(Uri.parse("tel:" + "4000000000"));
                // startActivity throws ActivityNotFoundException when nothing resolves the intent,
                // so the tap is silently ignored on devices without a dialer.
                if(canHandleIntent(getActivity(),intent)){
                    startActivity(intent);
                }
            }
        });

        feedbackLayout.setOnClickListener(this);
        onlineServiceLayout.setOnClickListener(this);

        // For each index other than the one just expanded, the loop collapses that group when the
        // expanded group reports itself open; with groups 0 to 3 and group 2 opened, groups 0, 1
        // and 3 are collapsed.
        helpListView.setOnGroupExpandListener(groupPosition -> {
            for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
                if (groupPosition != i) {
                    if (helpListView.isGroupExpanded(groupPosition)) {
                        helpListView.collapseGroup(i);
                    }
                }
            }
        });
        // Both callbacks have no effect; every scroll state falls through to a break.
        helpListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        //屏幕停止滚动
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        //手指拖动屏幕
                        break;
                    default:
                        break;
                }
            }

            /**
             * 滚动时被调用
             *
             * @param view             列表视图
             * @param firstVisibleItem 第一个可见的项目索引值
             * @param visibleItemCount 可见的项目数量
             * @param totalItemCount   列表中总数项目
             */

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // throttleFirst passes only the first click in each 500 ms window, so a double tap opens a
        // single page; the popup is dismissed after navigating.
        RxView.clicks(functionServiceText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            RouteNavigator.openQidianKefu(mActivity, "http://q.url.cn/ABo8KU?_type=wpa&qidian=true");
            popupWindow.dismiss();
        });

        RxView.clicks(businessServiceText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            MessagerHelper.openMessagerMainPage(mContext);
            popupWindow.dismiss();
        });

    }

    @Override
    public void onResume() {
        // The dot is refreshed on each resume, so coming back from the feedback page shows the
        // state saved there.
        super.onResume();

        // 是否显示用户反馈里的红点
        refreshFeedbackDot();
    }

    private void setupViews() {
        // An empty or null category falls back to the loan section before it is mapped to a code.
        if(StringUtils.isEmpty(category)) {
            category = "借款";//默认是借款部分
        }
        String toCategoryCode = CategoryCodeMapper.toCategoryCode(category);
        groupAdapter = new HelpAndFeedbackAdapter(getContext(), qaList,toCategoryCode);
        helpListView.setAdapter(groupAdapter);
        // Only the email category auto-selects a group, and only when the index is above 1; it is
        // shifted down by one, so an index of 3 selects and expands group 2 without animation.
        if ("邮箱".equals(category) && selectedGroupIndex > 1) {
            helpListView.setSelectedGroup(selectedGroupIndex - 1);
            helpListView.expandGroup(selectedGroupIndex - 1, false);
        }
        // Runs before setListeners, which subscribes to the two text views created here.
        initPopupWindow();
    }

    private void initPopupWindow(){
        View contentView= LayoutInflater.from(mContext).inflate(R.layout.layout_customer_service_popupwindow,null,false);
        functionServiceText = (TextView) contentView.findViewById(R.id.function_service_tv);
        businessServiceText = (TextView) contentView.findViewById(R.id.business_service_tv);

        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.
                LayoutParams.WRAP_CONTENT,true);
        // A background drawable is set so the outside-touchable setting can dismiss the popup when
        // the user taps outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Returns true when at least one activity matches the intent under MATCH_DEFAULT_ONLY, the
     * same filter implicit startActivity uses.
     */
    private boolean canHandleIntent(Context context,Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return !resolveInfos.isEmpty();
    }

    /**
     * 反馈结果是否为未查看状态
     */
    private void refreshFeedbackDot() {
        // A stored status of 1 shows the dot; any other value hides it.
        if (AppPreferences.getUserFeedbackStatus(0) == 1) {
            ViewUtils.show(feedbackPointImage);
        } else {
            ViewUtils.hide(feedbackPointImage);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.feedback_rl:
                // A visible dot means unread feedback: the stored status and flag are cleared and
                // the dot hidden before the URL from UrlConfig is opened, so the dot stays off on
                // the next resume.
                if (ViewUtils.isVisible(feedbackPointImage)) {
                    AppPreferences.setUserFeedbackStatus(0);
                    AppPreferences.setUserFeedback(false);
                    ViewUtils.hide(feedbackPointImage);
                    RouteNavigator.openFeedbackUrl(mContext, UrlConfig.getInstance().getMeUrl());
                } else {
                    // Without unread feedback, a click event is logged with the three channel
                    // values and the regular feedback page opens instead.
                    RuiLoanActionLogEvent.buildClickEvent("Feedback").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                            .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
                    RouteNavigator.openAuspiciousFeedback(mContext);
                }
                break;
            case R.id.online_customer_service_ll:
                RuiLoanActionLogEvent.buildClickEvent("Online_Service").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
                // The break inside the branch stops the messenger page from also opening when the
                // web service page is used.
                if (CreditReportStorage.isHideAdEnabled()) {
                    RouteNavigator.openQidianKefu(mActivity, "http://q.url.cn/ABo8KU?_type=wpa&qidian=true");
                    break;
                }
                MessagerHelper.openMessagerMainPage(mContext);
                break;
            default:
                break;
        }
    }
}
