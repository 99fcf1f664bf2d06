/*
 * Shows a bank's customer-service and hotline numbers and lists branches near the device, found by
 * a local map page inside a WebView. Once location permission is granted, initViews binds the
 * views, fills the phone rows and loads the page. When the page finishes and a network is
 * available, a location request feeds longitude and latitude into the page's searchPoiBank script.
 * The page answers through the JsToJava bridge with a JSON array, and each entry becomes a
 * BranchInfo and an inflated row with dial and navigation actions. Without a network, a no-network
 * view is shown instead.
 */
package com.beltezo.sms.ui.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.base.widget.ScrollView;
import com.beltezo.sms.R;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseFenritraWebClient;
import unnamed.ActivityRef;
import unnamed.BankHelper;
import unnamed.BankPhoneNumbers;
import unnamed.LocationCallback;
import unnamed.LocationHelper;
import unnamed.LocationInfo2;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.NoNetworkViewHelper;
import unnamed.ProgressDialog;
import unnamed.RouteNavigator;
import unnamed.ThreadUtil;
import unnamed.TitleBar;

/**
 * Opened through this ARouter path; the bankName extra is injected into the field in onCreate.
 */
@Route(path = "/app/ebankNearbyBranchTelActivity")
public class EbankNearbyBranchTelActivity extends BaseActivity implements NoNetworkViewHelper.NetworkListener, View.OnClickListener {
    /**
     * Full bank name from the router. It selects the phone numbers, gives the short name for the
     * titles and is passed as a quoted string to the page's search.
     */
    @Autowired(name = "bankName")
    protected String bankName;
    protected NoNetworkViewHelper noNetworkViewHelper;
    // 加载dialog
    protected ProgressDialog loadingDialog;
    private TitleBar titleBar;
    /**
     * Short name from BankHelper, used only to build the two title strings.
     */
    private String bankShortName;
    private WebView mapWebView;
    private TextView titleText;
    private Button backButton;
    private Button rightButton;
    /**
     * Receives one inflated row per branch returned by the page; rows are only appended here,
     * never removed.
     */
    private LinearLayout resultInfoLayout;

