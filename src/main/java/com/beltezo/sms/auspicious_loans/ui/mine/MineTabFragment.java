/*
 * The "my" tab shows the login state, user name and avatar, and routes taps to help and feedback,
 * about, message centre, a developer page in test builds, and the profile or login screen.
 * onViewCreated reads the stored OAuth token, binds the views, hides or shows the test entry,
 * wires the clicks and fetches the user profile in the background. A successful fetch is saved
 * through UserInfoManager. onResume redraws the name and avatar from AppPreferences each time the
 * tab resumes, so values saved later show on the next resume. Taps and tab visibility are logged
 * through RuiLoanActionLogEvent.
 */
package com.beltezo.sms.auspicious_loans.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseFragment;
import com.fenritra.base.widget.imageview.CircleImageView;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.view.MineTabView;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import unnamed.Logger;
import unnamed.ChannelUtil;
import com.bumptech.glide.Glide;
import unnamed.LoggingObserver;
import unnamed.OAuthApi;
import unnamed.LoginStateUtils;
import unnamed.LoginUtils;
import unnamed.RouteNavigator;
import unnamed.RxUtils;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.StringUtils;
import unnamed.TitleBar;
import unnamed.UserInfoManager;
import unnamed.AppPreferences;
import unnamed.ViewUtils;
import unnamed.WebRequestResult;

/**
 * 功能描述：我的TabFragment
 */
public class MineTabFragment extends BaseFragment {

    public static MineTabFragment newInstance() {
        return new MineTabFragment();
    }

    private TitleBar titleBar;
    /** 标题区域布局 */
    private LinearLayout titleBarLayout;

    /** 个人信息区域布局 */
    private LinearLayout meTabLayout;

    /** 头像 */
    private CircleImageView avatarView;

    /** 用户名 */
    private TextView userNameView;

    private ImageView profileArrowImage;

    /** 帮助中心 */
    private MineTabView helpTab;

    /** 关于 */
    private MineTabView aboutTab;

