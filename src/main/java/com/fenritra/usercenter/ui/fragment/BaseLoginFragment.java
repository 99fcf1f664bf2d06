/*
 * Builds a login screen that wraps a subclass-supplied content layout in a shared frame and, when
 * the host is a UserLoginActivity that does not shield third-party login, sets up a row of
 * third-party login icons. Most icon taps go through a ThirdPartyLoginLauncher built from a
 * handler, a callback and a task that all report into one LoginStatusView. Results returned to
 * onActivityResult either finish login with an account or start a code-based LoginTask that
 * reports into the same view. Setup runs in a fixed order: views are found first, then layout,
 * click listeners and login components. The entrance animation plays once, after a delay, unless
 * setAnimationPlayed(true) was called first.
 */
package com.fenritra.usercenter.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseFragment;
import com.fenritra.usercenter.ThirdPartyLoginHandler;
import com.fenritra.usercenter.ui.SsjLoginActivity;
import com.fenritra.usercenter.ui.UserLoginActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import unnamed.AccountManager;
import unnamed.ChannelUtil;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.JsonUtils;
import unnamed.LoginStatusView;
import unnamed.LoginTask;
import unnamed.LoginUiListener;
import unnamed.Logger;
import unnamed.ProgressDialog;
import unnamed.UserCenterResourceIds;
import unnamed.StatusBarUtils;
import unnamed.ThirdPartyLoginCallback;
import unnamed.ThirdPartyLoginLauncher;
import unnamed.ThirdPartyLoginTask;
import unnamed.ViewUtils;

/**
 * 登录窗口fragment
 */
public abstract class BaseLoginFragment extends BaseFragment implements View.OnClickListener, LoginUiListener {
    /**
     * A subclass may clear this before onActivityCreated. When it is false no third-party view is
     * looked up, so every icon field stays null; onResume and setInteractive rely on their null
     * checks.
     */
    protected boolean thirdPartyLoginEnabled = true;

    /**
     * The icon fields are filled only by initViews, so they stay null when third-party setup is
     * skipped.
     */
    private ImageView ssjLoginImg;
    private ImageView wechatLoginImg;
    private ImageView qqLoginImg;
    private ImageView weiboLoginImg;
    private ImageView xiaomiLoginImg;
    private ImageView huaweiLoginImg;
    private TextView thirdPartyLoginTitle;
    private LinearLayout thirdPartyLoginContent;
    /**
     * Root of the icon row; initLayout shows it and, under a translucent status bar, gives it a
     * bottom margin.
     */
    private FrameLayout thirdPartyLoginRoot;