    private LinearLayout noBranchLayout;
    private LinearLayout customerServiceLayout;
    private TextView customerServiceTitle;
    private TextView customerServiceContent;
    private LinearLayout creditCardServiceLayout;
    private TextView creditCardServiceContent;
    private LinearLayout hotLineLayout;
    private ImageView hotLineDivider;
    private ScrollView branchScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ebank_nearby_branch_tel_activity);
        // Fills the @Autowired bankName from the launching intent so it is set before initViews
        // reads it.
        ARouter.getInstance().inject(this);
        // initViews is called only from this permission-granted runnable, so every view field
        // stays null until it runs.
        setPermissionGrantedRunnable(new Runnable() {
            @Override
            public void run() {
                initViews();
            }
        });
        requestLocationPermission();
    }

    private void initViews() {
        loadingDialog = ProgressDialog.create(mContext, "正在检索,请稍候...");
        backButton = findViewById(R.id.back_btn);
        titleText = findViewById(R.id.title_tv);
        rightButton = findViewById(R.id.right_btn);
        mapWebView = findViewById(R.id.poi_bank_wv);
        resultInfoLayout = findViewById(R.id.poi_bank_result_info);

        customerServiceTitle = findViewById(R.id.customer_service_title_tv);
        customerServiceContent = findViewById(R.id.customer_service_content_tv);
        creditCardServiceContent = findViewById(R.id.credit_card_service_content_tv);
        hotLineLayout = findViewById(R.id.hot_line_ly);
        branchScrollView = findViewById(R.id.branch_sv);
        hotLineDivider = findViewById(R.id.hot_line_divider_Iv);
        noBranchLayout = findViewById(R.id.no_branch_ly);
        customerServiceLayout = findViewById(R.id.customer_service_ly);
        creditCardServiceLayout = findViewById(R.id.credit_card_service_ly);
        // Both rows route to this activity's onClick, which dials whatever number the row's text
        // view currently shows.
        customerServiceLayout.setOnClickListener(this);
        creditCardServiceLayout.setOnClickListener(this);

        bankShortName = BankHelper.getBankShortName(bankName);

        // JavaScript is needed both for the javascript: call that starts the search and for the
        // page to call androidShare.jsMethod with results.
        mapWebView.getSettings().setJavaScriptEnabled(true);
        mapWebView.loadUrl("file:///android_asset/baidu/bdmap_2.0.html");
        //设置本地调用对象及其接口
        mapWebView.addJavascriptInterface(new JsToJava(), "androidShare");
        // The search starts from onPageFinished because searchPoiBank exists only after the page
        // has loaded.
        mapWebView.setWebViewClient(new BaseFenritraWebClient(ActivityRef.of(this)) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // With a network, the location request starts; without one, the loading dialog is
                // closed and the no-network view is shown with this activity as its listener.
                if (NetworkUtils.isNetworkAvailable()) {
                    startLocationSearch();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // noNetworkViewHelper is assigned later in initViews; this callback relies on the page
                    // finishing after initViews has returned.
                    noNetworkViewHelper.showNoNetworkView();
                    noNetworkViewHelper.setNetworkListener(EbankNearbyBranchTelActivity.this);
                }
            }
        });

        // INVISIBLE hides the right button but keeps its space in the title layout.
        rightButton.setVisibility(View.INVISIBLE);
        // The header reads the short name followed by 客服, while the TitleBar uses the
        // branch-search title.
        titleText.setText(String.format("%s客服", bankShortName));
        titleBar = new TitleBar(mContext);
        titleBar.setTitle(String.format("%s网银附近网点", bankShortName));

        noBranchLayout.setVisibility(View.GONE);
        // Anchored to the root view of this layout, which it covers when there is no network.
        noNetworkViewHelper = new NoNetworkViewHelper(mActivity, findView(R.id.ebank_nearby_branch_tel));

        //返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showContactInfo();
    }

    @Override
    protected void onDestroy() {
        // Null when permission was never granted and initViews never ran.
        if (noNetworkViewHelper != null) {
            noNetworkViewHelper.release();
        }
        super.onDestroy();
    }

    /**
     * 显示联系信息
     */
    private void showContactInfo() {
        String servicePhone = BankPhoneNumbers.getServicePhone(bankName);
        String hotline = BankPhoneNumbers.getHotline(bankName);
        customerServiceContent.setText(servicePhone);
        creditCardServiceContent.setText(hotline);

        // An empty string means the bank has no such number. When both are empty, the whole
        // hotline block is hidden and the scroll view padding is zeroed. When only one is empty,
        // its row and the divider are hidden. When both are present, everything stays visible.
        if ("".equals(servicePhone) && "".equals(hotline)) {
            hotLineLayout.setVisibility(View.GONE);
            branchScrollView.setPadding(0, 0, 0, 0);
        } else if ("".equals(servicePhone)) {
            customerServiceLayout.setVisibility(View.GONE);
            hotLineDivider.setVisibility(View.GONE);
        } else if ("".equals(hotline)) {
            creditCardServiceLayout.setVisibility(View.GONE);
            hotLineDivider.setVisibility(View.GONE);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    private void dial(String phone) {
        Uri uri = Uri.parse(String.format("tel:%s", phone));
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Builds one row by child position: child 0 holds the title and address, and child 2 holds the
     * call action at index 0 and navigation at index 2. Reordering the item layout breaks these
     * casts. It is called from jsMethod on the bridge thread, so only the attach step is posted to
     * the main thread.
     */
    private void addBranchItem(final BranchInfo branchInfo) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout branchLayout = (LinearLayout) inflater.inflate(
                R.layout.ebank_nearby_branch_tel_item, null);
        LinearLayout layout1 = (LinearLayout) branchLayout.getChildAt(0);
        TextView titleText = (TextView) layout1.getChildAt(0);
        TextView addressText = (TextView) layout1.getChildAt(1);
        LinearLayout layout2 = (LinearLayout) branchLayout.getChildAt(2);
        LinearLayout callLayout = (LinearLayout) layout2.getChildAt(0);
        LinearLayout navigationLayout = (LinearLayout) layout2.getChildAt(2);

        titleText.setText(branchInfo.getTitle());
        // For example, distance "850" and address A give "850米 A".
        addressText.setText(String.format("%s %s", formatDistance(branchInfo.getDistance()),
                branchInfo.getAddress()));
        // An empty phone, set by jsMethod when phoneNumber is null, removes the call action
        // entirely.
        if ("".equals(branchInfo.getPhone())) {
            callLayout.setVisibility(View.GONE);
        } else {
            callLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dial(branchInfo.getPhone());
                }
            });
        }

        // Opens the branch's map URL, which already has &vt=map appended, through RouteNavigator
        // with an empty bundle.
        navigationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bunble = new Bundle();
                RouteNavigator.openBbs(branchInfo.getUrl(), bunble);
            }
        });

        //在主线程中运行
        ThreadUtil.runOnMain(new Runnable() {
            @Override
            public void run() {
                resultInfoLayout.addView(branchLayout);
            }
        });

    }

    /**
     * java给js传递回调方法
     */
    private void searchBankPoi(final double longitude, final double latitude) {
        // loadUrl must run on the UI thread. JSONObject.quote turns bankName into a valid
        // JavaScript string literal. For example, longitude 116.4 and latitude 39.9 give
        // javascript:searchPoiBank(116.4, 39.9, "<quoted name>").
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String callbackFun = "javascript:searchPoiBank(" + longitude + ", " + latitude + ", " + JSONObject.quote(bankName) + ")";
                mapWebView.loadUrl(callbackFun);
            }
        });
    }

    /**
     * 将距离转换为公里和米
     */
    private String formatDistance(String dis) {
        // dis must parse as a number of meters; a non-numeric string throws NumberFormatException.
        Double distance = Double.parseDouble(dis);
        // 小于1000米显示米数
        String formatDistStr = "";
        // Below 1000 the value is rounded to whole meters (850.4 → "850米"). Otherwise it is shown
        // in kilometers with one decimal (1234 → "1.2km", 1000 → "1.0km").
        if (distance < 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("0");
            formatDistStr = String.format("%s米", decimalFormat.format(distance));
        } else {
            // 大于等于1000米显示公里数
            Double distanceKm = distance / 1000;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            formatDistStr = String.format("%skm", decimalFormat.format(distanceKm));
        }
        return formatDistStr;
    }

    @Override
    public void onNetworkRestore() {

    }

    @Override
    public void onNoNetWorkRefresh() {

    }

    /**
     * Immutable holder for one branch parsed from the page. The distance stays a string until
     * addBranchItem formats it.
     */
    static class BranchInfo {
        private String title;
        private String distance;
        private String address;
        private String phone;
        private String url;

        public BranchInfo(String title, String distance, String address, String phone, String url) {
            this.title = title;
            this.distance = distance;
            this.address = address;
            this.phone = phone;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getDistance() {
            return distance;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * js交互接口
     */
    class JsToJava {

        /**
         * Private, so only the enclosing activity creates the bridge object it registers as
         * androidShare.
         */
        private JsToJava() {
        }

        /**
         * Called by the page with its search results on the WebView's JavaScript bridge thread,
         * not the main thread, which is why view changes are posted to the main thread.
         */
        @JavascriptInterface
        public void jsMethod(String resultJson) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            // Null or empty results show the no-branch notice and add no rows.
            if (resultJson == null || "".equals(resultJson)) {
                //显示没有网点
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        noBranchLayout.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                try {
                    JSONArray resultJsonArray = new JSONArray(resultJson);
                    // Each entry needs title, distance, address and url. A missing key throws
                    // JSONException and ends the loop, so rows already added stay and later
                    // entries are skipped.
                    for (int i = 0; i < resultJsonArray.length(); i++) {
                        JSONObject resultJsonObject = resultJsonArray.getJSONObject(i);
                        String title = resultJsonObject.getString("title");
                        String distance = resultJsonObject.getString("distance");
                        String address = resultJsonObject.getString("address");
                        // Only the first of several comma-separated numbers is kept, so "1,2"
                        // becomes "1". A null phoneNumber becomes "", which hides the call action.
                        String phone = resultJsonObject.isNull("phoneNumber") ? "" :
                                resultJsonObject.getString("phoneNumber").split(",")[0];
                        String mapUrl = String.format("%s&vt=map", resultJsonObject.getString("url"));
                        addBranchItem(new BranchInfo(title, distance, address, phone, mapUrl));
                    }
                } catch (JSONException e) {
                    Logger.error(e);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Empty text, as set when the bank has no such number, makes the tap do nothing.
        switch (v.getId()) {
            case R.id.customer_service_ly:
                String customerServicePhone = customerServiceContent.getText().toString();
                if (!"".equals(customerServicePhone)) {
                    dial(customerServicePhone);
                }
                break;
            case R.id.credit_card_service_ly:
                String creditCardServicePhone = creditCardServiceContent.getText().toString();
                if (!"".equals(creditCardServicePhone)) {
                    dial(creditCardServicePhone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开始位置检索
     */
    private void startLocationSearch() {
        // Each received location starts a new search request to the page.
        LocationHelper.getInstance().requestLocation(new LocationCallback() {
            @Override
            public void onLocationReceived(LocationInfo2 locationInfo) {
                final double longitude = locationInfo.getLongitude();
                final double latitude = locationInfo.getLatitude();
                // A delay of 0 queues the search on the WebView's handler; searchBankPoi itself
                // then posts to the UI thread.
                mapWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchBankPoi(longitude, latitude);
                    }
                }, 0);
            }
        });
    }
}
