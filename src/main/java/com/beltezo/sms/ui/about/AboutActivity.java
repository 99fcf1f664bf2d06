/*
 * Shows the About page: a version label, a line of three clickable agreement links, tighter
 * padding on wide screens, and an optional new-version entry that opens an app market. Every tap
 * goes through one onClick, which also passes a join point to ViewClickAspectJ after the click is
 * handled. Five quick taps on the logo gather environment, channel and version details into text
 * for a hidden info dialog. A background task can dump coverage data into a cache file through
 * reflection and reports the result in a toast, though initData hides the button that starts it.
 */
package com.beltezo.sms.ui.about;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.AppPaths;
import unnamed.CreditReportStorage;
import unnamed.AppVersion;
import unnamed.AsyncBackgroundTask;
import unnamed.ChannelUtil;
import unnamed.CollectionUtils;
import unnamed.DeviceInfo;
import unnamed.DialogHelper;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Logger;
import unnamed.ProgressDialog;
import unnamed.TitleBar;
import unnamed.ToastUtil;
import unnamed.UpgradeRemindPrefs;
import unnamed.UrlConfig;
import unnamed.ServerBaseUrls;
import unnamed.UrlRouter;
import unnamed.AppPreferences;
import unnamed.AppMarketHelper;

/**
 * 关于卡牛
 */