    private MineTabView messageTab;
    private MineTabView testTab;
    /**
     * Read once in onViewCreated. loadUserInfo's background call takes its token from here.
     */
    private SsjOAuth oauth;
    private final OAuthApi loginApi = OAuthApi.getInstance();
    /**
     * Set false when a fetch starts and true when it ends, whether it completes or fails. Nothing
     * in this class reads it.
     */
    private boolean userInfoFetched;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token must be loaded before loadUserInfo, which dereferences oauth inside its
        // Callable.
        oauth = LoginStateUtils.getOAuth();
        bindViews(view);
        setupOptions();
        setItemClickListeners();
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Reset before subscribing, so the flag shows a fetch is in progress until a terminal
        // callback flips it back.
        userInfoFetched = false;
        RxUtils.callAsync(new Callable<WebRequestResult>() {
            @Override
            public WebRequestResult call() throws Exception {
                // 获取用户身份信息
                return loginApi.getUserProfile(oauth.getAccessToken(), oauth.getTokenType(), AppPreferences.getCurrentUserName());
            }
        }).subscribe(new LoggingObserver<WebRequestResult>() {

            @Override
            public void onNext(WebRequestResult result) {
                handleUserInfo(result);
            }

            public void handleUserInfo(WebRequestResult result) {
                if (result.isSuccess()) {
                    // Only a successful result is saved, together with the stored password. A
                    // failed result is ignored, and onComplete still marks the fetch as done.
                    UserInfoManager.parseAndSaveUserInfo(result, AppPreferences.getCurrentPassword());
                }
            }

            @Override
            public void onError(Throwable t) {
                userInfoFetched = true;
            }

            @Override
            public void onComplete() {
                userInfoFetched = true;
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs a view event only when the tab becomes visible. custom1 records whether the user
        // was logged in at that moment.
        if (isVisibleToUser) {
            //我的页面埋点
            RuiLoanActionLogEvent.buildViewEvent("My_Page")
                    .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel())
                    .setCustom1(LoginUtils.isLoggedIn() ? "登录" : "未登录")
                    .recordEvent();
        }
    }

    private void bindViews(View view) {
        titleBarLayout = (LinearLayout) view.findViewById(R.id.common_titlebar);
        titleBar = new TitleBar(this.getActivity(), titleBarLayout);
        titleBar.setTitle("我的");
        titleBar.setRightVisibility(View.GONE);

        meTabLayout = (LinearLayout) view.findViewById(R.id.ll_tab_me);
        avatarView = (CircleImageView) view.findViewById(R.id.civ_avatar);
        userNameView = (TextView) view.findViewById(R.id.tv_user_name);
        profileArrowImage = (ImageView) view.findViewById(R.id.mineProfileArrowImg);
        helpTab = (MineTabView) view.findViewById(R.id.mtv_help);
        aboutTab = (MineTabView) view.findViewById(R.id.mtv_about);
        messageTab = (MineTabView) view.findViewById(R.id.mtv_message);
        testTab = (MineTabView) view.findViewById(R.id.mtv_test);
        // Must run after testTab is bound, since it shows or hides that view.
        updateTestTabVisibility();
    }

    private void updateTestTabVisibility() {
        if (ChannelUtil.isTestBuild()) {
            ViewUtils.show(testTab);
        } else {
            ViewUtils.hide(testTab);
        }
    }


    private void setupOptions() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the name and avatar reflect what is stored now, for example
        // after returning from login.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        //用户账号
        if (!LoginUtils.isLoggedIn()) {
            userNameView.setText("点击登录");
        } else {
            String userIdentifier = AppPreferences.getCurrentUserName();
            // A logged-in user with a blank stored name sees placeholder dots instead of an empty
            // field.
            userNameView.setText(StringUtils.isBlank(userIdentifier) ? "······" : userIdentifier);
        }
        //用户头像
        try {
            // Any exception from the image load is caught and logged, so a failed avatar load does
            // not crash the tab.
            Glide.with(getActivity()).load(AppPreferences.getCurrentUserAvatarUrl())
                    .placeholder(R.drawable.auscious_loan_default_avatar).into(avatarView);
        } catch (Exception e) {
            Logger.error("MineTabFragment", "设置头像失败", e);
        }
    }

    private void setItemClickListeners() {
        // 帮助与反馈
        helpTab.setOnClickItemListener(v -> {
            if (!LoginUtils.isLoggedIn()) {// 用户没有登录
                // Logged-out users go to login with request code 100 instead of the help page. The
                // click event below is logged in both cases.
                RouteNavigator.openLogin(this.getActivity(), 100);
            } else {//打开帮助反馈页面
                RouteNavigator.openHelpFeedback(getContext());
            }
            RuiLoanActionLogEvent.buildClickEvent("Help_Feedback")
                    .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel())
                    .recordEvent();
        });

        // 关于
        aboutTab.setOnClickItemListener(v -> {
            RuiLoanActionLogEvent.buildClickEvent("About_Suisse")
                    .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel())
                    .recordEvent();
            RouteNavigator.openAboutPage(getContext());
        });
        //开发者选项，仅在测试环境显示
        testTab.setOnClickItemListener(v -> RouteNavigator.openDevelopActivity());
        //消息中心
        messageTab.setOnClickItemListener(v -> {
            RuiLoanActionLogEvent.buildClickEvent("Message_Center")
                    .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel())
                    .recordEvent();
            RouteNavigator.openMessageCenter();
        });
        //个人资料卡
        RxView.clicks(meTabLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // throttleFirst lets through only the first click in each 500 ms window and
                    // drops the rest, so a double tap opens one page.
                    openProfile();
                });
    }

    private void openProfile() {
        // The event is logged before routing. custom1 records the login state that also chooses
        // the destination below.
        RuiLoanActionLogEvent.buildClickEvent("My_Page")
                .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .setCustom1(LoginUtils.isLoggedIn() ? "登录" : "未登录")
                .recordEvent();
        if (LoginUtils.isLoggedIn()) {
            RouteNavigator.openPersonalCenter(mContext);
        } else {
            RouteNavigator.openLogin(this.getActivity(), 100);
        }
    }
}
