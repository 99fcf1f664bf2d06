/*
 * Shows a bundled map page in a WebView and asks the page's script to draw a driving route from
 * the device's current position to a target whose coordinates the router injects. Startup inflates
 * the layout, injects the target, sets up the views and WebView, and then asks for location
 * permission; once permission is granted a LocationTask requests a location. drawRoute works only
 * after two events: the page has finished loading (plus a 1200 ms delay that sets pageLoaded), and
 * a location callback has filled currentLatitude and currentLongitude. Each event calls drawRoute,
 * so whichever comes last draws the route. The back button and the back key both clear the WebView
 * history and finish.
 */
package com.beltezo.sms.ui.calendar.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import unnamed.ActivityRef;
import unnamed.AsyncBackgroundTask;
import unnamed.BaseFenritraWebClient;
import unnamed.LocationCallback;
import unnamed.LocationHelper;
import unnamed.LocationInfo2;
import unnamed.StringUtils;
import unnamed.ToastUtil;

@Route(path = "/app/mapDetail")
public class MapDetailActivity extends BaseActivity {
    private WebView mapWebView;
    private Button backButton;
    private TextView titleView;
    private Button rightButton;
    private String currentLatitude;//当前位置纬度
    private String currentLongitude;//当前位置经度
    /**
     * ARouter.inject fills this from the extra keyed exactly targetLontitude, so the caller must
     * use that spelling.
     */
    @Autowired(name = "targetLontitude")
    protected String targetLongitude;//目标位置经度
    @Autowired(name = "targetLatitude")
    protected String targetLatitude;//目标位置纬度
    private boolean pageLoaded;//百度地图页面是否加载完毕
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_detail_activity);
        // Runs after the layout is set and before anything reads targetLatitude or
        // targetLongitude.
        ARouter.getInstance().inject(this);
        findViews();
        initWebView();
        // Set before requestLocationPermission is called; its only job is to start a LocationTask.
        setPermissionGrantedRunnable(new Runnable() {
            @Override
            public void run() {
                new LocationTask().execute();
            }
        });
        requestLocationPermission();
    }

    private void initWebView() {
        rightButton.setVisibility(View.GONE);
        titleView.setText("详细位置");
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mapWebView.clearHistory();
                finish();
            }
        });

        WebSettings webSettings = mapWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setSupportMultipleWindows(false);
        mapWebView.loadUrl("file:///android_asset/baidu/bdmap_2.0.html");
        mapWebView.getSettings().setJavaScriptEnabled(true);

        mapWebView.setWebViewClient(new BaseFenritraWebClient(ActivityRef.of(this)) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load resets the flag, so drawRoute stays blocked until the new page has
                // finished and the delay has passed.
                pageLoaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //延迟1200毫秒后标记页面可用并绘制路线
                mapWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the location arrived first, this call is the one that draws the
                        // route.
                        pageLoaded = true;
                        drawRoute();
                    }
                }, 1200L);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Load failures only show a toast; nothing retries the load.
                ToastUtil.showLongToast("地图加载失败，请重试");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                ToastUtil.showLongToast("地图加载失败，请重试");
            }
        });
    }

    private void findViews() {
        mapWebView = (WebView) findViewById(R.id.map_detail_wv);
        backButton = (Button) findViewById(R.id.back_btn);
        titleView = (TextView) findViewById(R.id.title_tv);
        rightButton = (Button) findViewById(R.id.right_btn);
    }

    /**
     * 绘制定位点与目标点之间的路线
     */
    private void drawRoute() {
        // Returns silently while either input is missing; the other event's later drawRoute call
        // fills the gap.
        if (!pageLoaded || StringUtils.isEmpty(currentLongitude) || StringUtils.isEmpty(currentLatitude)) {
            return;
        }
        // Reparses the target strings so only numbers reach the script; "39.90" becomes "39.9",
        // and "abc" or null becomes null and no route is drawn.
        final String targetLat = toCoordinate(targetLatitude);
        final String targetLng = toCoordinate(targetLongitude);
        if (targetLat == null || targetLng == null) {
            return;
        }
        // Posts to the main thread, where WebView calls must run; drawRoute is also reached from
        // the location callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String js = "javascript:drivingRoute(%s, %s, %s, %s)";
                // Argument order is current latitude, current longitude, target latitude, target
                // longitude, e.g. javascript:drivingRoute(39.9, 116.4, 31.2, 121.5).
                js = String.format(js, currentLatitude, currentLongitude, targetLat, targetLng);
                mapWebView.loadUrl(js);
            }
        });
    }

    /**
     * Returns Double's canonical string for a parsable value, or null for null or unparsable
     * input.
     */
    private static String toCoordinate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return String.valueOf(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handleFlag = false;
        // The back key acts like the title bar's back button: it finishes at once instead of going
        // back in the WebView.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mapWebView.clearHistory();
            finish();
            handleFlag = true;
        } else {
            handleFlag = super.onKeyDown(keyCode, event);
        }
        return handleFlag;
    }

    /**
     * Only starts a location request in the background; the result arrives later through
     * locationListener.
     */
    class LocationTask extends AsyncBackgroundTask<Void, Object, Void> {
        private LocationCallback locationListener = new LocationCallback() {
            @Override
            public void onLocationReceived(LocationInfo2 locationInfo) {
                // Locations without a city name are dropped, so no route is drawn until a result
                // with a city arrives.
                if (locationInfo == null || !StringUtils.isNotEmpty(locationInfo.getCityName())) {
                    return;
                }
                currentLatitude = String.valueOf(locationInfo.getLatitude());
                currentLongitude = String.valueOf(locationInfo.getLongitude());
                drawRoute();
            }
        };

        private LocationTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            LocationHelper.getInstance().requestLocation(locationListener);
            return null;
        }
    }

}
