/*
 * Runs the launch screen: it pre-fetches home-page data, logs the start-page event, and once the
 * permission callback fires it hands the launch intent to a DeepLinkHandler and plays a logo
 * animation 200 ms later. The logo scale and first flash take 600 ms. With the "hasAd" extra, the
 * logo, decoration and curtain then slide down for 400 ms; without it, a second flash sweeps for
 * 1200 ms while the slogan swaps. Both paths end in finishSplash, which opens the home activity
 * and closes the splash unless the deep-link handler has already taken the intent.
 */
package com.beltezo.sms.auspicious_loans.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.analytis.count.Count;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.bean.HomePageInfoVO;
import com.beltezo.sms.ui.navigate.HwPushMessageActivity;

import unnamed.ChannelUtil;
import unnamed.DeepLinkHandler;
import unnamed.EventBus;
import unnamed.HomeApiClient;
import unnamed.HomePageInfoHolder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Logger;
import unnamed.OaidManager;
import unnamed.RxUtils;
import unnamed.AppPreferences;

/**
 * 吉祥贷开场动画页
 */
public class AuspiciousLoanSplashActivity extends HwPushMessageActivity implements View.OnClickListener {

    /**
     * slogan 闪光动画时长
     */
    private static final long logoScaleDuration = 1200;

    /**
     * Length in ms of the logo scale and first flash sweep; the later ad slide or slogan sweep
     * starts only after this set ends.
     */
    private static final long logoAnimatorDuration = 600;

    /** 为 true 时不跳转首页 */
    private static volatile boolean shouldNavigateToHome = false;

    /** 背景图 */
    private ImageView curtainImage;

    /** 广告装饰图 */
    private ImageView adDecorationImage;

    /** logo布局 */
    private LinearLayout logoLayout;
    /**
     * Logo, flash and slogan views that the animations move or show. They are all looked up in
     * bindViews, which must run before any animator touches them.
     */
    private ImageView logoImage;
    private ImageView firstFlashImage;
    private ImageView secondFlashImage;
    private ImageView sloganImage;
    private ImageView sloganImage2;
    /**
     * Pixel distance the curtain and decoration are lifted at start. slideOutLogo begins its
     * animation from the negative of this value, so the two must agree.
     */
    private int translationOffset = 100;
    /**
     * Assigned only inside the permission runnable, so methods that use it can run only after that
     * runnable.
     */
    private DeepLinkHandler launchManager;
    /**
     * Read from the launch intent's "hasAd" boolean extra in onCreate. It picks the branch taken
     * when the logo animation ends.
     */
    boolean hasAdExtra = false;// 是否有广告,默认false

