/*
 * Shows nearby banks on a local HTML map page inside a WebView, centred on the device position
 * reported by the Baidu location SDK. onCreate injects the search keyword, starts location, looks
 * up and wires the widgets, and registers a connectivity receiver that restarts location until a
 * usable fix has arrived. LocationListener either shows a no-network or no-permission panel, or
 * stores the coordinates, loads the asset page and enables JavaScript. When the page finishes, the
 * WebView client calls the page's showCustomLocationPoint with those coordinates and the escaped
 * keyword after one second. The page can call back into Java through a "transfer" object to
 * shorten bank names.
 */
package com.beltezo.sms.ui.map;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.core.application.ApplicationContext;
import com.beltezo.sms.R;

import java.util.Map;

import unnamed.ActivityRef;
import unnamed.BankHelper;
import unnamed.BaseFenritraWebClient;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.ProgressDialog;
import unnamed.TitleBar;
import unnamed.ToastUtil;

/**
 * JavaScript is switched on only after a location fix arrives, in LocationListener.
 */
@SuppressLint("SetJavaScriptEnabled")
@Route(path = "/app/baiduMapActivity")
public class BaiduMapActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BaiduMapActivity";
    /**
     * onPageFinished calls showCustomLocationPoint on this page, so the asset has to define that
     * function.
     */
    private static final String MAP_URL = "file:///android_asset/baidu/bdmap.html";

    public Context mContext;

    /** Nav Bar零件 */
    private Button mNavBackBtn;
    private TextView mNavTitleTv;
    private TitleBar mNavTitleBarHelper;
    private Button mNavRightBtn;
    private ProgressDialog mProgressDialog;

    /** 无网络组件 */
    private LinearLayout mNoNetworkLy;
    private Button mNetworkSetBtn;
    private TextView mTipsTv;

    /** 广播接收器 */
    private BroadcastReceiver mNetworkStateReceiver;

    /** 百度地图SDKService */
    private LocationClient mLocationClient = null;
    /**
     * Set to true only on a usable fix; until then, each connectivity broadcast restarts location
     * through locationStart.
     */
    private boolean isGetLocationFinished = false;
    /**
     * A single listener instance, registered on every LocationClient that locationStart creates.
     */
    private LocationListener locationListener = new LocationListener();

    private WebView mMapWebView;
    /**
     * Both stay 0.0 until LocationListener gets a usable fix, and only then is the map page
     * loaded.
     */
    private double mLongitude = 0.0;
    private double mLatitude = 0.0;
    /**
     * initWidget replaces a null or empty value with a two-keyword array literal, so
     * escapeJsString never receives null.
     */
    @Autowired(name = "searchKeyword")
    protected String mSearchKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.baidu_map_activity);

        //解析注解数据自动生成的由aroute提供。
        ARouter.getInstance().inject(this);

        mContext = this;

        // Location starts before findWidget runs, yet LocationListener dereferences mMapWebView,
        // mProgressDialog and the no-network views that findWidget assigns.
        locationStart();
        findWidget();
        setListener();
        // Must run after inject, because it supplies the default keyword when the extra was
        // missing.
        initWidget();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        try {
            // A failure while dismissing is only logged, so the receiver is still unregistered and
            // super.onDestroy still runs.
            if (mProgressDialog != null)
                if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        unregisterNetworkReceive();
        super.onDestroy();
    }

    /** 寻找控件并实例化 */
    private void findWidget() {
        /** 导航控件实例化 */
        mNavBackBtn = (Button) findViewById(R.id.back_btn);
        mNavTitleTv = (TextView) findViewById(R.id.title_tv);
        mNavRightBtn = (Button) findViewById(R.id.right_btn);

        /** 无网络状态控件实例化 */
        mNoNetworkLy = (LinearLayout) findViewById(R.id.no_network_ly);
        mNetworkSetBtn = (Button) findViewById(R.id.network_set_btn);
        mTipsTv = (TextView) findViewById(R.id.baidumap_info);

        mMapWebView = (WebView) findViewById(R.id.webview);

        /** 进度条实例化 **/
        mProgressDialog = ProgressDialog.create(mContext,"地图正在加载中，请稍候...",false,false,null);
    }

    /** 添加控件监听 */
    private void setListener() {
        mNavBackBtn.setOnClickListener(this);
        mNetworkSetBtn.setOnClickListener(this);

        /** 注册一个广播用于检测网络状态 */
        registerNetworkReceiver();
    }

    /**
     * Configures the WebView but does not load it; the page is first loaded by LocationListener
     * after a fix.
     */
    private void initWidget() {
        mNavTitleBarHelper = new TitleBar(mContext);
        mNavTitleBarHelper.setTitle("周边银行");
        mNavRightBtn.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(mSearchKeyword)) {
            mSearchKeyword = "[\"银行\", \"ATM\"]";
        }

        WebSettings webSettings = mMapWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setSupportMultipleWindows(false);

        mMapWebView.setWebViewClient(new BaseFenritraWebClient(ActivityRef.of(this)) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops every navigation the page attempts, so the WebView stays on
                // the map asset.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The string is built when the page finishes, from the coordinates stored by
                // LocationListener. %s prints each double in its Double.toString form, so
                // longitude 116.4 and latitude 39.9 give showCustomLocationPoint(116.4, 39.9,
                // '...').
                final String jsLocationFun =
                        String.format("javascript:showCustomLocationPoint(%s, %s, '%s')",
                                mLongitude, mLatitude, escapeJsString(mSearchKeyword));
                super.onPageFinished(view, url);

                // new Handler() binds to the calling thread's Looper, and the script runs one
                // second after onPageFinished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMapWebView.loadUrl(jsLocationFun);
                    }
                }, 1000);
                /** 取消等待进度框 */
                if (mProgressDialog.isShowing()) {
                    // Dismisses only while the activity is not finishing.
                    if (!BaiduMapActivity.this.isFinishing()) mProgressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtil.showLongToast("地图加载失败，请重试");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                    WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                ToastUtil.showLongToast("地图加载失败，请重试");
            }

        });
        // 添加js接口
        Object javascriptObj = new Object() {
            @JavascriptInterface
            public String getSimpleBankNameByBankNameKeyWord(String bankNameKeyWord) {
                // The @JavascriptInterface annotation is what lets page JavaScript call this
                // method as transfer.getSimpleBankNameByBankNameKeyWord.
                return BankHelper.getBankShortName(bankNameKeyWord);
            }
        };
        // Added before any page load, so the "transfer" object exists when LocationListener loads
        // MAP_URL.
        mMapWebView.addJavascriptInterface(javascriptObj, "transfer");

    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || (c > 0x7f && c != '\u2028' && c != '\u2029')) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /* 启动百度地图信息定位服务 */
    private void locationStart() {
        // The connectivity receiver can call this repeatedly, so the old client is stopped before
        // it is replaced.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // Built on the application context rather than this activity.
        mLocationClient = new LocationClient(ApplicationContext.instance);
        mLocationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);// 不打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving); // 设置定位模式
        option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
        option.setScanSpan(600000); // 设置发起定位请求的间隔时间为600000ms
        option.setProdName("sampleapp"); // 设置产品线名称
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public void onClick(View v) {
        // The join point is built first and the aspect runs in finally, so it fires even when a
        // case throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint,this,this, v);
        try {
            switch (v.getId()) {

                case R.id.network_set_btn:
                    startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 1);
                    break;

                case R.id.back_btn:
                    // Never null here, because locationStart runs in onCreate.
                    mLocationClient.stop();
                    finish();
                    break;
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }

    }

    @Override
    public void setFlurryParam(Map<String, String> params) {
        // Puts this activity's name under "ActivityName" in the supplied map.
        params.put("ActivityName", "BaiduMapActivity");
    }

    /** 注册一个广播接收器,用于检测网络状态来开启百度LocationService */
    private void registerNetworkReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    if (!isGetLocationFinished) {
                        locationStart();
                    }
                }
            }
        };
        // Registered and later unregistered through the same mActivity reference.
        mActivity.registerReceiver(mNetworkStateReceiver, filter);
    }

    private void unregisterNetworkReceive() {
        // Null until setListener has registered the receiver.
        if (mNetworkStateReceiver != null) {
            mActivity.unregisterReceiver(mNetworkStateReceiver);
        }
    }

    /** 百度定位监听器 */
    class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != mProgressDialog && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            // Shows the map first; each failure branch below hides it again and shows the
            // no-network panel.
            mMapWebView.setVisibility(View.VISIBLE);
            mNoNetworkLy.setVisibility(View.GONE);
            // 判断网络环境是否可以进入此界面
            if (!NetworkUtils.isNetworkAvailable()) {
                mMapWebView.setVisibility(View.GONE);
                mNoNetworkLy.setVisibility(View.VISIBLE);
                mTipsTv.setText("您好像没有连上网络哦");
                mNetworkSetBtn.setVisibility(View.VISIBLE);
                mLocationClient.stop();
            } else if (location.getLocType() == 62) {
                mMapWebView.setVisibility(View.GONE);
                mNoNetworkLy.setVisibility(View.VISIBLE);
                mTipsTv.setText("您好像没有允许获得定位权限哦");
                mNetworkSetBtn.setVisibility(View.GONE);
                mLocationClient.stop();
            } else if (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation
                    && location.getLocType() != BDLocation.TypeCacheLocation) {
                // Any type other than GPS, network, offline or cached gets the same no-network
                // message as a missing connection.
                mMapWebView.setVisibility(View.GONE);
                mNoNetworkLy.setVisibility(View.VISIBLE);
                mTipsTv.setText("您好像没有连上网络哦");
                mNetworkSetBtn.setVisibility(View.VISIBLE);
                mLocationClient.stop();
            } else {
                // Each failure branch above stops the client but leaves isGetLocationFinished
                // false, so a later connectivity broadcast retries. Only this branch ends those
                // retries.
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                isGetLocationFinished = true;
                mLocationClient.stop();
                mMapWebView.loadUrl(MAP_URL);
                mMapWebView.getSettings().setJavaScriptEnabled(true);
            }

        }
    }

    /**
     * Assigned by the static initializer below before any instance exists, so onClick always gets
     * a non-null static part.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;


    private static void initJoinPoints() {
        Factory factory = new Factory("BaiduMapActivity.java", BaiduMapActivity.class);
        // Describes onClick as a public void method taking one View named v, which is the
        // signature the click aspect receives.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.map.BaiduMapActivity", "android.view.View", "v", "", "void"), 208);
    }

    static {
        initJoinPoints();
    }
}
