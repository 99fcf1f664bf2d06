/*
 * Full-screen first-run guide that fills a background banner and three entry images from
 * configured slots, then routes each tap onward, usually closing itself. onCreate binds the views,
 * and loadBanners reads slots one to four from PeriodicConfigManager. For each slot within its
 * period it loads an image, and it reports an exposure only when that image loads. The loaded
 * bitmaps later tell onClick whether a slot was really shown: a shown slot reports a click and
 * opens its configured URL, otherwise a built-in destination is used. A background task meanwhile
 * registers the main-page request and clears a cache.
 */
package com.beltezo.sms.ui.guide.tiroguide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;

import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import unnamed.AdDataThirdMonitor;
import unnamed.AdInfo;
import unnamed.AdPositionType;
import unnamed.AppSingleton;
import unnamed.ApplyLoanReportService;
import unnamed.CacheFactory;
import unnamed.ChannelUtil;
import org.aspectj.runtime.reflect.Factory;
import unnamed.FlashingScreenHelper;
import org.aspectj.lang.JoinPoint;
import unnamed.LoanAdCardDisplayAccount;
import unnamed.LoanBehavior;
import unnamed.LoanHomeNavigator;
import unnamed.LoanPageLauncher;
import unnamed.LoanRequestCache;
import unnamed.LoanUrlBuilder;
import unnamed.LoanUrlChecker;
import unnamed.Logger;
import unnamed.NavigationActions;
import unnamed.OperationImageLoader;
import unnamed.PeriodicConfigManager;
import unnamed.ProductCapacityReporter;
import unnamed.RouteNavigator;
import unnamed.StringUtils;
import unnamed.UrlRouter;

public class NewTiroGuideActivity extends BaseRefreshActivity implements View.OnClickListener {
    private ImageView bannerImage;
    private Button nextPageButton;
    private ImageView quickLoanImage; //极速贷款
    private ImageView quickApplyCardImage; //快速办卡
    private ImageView queryFundImage; //基金查询
    private AppSingleton configManager;
    /**
     * Slot data and loaded images from loadBanners. A null bitmap means the slot was not shown, so
     * onClick skips the click report and the configured URL for it.
     */
    private AdInfo bannerInfo, loanInfo, applyCardInfo, fundInfo;
    private Bitmap bannerBitmap, loanBitmap, applyCardBitmap, fundBitmap;

    /**
     * 预加载数据Task
     */
    static class PreloadTask extends AsyncTask<Void, Void, Void> {

        /**
         * The class is static, so a running task holds no reference to the activity and never
         * touches its views.
         */
        private PreloadTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            LoanRequestCache.registerMainPage();

            //remove eb card info cache data
            CacheFactory.removeCache(LoanAdCardDisplayAccount.class);