    static {
        // preClinit fills onClickStaticPart, which onClick needs when it builds its join point.
        preClinit();
        // The static initializer runs once per class load, so this reset happens only when the
        // class is loaded, not when each splash is created.
        shouldNavigateToHome = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auspicious_loan_splash);
        // Read before any animation is scheduled, because playLogoAnimation's end listener
        // branches on it.
        hasAdExtra = getIntent().getBooleanExtra("hasAd", false);
        // Started before the views are bound so the home-page request overlaps the splash
        // animation.
        loadHomePageInfo();
        bindViews();
        // Must follow bindViews, since it animates curtainImage and adDecorationImage.
        resetCurtainPosition();
        // Deep-link handling and every animation start only from this runnable. So if it never
        // runs, finishSplash is never reached from this class.
        setPermissionGrantedRunnable(() -> {
            launchManager = DeepLinkHandler.create(this);
            launchManager.handleIntent(getIntent());
            //启动Logo动画
            firstFlashImage.postDelayed(() -> {
                playLogoAnimation();
                // The flash bitmaps are decoded and padded only after the first flash animation
                // has been started.
                prepareFlashImages();
            }, 200);
        });
        requestNecessaryPermission();
        //上报 start-page 启动页事件
        RuiLoanActionLogEvent.buildViewEvent("Start_page")
                .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        Count.sendEventReport(true);
        // OAID startup is handed to RxUtils.runAsync instead of running inline in onCreate.
        RxUtils.runAsync(() -> {
            OaidManager.INSTANCE.start(this);
        });
    }

    // 预先请求首页数据
    private void loadHomePageInfo() {
        // ioToMainTransformer delivers the result on the main thread. The holder is filled before
        // the "refresh_main_page_info" event is sent, so listeners that react to it can read the
        // new data. Failures are only logged.
        HomeApiClient.getInstance().fetchHomePageInfo()
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(homePageInfo -> {
                    HomePageInfoHolder.getInstance().setHomePageInfo(homePageInfo);
                    EventBus.send("refresh_main_page_info");
                }, Logger::logException);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化所有需要动画的View
     */
    private void bindViews() {
        curtainImage = (ImageView) findViewById(R.id.iv_curtain);
        adDecorationImage = (ImageView) findViewById(R.id.iv_ad_decoration);

        logoLayout = (LinearLayout) findViewById(R.id.ll_logo);
        logoImage = (ImageView) findViewById(R.id.iv_logo);
        firstFlashImage = (ImageView) findViewById(R.id.iv_first_flash);
        secondFlashImage = (ImageView) findViewById(R.id.iv_second_flash);
        sloganImage = (ImageView) findViewById(R.id.iv_slogan);
        sloganImage2 = (ImageView) findViewById(R.id.iv_slogan2);
    }

    /**
     * 重置广告图像和背景图的相对于屏幕顶部的位移
     */
    private void resetCurtainPosition() {
        // Duration 0 applies the end value at once. Example: with translationOffset 100, the
        // curtain and decoration both jump to translationY -100 before the first frame is drawn.
        ObjectAnimator curtainAnimator = ObjectAnimator.ofFloat(curtainImage, "translationY", 0, -translationOffset);
        ObjectAnimator decorationAnimator = ObjectAnimator.ofFloat(adDecorationImage, "translationY", 0, -translationOffset);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(curtainAnimator, decorationAnimator);
        animatorSet.setDuration(0);
        animatorSet.start();
    }

    /**
     * logo 缩放动画，同时第一道闪光划过logo
     */
    private void playLogoAnimation() {
        ObjectAnimator scaleBiggerX = ObjectAnimator.ofFloat(logoImage, "scaleX", 1.2f, 1.0f);
        ObjectAnimator scaleBiggerY = ObjectAnimator.ofFloat(logoImage, "scaleY", 1.2f, 1.0f);
        // Measured sizes are read when this runs. For a 200×100 logo the flash travels 260 px
        // right and 160 px down, diagonally past the logo; an unmeasured logo gives 0 and a 60 px
        // move.
        int flashOffsetX = logoImage.getMeasuredWidth() + 60;
        int flashOffsetY = logoImage.getMeasuredHeight() + 60;
        ObjectAnimator flashTransX = ObjectAnimator.ofFloat(firstFlashImage, "translationX", 0, flashOffsetX);
        ObjectAnimator flashTransY = ObjectAnimator.ofFloat(firstFlashImage, "translationY", 0, flashOffsetY);

        AnimatorSet animatorSet = new AnimatorSet();
        // All four animators share the 600 ms duration set below, so the shrink from 1.2× to 1.0×
        // and the flash sweep start and end together.
        animatorSet.play(scaleBiggerX).with(scaleBiggerY).with(flashTransX).with(flashTransY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The logo block becomes visible only when the animation starts, so it appears
                // already at 1.2× scale.
                logoLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                firstFlashImage.setVisibility(View.INVISIBLE);
                //有广告时不显示slogan
                if (hasAdExtra) {
                    // On the ad path the second flash is hidden and the slogan animation is
                    // skipped.
                    secondFlashImage.setVisibility(View.INVISIBLE);
                    slideOutLogo();
                } else {
                    playSloganAnimation();
                }

            }
        });
        animatorSet.setDuration(logoAnimatorDuration);
        animatorSet.start();
    }

    /**
     * 准备闪光的图片
     */
    private void prepareFlashImages() {
        Bitmap flash01 = BitmapFactory.decodeResource(getResources(), R.drawable.first_flash);
        Bitmap flash02 = BitmapFactory.decodeResource(getResources(), R.drawable.second_flash);
        // Each flash bitmap gets 300 px more width and 100 px more height, then is scaled and
        // rotated 45° into the new canvas. The returned copies replace the decoded originals.
        flash01 = padAndRotateBitmap(45, 300, 100, flash01, false);
        flash02 = padAndRotateBitmap(45, 300, 100, flash02, false);
        firstFlashImage.setImageDrawable(new BitmapDrawable(getResources(), flash01));
        secondFlashImage.setImageDrawable(new BitmapDrawable(getResources(), flash02));
    }

    /**
     * logo、广告装饰图和背景图下移动画
     */
    private void slideOutLogo() {
        // Example: the logo moves from 0 to 500 px down, while the decoration and curtain move
        // from -100 to 1100 px. All three run together for 400 ms, then the splash finishes.
        final float slideOffset = 500;//位移距离
        ObjectAnimator logoTransY = ObjectAnimator.ofFloat(logoLayout, "translationY", 0, slideOffset);
        ObjectAnimator adDecorationTransY = ObjectAnimator.ofFloat(adDecorationImage, "translationY", -translationOffset, slideOffset + 600);
        ObjectAnimator curtainTransY = ObjectAnimator.ofFloat(curtainImage, "translationY", -translationOffset, slideOffset + 600);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(logoTransY, adDecorationTransY, curtainTransY);
        animatorSet.setDuration(400);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishSplash();
            }
        });
        animatorSet.start();
    }

    /**
     * 第二道闪光划过，切换 slogan
     */
    private void playSloganAnimation() {
        // The sweep distance is the logo size plus the flash size. For a 200 px logo and a 400 px
        // flash that is 600 px on each axis, so the flash clears the logo completely.
        float flash2TransX = logoImage.getMeasuredWidth() + secondFlashImage.getMeasuredWidth();
        float flash2TransY = logoImage.getMeasuredHeight() + secondFlashImage.getMeasuredHeight();

        ObjectAnimator flashTransX = ObjectAnimator.ofFloat(secondFlashImage, "translationX", 0, flash2TransX);
        ObjectAnimator flashTransY = ObjectAnimator.ofFloat(secondFlashImage, "translationY", 0, flash2TransY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(flashTransX, flashTransY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The slogan images are swapped at the start of the sweep, so the new slogan is
                // already showing as the flash crosses it.
                sloganImage.setVisibility(View.INVISIBLE);
                sloganImage2.setVisibility(View.VISIBLE);
                secondFlashImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finishSplash();
            }
        });
        // Uses the 1200 ms slogan-flash duration rather than the 600 ms logo duration.
        animatorSet.setDuration(logoScaleDuration);
        animatorSet.start();
    }

    /**
     * Nothing happens while launchManager reports the intent as handled, and the splash then stays
     * open, nor once the splash is finishing or destroyed (the user left it while an animation
     * ran). Otherwise home is started unless shouldNavigateToHome is set. The flag is reset to
     * false, so it affects a single finish only.
     */
    public void finishSplash() {
        // Within this class, this is reached only from animation end listeners started inside the
        // permission runnable, after launchManager has been assigned.
        if (!isFinishing() && !isDestroyed() && !launchManager.isHandled()) {
            if (!shouldNavigateToHome) {
                startActivity(new Intent(this, AuspiciousLoanHomeActivity.class));
            }
            shouldNavigateToHome = false;
            finish();
            // The pending flag is cleared before dispatch so a later finishSplash does not
            // dispatch again. finish() has been called, but this method keeps running to the end.
            if (AppPreferences.isPendingDispatch()) {
                AppPreferences.setPendingDispatch(false);
                launchManager.dispatch();
            }
        }
    }

    /**
     * 按角度旋转并放大图片，画布按给定边距扩大
     */
    protected Bitmap padAndRotateBitmap(float rotateDegree, int newHorizontalPadding, int newVerticalPadding, Bitmap bitmap, boolean setBgColor) {
        // The output canvas is the source size plus the padding. Example: a 100×50 source becomes
        // 400×150.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth() + newHorizontalPadding, bitmap.getHeight() + newVerticalPadding, bitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        Matrix matrix = new Matrix();
        // Rotation pivots on the source's horizontal centre, 200 px below its vertical centre;
        // integer division drops halves. Example: a 100×50 source pivots at (50, 225).
        matrix.setRotate(rotateDegree, bitmap.getWidth() / 2, bitmap.getHeight() / 2 + 200);
        // preScale is applied to points before the rotation, so the bitmap is first enlarged 1.3×
        // from the origin and then rotated about the pivot. Parts that fall outside the padded
        // canvas are clipped.
        matrix.preScale(1.3f, 1.3f);
        // Both callers pass false, so the flashes are drawn without a background fill.
        if (setBgColor)
            canvas.drawColor(getResources().getColor(R.color.colorAccent));
        canvas.drawBitmap(bitmap, matrix, new Paint());
        return newBitmap;
    }

    @Override
    public void onClick(View v) {
        // Builds a join point from the static part prepared in preClinit and passes it to
        // ViewClickAspectJ. No other click handling happens here.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
    }

    private static void preClinit() {
        Factory factory = new Factory("AuspiciousLoanSplashActivity.java", AuspiciousLoanSplashActivity.class);
        // Describes this class's public void onClick(View) as a method-execution join point for
        // the click aspect.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanSplashActivity", "android.view.View", "v", "", "void"), 297);
    }

    /**
     * No initializer, so the value preClinit sets in the static block is not overwritten later in
     * textual initialization order.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onNavSuccess() {

    }

    @Override
    public void onNavFail(Context context) {

    }
}
