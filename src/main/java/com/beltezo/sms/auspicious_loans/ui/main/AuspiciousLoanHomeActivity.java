/*
 * Hosts the three-tab main screen: borrow, service and mine pages in a NoScrollViewPager, switched
 * from a bottom bar. onCreate injects the selectTab extra, logs whether notifications are enabled,
 * starts push, binds views and then builds the pages. refreshHomePageInfo reads HomePageInfoHolder
 * and, when jumpFlag is "1", uses a web fragment on jumpLink for the borrow tab instead of
 * BorrowMoneyTabFragment. The fragments list, currentHomeFragment and switchTab all depend on
 * useWebHome, so it must be settled before pages are built or a tab is chosen. A
 * "refresh_main_page_info" event rebuilds the pages and the adapter.
 */
package com.beltezo.sms.auspicious_loans.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BackHandledFragment;
import com.fenritra.base.ui.base.BaseFragment;
import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.fenritra.base.widget.page.NoScrollViewPager;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.bean.HomePageInfoVO;
import com.beltezo.sms.auspicious_loans.ui.borrow_money.BorrowMoneyTabFragment;
import com.beltezo.sms.auspicious_loans.ui.mine.MineTabFragment;
import com.beltezo.sms.auspicious_loans.ui.service.ServiceTabFragment;
import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackHandledFragmentListener;
import unnamed.RxUtils;
import unnamed.BarStyleController;
import unnamed.ChannelUtil;
import android.support.v4.app.NotificationManagerCompat;
import unnamed.FragmentListPagerAdapter;
import unnamed.HomePageInfoHolder;

/**
 * Registers this activity under "/app/main_page" so that ARouter can start it by path.
 */
@Route(path = "/app/main_page")
public class AuspiciousLoanHomeActivity extends BaseRefreshActivity implements BarStyleController, BackHandledFragmentListener, View.OnClickListener {