    /**
     * Created with the fragment and shared by the task, the code-based login and
     * getStatusView, so all of them report into one object.
     */
    private LoginStatusView loginListener = new LoginStatusView(this, this, false);
    /**
     * Rebuilt on every setup, unlike the handler and callback below, which are created only while
     * null; the callback keeps the task it was first built with.
     */
    private ThirdPartyLoginTask loginTaskHelper;
    private ThirdPartyLoginCallback loginRequestHelper;
    private ThirdPartyLoginHandler thirdPartyLoginHandler;
    private ThirdPartyLoginLauncher loginDispatcher;
    private ProgressDialog loadingDialog;
    /**
     * Set to true after the first entrance animation; setting it beforehand through
     * setAnimationPlayed skips the animation.
     */
    private boolean animationPlayed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared frame is inflated detached so the container attaches it; the subclass layout
        // is then inflated into content_fl and attached there, and the frame is returned.
        View baseView = inflater.inflate(UserCenterResourceIds.layout.base_login_fragment, container, false);
        FrameLayout contentContainer = (FrameLayout) baseView.findViewById(UserCenterResourceIds.id.content_fl);
        inflater.inflate(getContentLayoutId(), contentContainer);
        return baseView;
    }

    public void setAnimationPlayed(boolean animationPlayed) {
        this.animationPlayed = animationPlayed;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both checks must pass; otherwise no icon is looked up, no listener is bound and
        // loginDispatcher stays null.
        if (thirdPartyLoginEnabled && getActivity() instanceof UserLoginActivity) {
            UserLoginActivity activity = (UserLoginActivity) getActivity();
            if (!activity.isShieldThirdPartyLogin()) {
                // initViews must run first, because the three steps after it dereference the view
                // fields it fills.
                initViews();
                initLayout();
                bindClickListeners();
                initLoginComponents();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the WeChat icon that onClick disabled, for example when the user comes back
        // from the WeChat app.
        if (wechatLoginImg != null) {
            wechatLoginImg.setEnabled(true);
        }
    }

    private void initViews() {
        ssjLoginImg = (ImageView) findView(UserCenterResourceIds.id.ssj_login_img);
        wechatLoginImg = (ImageView) findView(UserCenterResourceIds.id.wechat_login_img);
        qqLoginImg = (ImageView) findView(UserCenterResourceIds.id.qq_login_img);
        weiboLoginImg = (ImageView) findView(UserCenterResourceIds.id.weibo_login_img);
        xiaomiLoginImg = (ImageView) findView(UserCenterResourceIds.id.xiaomi_login_img);
        // Huawei is made visible and enabled here, but adjustTitleLayout hides and disables it
        // again after the first layout pass.
        huaweiLoginImg = (ImageView) findViewById(UserCenterResourceIds.id.huawei_login_img);
        huaweiLoginImg.setVisibility(View.VISIBLE);
        huaweiLoginImg.setEnabled(true);
        thirdPartyLoginTitle = (TextView) findView(UserCenterResourceIds.id.third_party_login_title_tv);
        thirdPartyLoginContent = (LinearLayout) findView(UserCenterResourceIds.id.third_party_login_content_ll);
        thirdPartyLoginRoot = (FrameLayout) findViewById(UserCenterResourceIds.id.third_party_login_content_root_fl);
    }

    private void initLayout() {
        ViewUtils.show(thirdPartyLoginRoot);

        // Widths and heights are zero before layout, and adjustTitleLayout reads the title width
        // and the Qianji icon height, so it waits for the first global layout; the listener
        // removes itself so it runs only once.
        thirdPartyLoginTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                thirdPartyLoginTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                adjustTitleLayout();
            }
        });

        if (StatusBarUtils.isTranslucent(getActivity())) {
            // 通过代码给root容器设定bottomMargin
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thirdPartyLoginRoot.getLayoutParams();
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(UserCenterResourceIds.dimen.dimen_52_dip);
            thirdPartyLoginRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * Protected so a subclass can change the wiring; every icon here sends its taps to this
     * fragment's onClick.
     */
    protected void bindClickListeners() {
        qqLoginImg.setOnClickListener(this);
        wechatLoginImg.setOnClickListener(this);
        weiboLoginImg.setOnClickListener(this);
        ssjLoginImg.setOnClickListener(this);
        xiaomiLoginImg.setOnClickListener(this);
        huaweiLoginImg.setOnClickListener(this);
    }

    private void initLoginComponents() {
        // The task reports both to this fragment as UI listener and to the shared status view.
        loginTaskHelper = new ThirdPartyLoginTask(this, this, loginListener, getLoginType());
        if (thirdPartyLoginHandler == null) {
            thirdPartyLoginHandler = new ThirdPartyLoginHandler(getActivity());
        }
        if (loginRequestHelper == null) {
            loginRequestHelper = new ThirdPartyLoginCallback(this, this, loginTaskHelper, getLoginType());
        }
        loginDispatcher = new ThirdPartyLoginLauncher(this, thirdPartyLoginHandler, loginRequestHelper);
        // The delayed run gives the icons time to lay out, so ssjLoginImg has a real height when
        // the animation computes its travel.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Guarded so a second setup on the same fragment does not replay the animation.
                if (!animationPlayed) {
                    playEntranceAnimation();
                    animationPlayed = true;
                }
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is checked only for the last branch: results 10 and 11 carry an account
        // and end the login, 99999 or RESULT_OK for request 8789 carry an auth JSON string, and
        // any other result is ignored.
        if (resultCode == 10) {
            // 第三方注册登录成功
            String account = data.getStringExtra("account");
            Logger.info("第三方注册登录成功. account: " + account);
            handleLoginSuccess(account);
        } else if (resultCode == 11) {
            // 随手记登录成功
            String account = data.getStringExtra("account");
            Logger.info("随手记登录成功. account: " + account);
            handleLoginSuccess(account);
        } else if (resultCode == 99999) {
            String auth = data.getStringExtra("auth");
            startAuthLogin(auth);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 8789) {
            String auth = data.getStringExtra("auth");
            startAuthLogin(auth);
        }
    }

    private void startAuthLogin(String auth) {
        // The auth string is read as JSON and only its code and redirect_uri fields are used.
        String code = JsonUtils.getString(auth, "code");
        String redirectUri = JsonUtils.getString(auth, "redirect_uri");
        // Auth data is cleared before the code login starts, and the LoginTask (type 2) reports
        // into the same status view the icons use.
        loginListener.setAuthData((ThirdPartyLoginHandler.AuthData) null);
        new LoginTask(mActivity, 2, code, redirectUri, "").setLoginCallback(loginListener).execute();
    }

    @Override
    public void onClick(View v) {
        // The join point is built before dispatch so the finally block can report the click to the
        // aspect even when a login call throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPointStaticPart, this, this, v);
        try {
            // Dispatches by view id; only icons bound in bindClickListeners reach here, so
            // loginDispatcher has been built.
            if (v.getId() == UserCenterResourceIds.id.qq_login_img) {
                loginDispatcher.loginWithQq();
            } else if (v.getId() == UserCenterResourceIds.id.wechat_login_img) {
                // Disabled to block repeated taps while WeChat opens; onResume and
                // setInteractive turn it back on.
                wechatLoginImg.setEnabled(false);
                loginDispatcher.loginWithWeChat();
            } else if (v.getId() == UserCenterResourceIds.id.weibo_login_img) {
                loginDispatcher.loginWithWeibo();
            } else if (v.getId() == UserCenterResourceIds.id.xiaomi_login_img) {
                loginDispatcher.loginWithXiaomi();
            } else if (v.getId() == UserCenterResourceIds.id.huawei_login_img) {
                loginDispatcher.loginWithHuawei();
            } else if (v.getId() == UserCenterResourceIds.id.ssj_login_img) {
                // SsjLoginActivity answers with result 11, which onActivityResult takes.
                startActivityForResult(new Intent(mActivity, SsjLoginActivity.class), 11);
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    @Override
    public String getAccountName() {
        // The account name shown by the login UI is the subclass's title.
        return getLoginTitle();
    }

    /**
     * 获得当前的登录渠道
     */
    protected abstract int getLoginType();

    /**
     * 获取fragment的布局
     */
    protected abstract int getContentLayoutId();

    /**
     * 获取登录标题
     */
    protected abstract String getLoginTitle();

    private void adjustTitleLayout() {
        // Both casts require the title and the icon row to be direct children of a FrameLayout.
        FrameLayout.LayoutParams titleViewLayoutParams = (FrameLayout.LayoutParams) thirdPartyLoginTitle.getLayoutParams();
        FrameLayout.LayoutParams contentViewLayoutParams = (FrameLayout.LayoutParams) thirdPartyLoginContent.getLayoutParams();
        // On MIUI the title sits at the bottom above the icons: bottomMargin = icon height + 8dip,
        // e.g. 120 + 24 = 144 px, and the row gets a fixed 21dip left margin. Elsewhere the Xiaomi
        // icon is hidden and the row starts right of the title: leftMargin = title leftMargin +
        // title width + 8dip, e.g. 30 + 100 + 24 = 154 px.
        if (ChannelUtil.isMiui()) {
            titleViewLayoutParams.gravity = Gravity.BOTTOM;
            titleViewLayoutParams.bottomMargin = ssjLoginImg.getHeight() + mContext.getResources().getDimensionPixelSize(UserCenterResourceIds.dimen.dimen_8_dip);
            contentViewLayoutParams.leftMargin = mContext.getResources().getDimensionPixelOffset(UserCenterResourceIds.dimen.dimen_21_dip);
            contentViewLayoutParams.gravity = Gravity.BOTTOM;
            thirdPartyLoginContent.setLayoutParams(contentViewLayoutParams);
        } else {
            ViewUtils.hide(xiaomiLoginImg);
            thirdPartyLoginTitle.setLayoutParams(titleViewLayoutParams);
            contentViewLayoutParams.leftMargin = titleViewLayoutParams.leftMargin + thirdPartyLoginTitle.getWidth()
                    + mContext.getResources().getDimensionPixelSize(UserCenterResourceIds.dimen.dimen_8_dip);
            thirdPartyLoginContent.setLayoutParams(contentViewLayoutParams);
        }

        // Runs on both branches, so after the first layout Huawei is hidden and no longer takes
        // taps.
        huaweiLoginImg.setVisibility(View.GONE);
        huaweiLoginImg.setEnabled(false);
    }

    /**
     * 登录UI图标的入场动画，图标按它们的显示顺序依次延迟启动。
     */
    private void playEntranceAnimation() {
        // Each icon rises by 35% of the Qianji icon height, e.g. 120 px gives -42 px; this needs
        // the icon laid out.
        final float animationEndY = -ssjLoginImg.getHeight() * 0.35f;
        // The first interpolator drives the rise and the second the return leg in
        // highlightLoginIcon.
        final Interpolator aInterpolator = new AccelerateInterpolator();
        final Interpolator bInterpolator = new AccelerateInterpolator();

        final long duration = 150;

        // 华为
        if (ViewUtils.isVisible(huaweiLoginImg)) {
            huaweiLoginImg.animate()
                    .translationY(animationEndY)
                    .setDuration(duration)
                    .setInterpolator(aInterpolator)
                    .setListener(new AnimatorListenerAdapter() {
                                     @Override
                                     public void onAnimationEnd(Animator animation) {
                                         highlightLoginIcon(huaweiLoginImg, bInterpolator, duration);
                                     }
                                 }
                    )
                    .start();
        }
        
        // 随手记
        runEntranceAnimation(ssjLoginImg, animationEndY, duration, aInterpolator, bInterpolator, 60);

        // 微信
        runEntranceAnimation(wechatLoginImg, animationEndY, duration, aInterpolator, bInterpolator, 130);

        // qq
        runEntranceAnimation(qqLoginImg, animationEndY, duration, aInterpolator, bInterpolator, 200);

        // 微博
        runEntranceAnimation(weiboLoginImg, animationEndY, duration, aInterpolator, bInterpolator, 280);

        // 小米
        if (ViewUtils.isVisible(xiaomiLoginImg)) {
            runEntranceAnimation(xiaomiLoginImg, animationEndY, duration, aInterpolator, bInterpolator, 360);
        }
    }

    /**
     * Runs the rise after offset milliseconds and chains the return leg from onAnimationEnd; the
     * offsets 60, 130, 200, 280 and 360 ms stagger the icons left to right.
     */
    private void runEntranceAnimation(final ImageView loginImageView, final float animationEndY, final long duration, final Interpolator aInterpolator, final Interpolator bInterpolator, int offset) {
        loginImageView.animate()
                .translationY(animationEndY)
                .setDuration(duration)
                .setInterpolator(aInterpolator)
                .setListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     highlightLoginIcon(loginImageView, bInterpolator, duration);
                                 }
                             }
                )
                .setStartDelay(offset)
                .start();
    }

    /**
     * 当登录图标上移一定距离后下移会原先位置
     *
     * @param loginIcon     登陆图标
     * @param bInterpolator 执行动画的插值器
     * @param duration      时长
     */
    private void highlightLoginIcon(ImageView loginIcon, Interpolator bInterpolator, long duration) {
        // Returns the icon to its resting translation, using the second interpolator and the same
        // duration. The animator keeps its listener, so it is cleared: this leg ends the bounce.
        loginIcon.animate()
                .translationY(0f)
                .setInterpolator(bInterpolator)
                .setDuration(duration)
                .setListener(null)
                .start();
    }

    /**
     * 当登录成功后处理的方法
     */
    private void handleLoginSuccess(String account) {
        // On success the token service starts, a pending intent from the login activity is
        // launched if one was stored, an upload is started, and only then the host finishes.
        AccountManager.getAccountProvider().ssjOAuthTokenServiceStart(getActivity());
        if (UserLoginActivity.getPendingIntent() != null) {
            mContext.startActivity(UserLoginActivity.getPendingIntent());
        }
        AccountManager.getInstance().upLoadLBSEngineStartUpload();
        finishWithResult(true);
    }

    /**
     * Does nothing when the host is gone or already finishing, so a second success cannot set the
     * result or remove the pending task twice.
     */
    private void finishWithResult(boolean loginSuccess) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (loginSuccess) {
                Intent intent = new Intent();
                intent.putExtra("extraKeyDataLoginSuccess", true);
                // The result carries extraKeyDataLoginSuccess so the caller can tell a login from
                // a plain RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK, intent);
            } else {
                getActivity().setResult(Activity.RESULT_CANCELED);
            }
            getActivity().finish();
            AccountManager.getInstance().memberServiceRemovePendingTask();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call with no dialog or one already dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // A new dialog is created only when none is showing, so repeated calls keep a single
        // dialog with the fixed text.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = ProgressDialog.create(mContext, "登录中...");
        }
    }

    @Override
    public void setInteractive(boolean enabled) {
        // Only the WeChat icon is toggled, and only when third-party setup ran.
        if (wechatLoginImg != null) {
            wechatLoginImg.setEnabled(enabled);
        }
    }

    @Override
    public LoginStatusView getStatusView() {
        // Returns the same instance the task and code-based login report into.
        return loginListener;
    }

    // ****************  AspectJ Auto generated below *************************

    private static JoinPoint.StaticPart onClickJoinPointStaticPart;

    /**
     * Runs once from the static initializer and builds the static join point that onClick passes
     * to the click aspect.
     */
    private static void initJoinPoints() {
        Factory pf = new Factory("BaseLoginFragment.java", BaseLoginFragment.class);
        onClickJoinPointStaticPart = pf.makeSJP("method-execution",
                pf.makeMethodSig("1", "onClick", "com.fenritra.usercenter.ui.fragment.BaseLoginFragment", "android.view.View", "v", "", "void"), 222);

    }

    static {
        initJoinPoints();
    }

}