            return null;
        }
    }

    public static void start(Context context) {
        Intent intent = createIntent(context);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, NewTiroGuideActivity.class);
        // If this screen is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setSystemBarColorTransparent(true);
        // The layout must be set before findViews, and the views must be found before listeners
        // are bound and images loaded, since both steps dereference the view fields.
        setContentView(R.layout.new_tiro_guide_activity);
        findViews();
        bindListeners();
        loadBanners();

        new PreloadTask().execute();
    }

    private void findViews() {
        bannerImage = (ImageView) findViewById(R.id.guide_banner_img);
        nextPageButton = (Button) findViewById(R.id.next_page_bt);

        quickLoanImage = (ImageView) findView(R.id.quick_loan_iv);
        quickApplyCardImage = (ImageView) findView(R.id.quick_apply_card_iv);
        queryFundImage = (ImageView) findView(R.id.query_fund_iv);
    }

    private void bindListeners() {
        quickLoanImage.setOnClickListener(this);
        quickApplyCardImage.setOnClickListener(this);
        queryFundImage.setOnClickListener(this);
        bannerImage.setOnClickListener(this);
        nextPageButton.setOnClickListener(this);
    }

    private void loadBanners() {
        // Bill-manage channels get a different button label, matching the separate route onClick
        // takes for them.
        if (isBillManageChannel()) {
            nextPageButton.setText(getResources().getString(R.string.bill_manage));
        }

        PeriodicConfigManager pcm = PeriodicConfigManager.getInstance();
        configManager = AppSingleton.getInstance();

        // Slot mapping: slot three is the loan image, slot two the card image and slot four the
        // fund image. Slot one, read below, is the background banner.
        loanInfo = pcm.getSlotThree();
        applyCardInfo = pcm.getSlotTwo();
        fundInfo = pcm.getSlotFour();

        // 极速贷款
        if (loanInfo != null && pcm.isWithinPeriod(loanInfo)) {
            loanBitmap = OperationImageLoader.loadImage(loanInfo.getOrigId());
            if (loanBitmap != null) {
                // 上报有效曝光
                ProductCapacityReporter.zeroBuilder("NUC1", "1").setItemId(loanInfo.getOrigId()).report();
                AdDataThirdMonitor.reportUrls(loanInfo.getShowUrls());

                quickLoanImage.setImageBitmap(loanBitmap);
            }
        }

        // 快速办卡
        if (applyCardInfo != null && pcm.isWithinPeriod(applyCardInfo)) {
            applyCardBitmap = OperationImageLoader.loadImage(applyCardInfo.getOrigId());
            if (applyCardBitmap != null) {
                // 上报有效曝光
                ProductCapacityReporter.zeroBuilder("NUC2", "1").setItemId(applyCardInfo.getOrigId()).report();
                AdDataThirdMonitor.reportUrls(applyCardInfo.getShowUrls());

                quickApplyCardImage.setImageBitmap(applyCardBitmap);
            }
        }

        // 基金查询
        if (fundInfo != null && pcm.isWithinPeriod(fundInfo)) {
            fundBitmap = OperationImageLoader.loadImage(fundInfo.getOrigId());
            if (fundBitmap != null) {
                // 上报有效曝光
                ProductCapacityReporter.zeroBuilder("NUC3", "1").setItemId(fundInfo.getOrigId()).report();
                AdDataThirdMonitor.reportUrls(fundInfo.getShowUrls());

                queryFundImage.setImageBitmap(fundBitmap);
            }
        }

        // 背景图
        Logger.log("NewTiroGuideActivity", "load banner info");
        bannerInfo = PeriodicConfigManager.getInstance().getSlotOne();

        // A banner that is out of period, or whose image fails to load, still reports an exposure.
        // It is reported under item id "fixed" instead of the slot id, and the fallback is taken.
        // Taps on such a banner are reported under the same id.
        if (bannerInfo != null && PeriodicConfigManager.getInstance().isWithinPeriod(bannerInfo)) {
            bannerBitmap = OperationImageLoader.loadImage(bannerInfo.getOrigId());
            if (bannerBitmap != null) {
                // 上报有效曝光
                ProductCapacityReporter.zeroBuilder("NUB2", "1").setItemId(bannerInfo.getOrigId()).report();
                AdDataThirdMonitor.reportUrls(bannerInfo.getShowUrls());

                FlashingScreenHelper.setFlashingImage(bannerImage, bannerBitmap);
            } else { // 兜底
                ProductCapacityReporter.zeroBuilder("NUB2", "1").setItemId("fixed").report();
                onBannerFallback();
            }
        } else { // 兜底
            ProductCapacityReporter.zeroBuilder("NUB2", "1").setItemId("fixed").report();
            onBannerFallback();
        }
    }

    private void onBannerFallback() {

    }

    /**
     * Static description of the onClick join point, built once by the static initializer and
     * reused for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initClickJoinPoints() {
        Factory joinPointFactory = new Factory("NewTiroGuideActivity.java",
                NewTiroGuideActivity.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick",
                        "com.beltezo.sms.ui.guide.tiroguide.NewTiroGuideActivity",
                        "android.view.View", "view", "", "void"), 202);
    }

    static {
        initClickJoinPoints();
    }

    @Override
    public void onClick(View view) {
        // Per-click join point carrying this activity and the tapped view, handed to the click
        // aspect in the finally block.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);

        try {
            switch (view.getId()) {
                case R.id.next_page_bt:
                    PeriodicConfigManager pcm = PeriodicConfigManager.getInstance();
                    // Order matters: flag 1 without flag 2 reaches the third branch only when the
                    // summary is empty, so the first branch must come before it. Example: flags 1
                    // and 2 both set open the bill-selection screen. Neither flag set on a
                    // bill-manage channel opens loan home with ACTION_HOME.
                    if (pcm.hasFlag(1) && !pcm.hasFlag(2) && StringUtils.isNotEmpty(pcm.getSummary())) {
                        UrlRouter.openUrl(mActivity, pcm.getSummary());
                        finish();
                    } else if (pcm.hasFlag(1) && pcm.hasFlag(2)) {
                        SelectAddBillActivity.start(mActivity);
                        finish();
                    } else if (pcm.hasFlag(1) && !pcm.hasFlag(2)) {
                        startActivity(LoanHomeNavigator.getInstance().getLoanHomeIntent(this));
                        finish();
                    } else if (isBillManageChannel()) {
                        Intent intent = LoanHomeNavigator.getInstance().getLoanHomeIntent(this);
                        intent.setAction(NavigationActions.ACTION_HOME);
                        startActivity(intent);
                        finish();
                    } else { //以上情况都不是，进入页面选择
                        // The only next-page branch that does not call finish, so the guide stays
                        // in the back stack.
                        SelectAddBillActivity.start(this);
                    }
                    break;
                case R.id.guide_banner_img:
                    // Follows the configured target only when the banner image was actually shown.
                    // Otherwise the tap is reported under "fixed" and a built-in page opens.
                    if (bannerInfo != null && bannerBitmap != null && StringUtils.isNotEmpty(bannerInfo.getGotoUrl())) {
                        // 上报点击
                        ProductCapacityReporter.oneBuilder("NUB2", "1").setItemId(bannerInfo.getOrigId()).report();
                        AdDataThirdMonitor.reportUrls(bannerInfo.getClickUrls());

                        UrlRouter.openUrl(this, bannerInfo.getGotoUrl());
                        finish();
                    } else {
                        ProductCapacityReporter.oneBuilder("NUB2", "1").setItemId("fixed").report();
                        UrlRouter.openUrl(this, "https://www.loanhub.example/loan/my-purse/#/index?channel=xinshou");
                        finish();
                    }
                    break;

                case R.id.quick_loan_iv:
                    // 极速借款
                    if (loanInfo != null && StringUtils.isNotEmpty(loanInfo.getGotoUrl())) {
                        // A configured URL is used only when its image also loaded. Otherwise the
                        // same built-in loan flow as for an empty URL runs.
                        if (loanBitmap != null) {
                            // 上报点击
                            ProductCapacityReporter.oneBuilder("NUC1", "1").setItemId(loanInfo.getOrigId()).report();
                            AdDataThirdMonitor.reportUrls(loanInfo.getClickUrls());

                            UrlRouter.openUrl(this, loanInfo.getGotoUrl());
                            finish();
                        } else {
                            openEasyBorrow();
                        }
                    } else {
                        openEasyBorrow();
                    }
                    break;

                case R.id.quick_apply_card_iv:
                    // 快速办卡
                    if (applyCardInfo != null && StringUtils.isNotEmpty(applyCardInfo.getGotoUrl())) {
                        // Same rule as the loan image, falling back to the card web page.
                        if (applyCardBitmap != null) {
                            // 上报点击
                            ProductCapacityReporter.oneBuilder("NUC2", "1").setItemId(applyCardInfo.getOrigId()).report();
                            AdDataThirdMonitor.reportUrls(applyCardInfo.getClickUrls());

                            UrlRouter.openUrl(this, applyCardInfo.getGotoUrl());
                            finish();
                        } else {
                            openCardApply();
                        }
                    } else {
                        openCardApply();
                    }
                    break;

                case R.id.query_fund_iv:
                    // 基金查询
                    if (fundInfo != null && StringUtils.isNotEmpty(fundInfo.getGotoUrl())) {
                        // Same rule again, falling back to the fund city list.
                        if (fundBitmap != null) {
                            // 上报点击
                            ProductCapacityReporter.oneBuilder("NUC3", "1").setItemId(fundInfo.getOrigId()).report();
                            AdDataThirdMonitor.reportUrls(fundInfo.getClickUrls());

                            UrlRouter.openUrl(this, fundInfo.getGotoUrl());
                            finish();
                        } else {
                            openQueryFund();
                        }
                    } else {
                        openQueryFund();
                    }
                    break;

            }
        } finally {
            // In finally so the click reaches the aspect even if a branch throws.
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    /**
     * True for the two distribution channels ChannelUtil checks. It decides both the button label
     * and the loan-home route in onClick.
     */
    private boolean isBillManageChannel() {
        return ChannelUtil.isWandoujia() || ChannelUtil.isJinli();
    }

    /**
     * 打开极速贷款h5
     */
    private void openEasyBorrow() {
        // Records the easy-borrow entry, the click mode and the media tag on the shared
        // LoanBehavior singleton and sends user stats. Only then is the loan page launched and the
        // guide closed.
        ApplyLoanReportService.getInstance().startJsDownload();
        LoanBehavior.getInstance().applyActionEntry(LoanBehavior.LoanEntry.EASY_BORROW);
        LoanBehavior.getInstance().setLoanActionMode(LoanBehavior.LoanActionMode.LOAN_CLICK);
        LoanBehavior.getInstance().setInnerMedia("M-DK-CZCP-JQ");
        ApplyLoanReportService.getInstance().sendUserInfoStat();
        //快速申请
        LoanPageLauncher.launchLoanApp(mActivity, LoanUrlChecker.buildLoanParams(LoanUrlBuilder.buildDefaultNavUrl(AdPositionType.UNKNOWN), 8, true));
        finish();
    }

    /**
     * 打开快速办卡h5
     */
    private void openCardApply() {
        //快速申请
        ApplyCardAndLoanWebBrowserActivity
                .navigateTo(mActivity, LoanUrlBuilder.buildHomeUrl(), 10, true);
        finish();
    }

    /**
     * 进入基金查询页面
     */
    private void openQueryFund() {
        // Opens the fund city list through the shared navigator without passing this activity,
        // then closes the guide.
        RouteNavigator.openSelectFundCityList();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void dataRefresh(String eventType, Bundle args) {
        super.dataRefresh(eventType, args);
    }

    @Override
    protected String[] getObserverEventType() {
        // The single event name this screen hands to the base class; dataRefresh adds nothing to
        // the base handling.
        return new String[]{"com.beltezo.sms.closeAllActivity"};
    }

}