    private View spinnerView;
    private LinearLayout tabBorrowLayout;
    private LinearLayout tabServiceLayout;
    private LinearLayout tabMyLayout;
    private NoScrollViewPager viewPager;
    private FragmentListPagerAdapter pagerAdapter;
    private BorrowMoneyTabFragment borrowFragment;
    private ServiceTabFragment serviceFragment;
    private MineTabFragment mineFragment;
    private ApplyCardAndLoanWebBrowserFragment webFragment;
    private BackHandledFragment backHandledFragment;
    /**
     * True once a service or mine switch has applied setTranslucentStatus(true). Switching to
     * borrow clears it without reverting the status bar, so the next service or mine switch
     * applies it again.
     */
    private boolean translucentStatus;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab to show: 0 is borrow, 1 is service and 2 is mine; fragmentForTab sends any other value
     * to borrow. Only ARouter injection and onNewIntent change it.
     */
    @Autowired(name = "selectTab")
    int selectTab = 0;
    /**
     * Becomes true when the cached info's jumpFlag is "1". If the holder has no info on a later
     * refresh, the previous value is kept.
     */
    private boolean useWebHome = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auspicious_loan_home);

        //获取跳转信息
        ARouter.getInstance().inject(this);

        //上报推送状态
        reportPushStatus();
        //初始化推送
        initPush();
        // Views must be bound before the tab listeners and refreshHomePageInfo, because both use
        // the tab layouts and viewPager.
        initViews();
        //设置底bar 点击事件
        setTabClickListeners();
        //读取首页配置信息
        refreshHomePageInfo();
        RxUtils.runAsync(() -> PushClientManager.getInstance().initPushClient(mContext));
    }


    private void refreshHomePageInfo() {

        //获取当前首页信息
        HomePageInfoVO vo = HomePageInfoHolder.getInstance().getHomePageInfo();
        // With a null vo, setupFragments gets null and builds the native borrow fragment.
        if (vo != null && vo.info != null) {
            //判断借款页面是否要跳转h5
            useWebHome = "1".equals(vo.info.jumpFlag);
        }

        //初始化页签
        setupFragments(vo);
        //构建viewpager
        setupViewPager();
    }

    private void reportPushStatus() {
        if (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            RuiLoanActionLogEvent.buildViewEvent("Message_push_open").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
        } else {
            RuiLoanActionLogEvent.buildViewEvent("Message_push_close").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
        }
    }

    private void initPush() {
        PushClientManager.getInstance().initPushClient(this.getApplicationContext());
    }


    private void initViews() {
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_main_page_container);
        spinnerView = findViewById(R.id.spinner_view);
        tabBorrowLayout = (LinearLayout) findViewById(R.id.ll_tab_borrow);
        tabServiceLayout = (LinearLayout) findViewById(R.id.ll_tab_service);
        tabMyLayout = (LinearLayout) findViewById(R.id.ll_tab_my);
    }

    private void setupViewPager() {
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page instantiated while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Tab clicks do not update selectTab, so after a refresh this returns to the tab the
        // intent asked for. For example, it shows borrow (0) even if the user had tapped mine.
        selectCurrentTab();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // An intent whose extras lack selectTab resets the tab to borrow (0); an intent with
            // no extras keeps the previous selectTab.
            selectTab = bundle.getInt("selectTab", 0);
        }
        selectCurrentTab();
    }

    private void selectCurrentTab() {
        switchTab(selectTab);
    }

    private void setupFragments(HomePageInfoVO pageData) {
        // The native fragment's showHomePageInfo call below runs before it has views, so it
        // returns early; the fragment reads the holder again in onViewCreated.
        if (useWebHome && pageData != null) { //h5页面
            webFragment = ApplyCardAndLoanWebBrowserFragment.newInstance(pageData.info.jumpLink);
        } else { //原生页面
            borrowFragment = BorrowMoneyTabFragment.newInstance();
            //初始化 借款页面
            borrowFragment.showHomePageInfo(HomePageInfoHolder.getInstance().getHomePageInfo());
        }
        serviceFragment = ServiceTabFragment.newInstance();
        mineFragment = MineTabFragment.newInstance();
        // Cleared before refilling so that a refresh replaces the three pages instead of appending
        // to them; this order fixes pager positions 0, 1 and 2.
        fragments.clear();
        fragments.add(currentHomeFragment());
        fragments.add(serviceFragment);
        fragments.add(mineFragment);
    }

    @Override
    protected void dataRefresh(String action, Bundle data) {
        switch (action) {
            case "refresh_main_page_info":
                refreshHomePageInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected String[] getObserverEventType() {
        // The only event name that dataRefresh acts on; any other action is ignored.
        return new String[]{"refresh_main_page_info"};
    }

    private void setTabClickListeners() {
        tabBorrowLayout.setOnClickListener(this);
        tabServiceLayout.setOnClickListener(this);
        tabMyLayout.setOnClickListener(this);
    }

    /**
     * 获取当前首页页面
     */
    private BaseFragment currentHomeFragment() {
        // Each setupFragments call creates only one of webFragment and borrowFragment, chosen by
        // useWebHome. The other field keeps an older instance or null.
        return useWebHome ? webFragment : borrowFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tab_borrow: // 借款
                switchTab(0);
                break;
            case R.id.ll_tab_service:
                RuiLoanActionLogEvent.buildClickEvent("Services_tab").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
                switchTab(1);
                break;
            case R.id.ll_tab_my: // 我的
                switchTab(2);
                break;

        }
    }

    private void switchTab(int position) {
        Fragment fragment = fragmentForTab(position);
        // Clears all three highlights so that only the matching tab is marked selected below.
        resetTabSelection();
        if (fragment instanceof BorrowMoneyTabFragment
                || fragment instanceof ApplyCardAndLoanWebBrowserFragment) {

            // The borrow tab may be either fragment type, so its pager index is looked up from
            // currentHomeFragment rather than assumed.
            viewPager.setCurrentItem(fragments.indexOf(currentHomeFragment()));
            tabBorrowLayout.setSelected(true);
            translucentStatus = false;

        } else if (fragment instanceof ServiceTabFragment) {
            viewPager.setCurrentItem(fragments.indexOf(serviceFragment));
            tabServiceLayout.setSelected(true);
            if (!translucentStatus) {
                setTranslucentStatus(true);
                translucentStatus = true;
            }
        } else if (fragment instanceof MineTabFragment) {
            viewPager.setCurrentItem(fragments.indexOf(mineFragment));
            tabMyLayout.setSelected(true);
            if (!translucentStatus) {
                setTranslucentStatus(true);
                translucentStatus = true;
            }
        }
    }

    private Fragment fragmentForTab(int index) {
        BaseFragment fragment = null;
        switch (index) {
            case 0:
                fragment = currentHomeFragment();
                break;
            case 1:
                fragment = serviceFragment;
                break;
            case 2:
                fragment = mineFragment;
                break;
            default:
                // Out-of-range indexes show the borrow tab; for example, selectTab 7 from an
                // intent lands here.
                fragment = currentHomeFragment();
                break;
        }
        return fragment;
    }

    private void resetTabSelection() {
        tabBorrowLayout.setSelected(false);
        tabServiceLayout.setSelected(false);
        tabMyLayout.setSelected(false);
    }

    @Override
    public void setBackHandledFragment(BackHandledFragment backHandledFragment) {
        this.backHandledFragment = backHandledFragment;
    }

    @Override
    public void receiveBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        // Sends the user to the launcher rather than finishing, so this activity stays in its
        // task.
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    @Override
    public boolean applyBarStyle(String style) {
        // Bar styling is passed only to the web fragment; if none has been created, false is
        // returned.
        if (webFragment == null) {
            return false;
        }
        return webFragment.applyBarStyle(style);
    }

    @Override
    public boolean removeBarStyle() {
        if (webFragment == null) {
            return false;
        }
        return webFragment.removeBarStyle();
    }

}