@Route(path = "/app/aboutFenritra")
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static description of onClick(View) execution, built once by the static initializer and
     * reused by every click to make the join point handed to ViewClickAspectJ.
     */
    private static JoinPoint.StaticPart clickJoinPointPart;

    private TextView titleView;
    private Button backButton;
    private Button rightButton;

    private TextView productNameView;
    private TextView serviceProtocolView;
    private View kaniuIntroView;
    private View copyrightView;
    private TextView copyRightView;

    private Button instrumentButton;

    private TextView tokenView;

    private TextView downloadVersionView;

    private LinearLayout logoLayout;
    /**
     * Logo tap counter: starts at 0, rises by one for each tap within 1000 ms of the previous
     * counted tap, and drops back to 0 after a slower tap.
     */
    private int clickCount = 0;
    /**
     * Time of the last counted logo tap, from DeviceInfo.getCurrentTimeMillis; it only matters
     * while clickCount is above 0.
     */
    private long lastClickTime;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory is keyed to this class, so the signature built below names
        // AboutActivity.onClick with one View parameter v and a void return.
        Factory factory = new Factory("AboutActivity.java", AboutActivity.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.about.AboutActivity",
                        "android.view.View", "v", "", "void"),
                222);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before TitleBar and initViews, since both look up views inside
        // it.
        setContentView(R.layout.about_activity);
        // The title bar renders its own (empty) title, so it is set up before initData writes
        // the page's title.
        new TitleBar(this);
        initViews();
        // The page-view event is sent before listeners are bound and data is filled in, tagged
        // with the inner channel, its alternate, and the channel as nav.
        RuiLoanActionLogEvent.buildViewEvent("About_Suisse")
                .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        bindListeners();
        initData();
    }

    private void initViews() {
        // Each id is expected in about_activity; findViewById returns null for a missing one, and
        // that null fails later when bindListeners or initData uses the field.
        logoLayout = (LinearLayout) findViewById(R.id.ll_logo);
        backButton = (Button) findViewById(R.id.back_btn);
        titleView = (TextView) findViewById(R.id.title_tv);
        rightButton = (Button) findViewById(R.id.right_btn);
        productNameView = (TextView) findViewById(R.id.product_name_tv);
        serviceProtocolView = (TextView) findViewById(R.id.service_protocol_tv);
        kaniuIntroView = findViewById(R.id.about_kaniu_intro);
        copyrightView = findViewById(R.id.about_copyright);
        copyRightView = (TextView) findView(R.id.copy_right_tv);

        instrumentButton = (Button) findViewById(R.id.about_instrument_btn);
        tokenView = (TextView) findViewById(R.id.about_token);

        downloadVersionView = (TextView) findViewById(R.id.tv_download_new_version);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        instrumentButton.setOnClickListener(this);
        downloadVersionView.setOnClickListener(this);
        logoLayout.setOnClickListener(this);
    }

    private void initData() {
        // 是否显示 发现新版本
        downloadVersionView.setVisibility(CreditReportStorage.isShouldForceUpgradeInfo() ? View.VISIBLE : View.GONE);

        titleView.setText("关于卡牛");
        // INVISIBLE rather than GONE, so the right button still keeps its space in the title bar.
        rightButton.setVisibility(View.INVISIBLE);

        String versionName2 = AppVersion.getVersionName();
        // When the version name is the word 最新 the label reads 最新版; any other name gets a prefix,
        // so 2.1 becomes V 2.1.
        if ("最新".equals(versionName2)) {
            productNameView.setText("最新版");
        } else {
            productNameView.setText("V " + versionName2);
        }

        initServiceAgreementProtocol();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // 屏幕像素密度
        float density = metrics.density;
        // 屏幕宽高比
        float scale = (float) screenHeight / (float) screenWidth;

        // scale is height over width in pixels: a 1024×768 screen gives 1.33, below 1.55, so the
        // intro gets 12 dp above and 7 dp below (24 and 14 px at density 2). setPadding also
        // zeroes left and right padding on both views.
        if (scale < 1.55) {
            kaniuIntroView.setPadding(0, (int) (12 * density), 0, (int) (7 * density));
            copyrightView.setPadding(0, (int) (10 * density), 0, 0);
        }

        // Both views are hidden unconditionally, so the about_instrument_btn branch in onClick
        // runs only if something else makes that button visible.
        instrumentButton.setVisibility(View.GONE);
        tokenView.setVisibility(View.GONE);
    }

    private void initServiceAgreementProtocol() {
        // Each agreement title gets its own AgreementSpan covering the whole string, so a tap
        // anywhere on the title opens that agreement.
        SpannableString ss1 = new SpannableString("《服务协议》");
        ss1.setSpan(new AgreementSpan(AgreementSpan.TYPE_USER_SERVICE), 0, ss1.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString ss2 = new SpannableString("《授权协议》");
        ss2.setSpan(new AgreementSpan(AgreementSpan.TYPE_AUTH_SERVICE), 0, ss2.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString ss3 = new SpannableString("《隐私协议》");
        ss3.setSpan(new AgreementSpan(AgreementSpan.TYPE_PRIVACY_POLICY), 0, ss3.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString ss4 = new SpannableString("和");
        SpannableString ss5 = new SpannableString("和");

        // The two 和 connectors get a fixed dark colour and no click span, so they read as plain
        // text between the links.
        ss4.setSpan(new ForegroundColorSpan(Color.parseColor("#DE000000")), 0, ss4.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss5.setSpan(new ForegroundColorSpan(Color.parseColor("#DE000000")), 0, ss4.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // The builder keeps each piece's spans, giving 《服务协议》和《授权协议》和《隐私协议》 in that order.
        spanBuilder.append(ss1).append(ss4).append(ss2).append(ss5).append(ss3);

        // LinkMovementMethod lets the ClickableSpans receive taps; without it the links would not
        // react.
        serviceProtocolView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from being tinted while pressed.
        serviceProtocolView.setHighlightColor(getResources().getColor(android.R.color.transparent));

        serviceProtocolView.setText(spanBuilder);
    }

    @Override
    public void onClick(View v) {
        // The join point is made before dispatch and handed to ViewClickAspectJ in finally, so the
        // click is reported even when a branch throws.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPointPart, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.back_btn:
                    finish();
                    break;
                case R.id.ll_logo:
                    // Trace with taps at 0, 400, 900, 1500 and 2000 ms: the count goes 1, 2, 3, 4,
                    // 5 and the dialog opens on the fifth. A tap 1200 ms after the last one
                    // instead resets the count to 0 without counting itself, so the next tap
                    // starts a new run.
                    long curTime = DeviceInfo.getCurrentTimeMillis();
                    if (clickCount == 0) {
                        lastClickTime = curTime;
                        clickCount++;
                    } else {
                        // 连续快速点击卡牛触发弹框事件
                        if (curTime - lastClickTime <= 1000) {
                            lastClickTime = curTime;
                            clickCount++;
                            // The dialog opens only when the count equals 5; further quick taps
                            // push it past 5 and show nothing until a slow tap resets it.
                            if (clickCount == 5) {
                                String content = collectExportInfo();
                                DialogHelper.showHiddenInfoDialog(mContext, content);
                            }
                        } else {
                            clickCount = 0;
                        }
                    }
                    break;
                case R.id.tv_download_new_version:
                    RuiLoanActionLogEvent.buildClickEvent("Download_Version")
                            .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                            .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                            .setNav(ChannelUtil.getRickLoanChannel())
                            .recordEvent();
                    // After the click is logged, a detected market is opened for its package and
                    // an unrecognised one falls back to the default market; with no market at all
                    // the user is told to update by hand.
                    if (AppMarketHelper.hasOtherMarkets()) {
                        AppMarketHelper.MarketType marketType = AppMarketHelper.detectMarket();
                        if (marketType != null) {
                            AppMarketHelper.openMarketForPackage(mContext, marketType.getPackageName());
                        } else {
                            AppMarketHelper.openMarketDefault(mContext);
                        }
                    } else {
                        ToastUtil.showLongToast("未安装应用市场，请手动更新");
                    }
                    break;
                case R.id.about_instrument_btn:
                    new DumpCoverageTask().execute();
                    break;
                default:
                    break;
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    /**
     * Builds the text for the hidden dialog; LinkedHashMap keeps insertion order, so lines appear
     * as environment, initial channel, current channel, current version, previous version.
     */
    private String collectExportInfo() {

        Map<String, String> infos = new LinkedHashMap<>();
        // The key is the environment label from getEnvironmentName and the value is a fixed
        // string.
        infos.put(getEnvironmentName(), "8d56a5ed0e");
        String partnerChannel = AppPreferences.getPartnerCode();
        infos.put("初始渠道", partnerChannel);
        String curChannel = ChannelUtil.getChannel();
        infos.put("目前渠道", curChannel);
        // 现在的版本
        infos.put("cur ver", AppVersion.getVersionName());
        // 之前的版本
        infos.put("pre ver", UpgradeRemindPrefs.getPreVersionName());
        return mapToString(infos);
    }

    /**
     * Returns an empty string when CollectionUtils reports the map empty; otherwise one line per
     * entry in iteration order, so key cur ver with value 2.1 gives cur ver, tab, colon, tab, 2.1
     * and a newline. A null value is appended as the text null.
     */
    private String mapToString(Map<String, String> map) {
        if (CollectionUtils.isEmpty(map))
            return "";

        StringBuilder sb = new StringBuilder();
        for (String key : map.keySet()) {
            sb.append(String.format(Locale.CHINA, "%s\t:\t", key)).append(map.get(key)).append("\n");
        }

        return sb.toString();
    }

    private String getEnvironmentName() {
        // Any data base URL containing test anywhere, host or path, is labelled as the test
        // environment; every other URL is labelled as production.
        return UrlConfig.getInstance().getDataBaseUrl().contains("test") ? "测试" : "正式";
    }

    @Override
    public void setFlurryParam(Map<String, String> map) {
        // Tags the map passed in with this page's name under the ActivityName key.
        map.put("ActivityName", "AboutActivity");
    }

    /**
     * Link span for one agreement: the type fixed at construction picks which agreement URL
     * UrlRouter opens with the activity context.
     */
    class AgreementSpan extends ClickableSpan {

        private final static int TYPE_USER_SERVICE = 0x1;
        private final static int TYPE_AUTH_SERVICE = 0x2;
        private final static int TYPE_PRIVACY_POLICY = 0x3;

        private final int type;

        AgreementSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Any type other than the three constants does nothing when tapped.
            switch (type) {
                case TYPE_USER_SERVICE:
                    UrlRouter.openUrl(mContext, ServerBaseUrls.SERVICE_AGREEMENT_URL);
                    break;
                case TYPE_AUTH_SERVICE:
                    UrlRouter.openUrl(mContext, ServerBaseUrls.AUTH_AGREEMENT_URL);
                    break;
                case TYPE_PRIVACY_POLICY:
                    UrlRouter.openUrl(mContext, ServerBaseUrls.PRIVACY_AGREEMENT_URL);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only turns the underline off; since super is not called, the link colour is not
            // applied either and the text keeps the colour the view paints with.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Coverage export: onPreExecute shows a progress dialog, doInBackground writes the file, and
     * onPostExecute reports the outcome through onExportFinished.
     */
    class DumpCoverageTask extends AsyncBackgroundTask<Void, Void, File> {

        /**
         * Created in onPreExecute and dismissed in onExportFinished.
         */
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.create(mContext, "正在导出中，请稍后...", false, false);
        }

        @Override
        protected File doInBackground(Void... params) {
            return exportCoverage(params);
        }

        @Override
        protected void onPostExecute(File file) {
            onExportFinished(file);
        }

        /**
         * Each export gets a new file under CACHE_DIR/coverage, named with the current millis. The
         * result of mkdirs is ignored.
         */
        protected File exportCoverage(Void... params) {
            String filePath = AppPaths.CACHE_DIR;
            File coverageDir = new File(filePath, "coverage");
            coverageDir.mkdirs();
            File coverageFile = new File(coverageDir, "coverage" + DeviceInfo.getCurrentTimeMillis() + ".ec");

            try {
                // The coverage runtime is reached by class name through reflection; if the class
                // or its dumpCoverageData(File, boolean, boolean) method is absent, or the call
                // throws, the file is dropped and null returned.
                Class<?> rtClass = Class.forName("com.vladium.emma.rt.RT");
                Method dumpMethod = rtClass
                        .getMethod("dumpCoverageData", coverageFile.getClass(), boolean.class, boolean.class);
                dumpMethod.invoke(null, coverageFile, false, false);

            } catch (Exception e) {
                coverageFile = null;
            }

            return coverageFile;
        }

        protected void onExportFinished(File result) {
            try {
                // A failed dismiss is only logged, so the result toast below still appears.
                progressDialog.dismiss();
            } catch (Exception e) {
                Logger.logError("AboutActivity", e);
            }

            // Success needs a returned file that exists on disk; a reflective call that returns
            // without writing still counts as a failure.
            if (result != null && result.exists()) {
                ToastUtil.showLongToast("导出成功，文件存放路径为：" + result.getAbsolutePath());
            } else {
                ToastUtil.showLongToast("导出失败，请重试！");
            }
        }
    }

}
