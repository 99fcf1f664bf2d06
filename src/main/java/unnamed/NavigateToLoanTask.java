/*
 * Checks, in doInBackground, whose name a loan should continue under, then hands that name to a
 * HouseHolderListener. runChecks fills shared fields in the background: householderNames, id5Name,
 * creditName, moneyStatus, the switch states and the result code. showResult reads them
 * afterwards: result 0 leads to choosing a name, 1 to an unsupported-device alert, and 2 to an
 * error page. For loanType 1 the names come from recommended fund items. For loanType 3,
 * money-station info is loaded, then permission and location checks may run, reporting the
 * position to the server and waiting up to ten seconds for a location fix.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.fenritra.cardniuborrow.model.info.whitelist.MoneyStationInfo;
import com.fenritra.encrypt.DefaultCrypt;
import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 贷款前检查账单人信息，选择账单人后回调HouseHolderListener
 */
public class NavigateToLoanTask extends AsyncBackgroundTask implements AdapterView.OnItemClickListener {
    /**
     * Resolves to this class's simple name through an anonymous subclass's enclosing class.
     */
    private static final String TAG = new Object(){}.getClass().getEnclosingClass().getSimpleName();
    /**
     * Outcome code read by showResult: 0 means the checks passed, 1 is set by
     * checkLocationPermission, and 2 by any location or report failure. It is only ever raised
     * from 0, never reset.
     */
    private int result = 0;
    /**
     * These defaults, "0" and "2", are exactly the values that trigger the location checks. So
     * when no money-station info is loaded, a loanType 3 run still checks GPS and location.
     */
    private String moneyStatus = "0";
    private String switchState = "2";
    private String areaSwitchState = "2";

    private ProgressDialog loadingDialog;
    private String dialogTitle = "提示";
    private CustomDialog selectDialog = null;
    private CustomDialog confirmDialog = null;

    /**
     * Candidate names. The list dialog's adapter and onItemClick both index into this same list.
     * It is replaced outright for loanType 1 and extended by splitCreditNames.
     */
    private List<String> householderNames = new ArrayList<String>();
    private CardManager cardManager;

    private Activity activity;
    private HouseHolderListener householderListener;
    /**
     * 贷款类型
     */
    private final int loanType;

    private WebView webView;
    private String id5Name;
    private String creditName;

    private String productCode;
    private String locationErrorMsg = "无法获取您的位置信息哦~";

    public NavigateToLoanTask(Activity activy, WebView mWebView, HouseHolderListener listener,
                              String title, int loanType,String productCode, final int type) {
        // dialogTitle replaces the default title and is used only by the multi-name list dialog.
        this.activity = activy;
        this.householderListener = listener;
        this.webView = mWebView;
        this.dialogTitle = title;
        this.cardManager = CardManager.getInstance();
        this.loanType = loanType;
        this.productCode = productCode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A cancel on the loading dialog is forwarded to this task's cancel(true).
        loadingDialog = ProgressDialog.create(webView.getContext(), "正在校验您的个人信息", false, true);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                cancel(true);
            }
        });
    }

    @Override
    protected Object doInBackground(Object... params) {
        // runChecks ignores its arguments and works only from fields.
        return runChecks((Void[]) params);
    }

    protected Void runChecks(Void... action) {
        switch (loanType) {
            case 1:
                List<LoanFundInfo> loanList = LoanUrlBuilder.listRecommendItems();
                this.householderNames = extractNames(loanList);
                break;
            // Order matters here. Money-station info sets moneyStatus and the switches read by
            // both checks, and the location check runs only if the permission check left result at
            // 0. For example, switch "2", GPS off and moneyStatus "0" give result 1 and no
            // location attempt.
            case 3:
                loadMoneyStationInfo();
                // 权限检测
                checkLocationPermission();
                if (result == 0) {
                    checkLocationInfo();
                }

                break;
            // Any other loanType does no background work, so showResult finds an empty name list
            // and shows the credit-card verification tip.
            default: break;
        }
        return null;
    }

    /**
     * A literal "null" id5Name is treated as empty, so showResult falls back to choosing a name.
     * If an exception is thrown partway, fields not yet assigned keep their defaults.
     */
    private void loadMoneyStationInfo() {

        MoneyStationInfo info = MoneyStationUrls.getMoneyStationInfo();
        if (info != null) {
            try {
                id5Name = info.getId5Name();
                if ("null".equals(id5Name)) {
                    id5Name = "";
                }
                creditName = info.getCreditName();
                moneyStatus = String.valueOf(info.getMoneyStatus());

                //是否需要提供地理位置信息的开关
                switchState = areaSwitchState = info.switchNeedAreaState();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Appends each comma-separated credit name that is not already in householderNames, keeping
     * order. For example, creditName "A,B,A" with the list [B] gives [B, A].
     */
    private void splitCreditNames() {
        if (StringUtils.isNotEmpty(creditName)) {
            String [] creditNames = creditName.split(",");
            for (String name :creditNames) {
                if (householderNames != null && !householderNames.contains(name)) {
                    householderNames.add(name);
                }
            }
        }
    }


    @Override
    protected void onPostExecute(Object result) {
        showResult((Void) result);
    }

    protected void showResult(Void result) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        // Branches on the outcome field this.result; the Void parameter carries nothing.
        switch (this.result) {
            case 0:
                //id5姓名不为空时直接使用
                if (loanType == 3
                        && !StringUtils.isEmpty(id5Name)) {
                    householderListener.onHouseHolderSelected(activity, webView, id5Name, loanType, moneyStatus);
                    break;
                }
                // Credit names are merged in before "unknow" is dropped, and the resulting size
                // picks the path. Zero shows a verification tip, one selects that name directly,
                // and more opens a list dialog.
                splitCreditNames();
                householderNames.remove("unknow");
                int size = householderNames.size();
                if (size <= 0) {
                    // loanType 1 asks for housing-fund verification; every other type asks for
                    // credit-card verification.
                    String message = loanType == 1 ? "贷款需要对您的公积金进行验证":"贷款需要对您的信用卡进行验证";
                    confirmDialog = DialogHelper.showOneMoreCardTipDialog(this.activity, "温馨提示",
                            message, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                } else if (size == 1) {
                    String householderName = householderNames.get(0);
                    if (this.householderListener != null) {
                        this.householderListener.onHouseHolderSelected(this.activity, this.webView, householderName, loanType, moneyStatus);
                    }
                } else if (size > 1) {
                    // "unknow" is removed before size is taken, so the list dialog holds only real
                    // names. The adapter and onItemClick share this list, so positions stay
                    // aligned.
                    householderNames.remove("unknow");
                    HouseHolderAdapter adapter = new HouseHolderAdapter(this.activity, householderNames);
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                        confirmDialog = null;
                    }

                    // Passing this as the item listener routes taps to onItemClick. A cancel
                    // instead marks the loan flow as broken off and sends the user-info stat,
                    // without calling the listener.
                    this.selectDialog = DialogHelper.createListDialog(this.activity, dialogTitle, adapter, this);
                    selectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LoanBehavior.getInstance().setLoanActionMode(LoanBehavior.LoanActionMode.LOAN_LOAD_BREAK);
                            ApplyLoanReportService.getInstance().sendUserInfoStat();
                        }
                    });
                }
                break;
            case 1:
                String message = "抱歉，您当前的设备不支持申请蓝港贷";
                ReloginConfirmDialog.showAlertWithCloseButton(this.activity, "温馨提示", message, "知道了", null, true, null);
                break;
            case 2:
                // Uses code "0002" so that openApplyPage acts. With empty suffix and message, it
                // takes the navigateTo overload without a message.
                String errorMessage = locationErrorMsg;
                openApplyPage("0002",errorMessage,productCode, "","");
                break;
            default: break;
        }

        super.onPostExecute(result);
    }

    /**
     * 权限检测
     */
    private void checkLocationPermission() {
        // Sets result to 1 when the location switch is "2", GPS is disabled and moneyStatus is "0".
        // Otherwise result is left unchanged.
        if ("2".equals(this.switchState) && !GpsUtils.isGpsEnabled() &&"0".equals(moneyStatus)) {
            this.result = 1;
        }
    }

    /**
     * locationJson is written by the location callback and read by the waiting background thread,
     * which uses itself as the monitor for the hand-off.
     */
    private BaseLoanCheckTask.LocationCallback locationCallback;
    private JSONObject locationJson;
    private void checkLocationInfo( ) {
        // A cached location that has a province is used directly; otherwise a fresh fix is
        // requested. Each failure sets result to 2: no location, no response, a rejected report,
        // or an exception.
        if ("2".equals(this.areaSwitchState) && "0".equals(moneyStatus) )  {
            try {
                LocationHelper locationHelper = LocationHelper.getInstance();
                LocationInfo2 item = locationHelper.getLocationInfo();
                if (item != null && StringUtils.isNotEmpty(item.getProvince())) {

                    locationJson = new JSONObject();
                    locationJson.put("latitude", item.getLatitude());
                    locationJson.put("longitude", item.getLongitude());
                    locationJson.put("city", item.getCityName());
                    locationJson.put("district", "");
                    locationJson.put("province", item.getProvince());
                    locationJson.put("street", item.getStreet());
                    locationJson.put("streetNumber", item.getStreetNumber());
                    locationJson.put("cityCode", item.getCityCode());

                } else {
                    // The callback notifies the thread that runs the checks. A null payload is
                    // ignored, so the wait then runs to its limit.
                    final Thread thread = Thread.currentThread();
                    locationCallback = new BaseLoanCheckTask.LocationCallback() {
                        @Override
                        public void onLocationData(JSONObject jsonObject) {
                            synchronized(thread) {
                                if(jsonObject != null) {
                                    locationJson = jsonObject;
                                    thread.notify();
                                }
                            }
                        }
                    };
                    // 开始定位，待定位完成后会走callback
                    LocationReporter.getInstance().reportLocation(locationCallback);
                    // 阻塞当前线程,防止定位回调前执行下面报位置的方法
                    synchronized(thread) {
                        try {
                            // Waits at most 10 * 1000 ms, which is ten seconds. If no fix arrives,
                            // locationJson stays null and result becomes 2. An interrupt ends the
                            // wait early and restores the interrupt flag.
                            thread.wait(10 * 1000);
                        } catch(InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }

                }
                // 判断定位信息是否是空，如果不是则上报位置
                if (locationJson != null) {
                    Logger.debug(TAG, locationJson.toString());
                    List<HttpRequestParam> list = new ArrayList<HttpRequestParam>();
                    buildLocationRequest(locationJson, list);

                    String jsonRes = postForResult(UrlConfig.getInstance().getLoginInfoReportUrl()
                            , list, ApiRequestHeaders.buildRequestHeaders());

                    // null means postForResult hit a network error and has already set result to
                    // 2.
                    if (jsonRes == null) {
                        this.result = 2;
                    } else {
                        JSONObject res = new JSONObject(jsonRes);
                        // The report counts as accepted only when resuleSuccess is "success" and
                        // resultCode is "0". For example,
                        // {"resuleSuccess":"success","resultCode":"1"} still sets result 2.
                        if (!"success".equals(res.optString("resuleSuccess")) //判断上报是否成功
                                ||!"0".equals(res.optString("resultCode"))) {
                            this.result = 2;
                        }
                    }
                } else {
                    this.result = 2;
                }
            } catch (JSONException e) {

                // Both catch blocks do the same thing: log, set result 2, and report the error
                // against the report URL.
                Logger.logException(e);
                this.result = 2;
                ErrorReporter.reportError(UrlConfig.getInstance().getLoginInfoReportUrl(), e);
            } catch (Exception e) {
                Logger.logException(e);
                this.result = 2;
                ErrorReporter.reportError(UrlConfig.getInstance().getLoginInfoReportUrl(), e);
            }
        }
    }

    /**
     * Appends one form field to the caller's list. A JSONException from put propagates to
     * checkLocationInfo, which turns it into result 2.
     */
    private void buildLocationRequest(JSONObject info, List<HttpRequestParam> list) throws JSONException {
        // The encrypted device UUID is URL-encoded before it goes into the payload as ifa.
        String netInfo = UrlEncoder.encode(DeviceInfo.getEncryptedUuid());

        JSONObject json = new JSONObject();

        json.put("userid", AppPreferences.getCurrentUserId());
        json.put("ifa", netInfo);
        json.put("token", PushClientManager.getInstance().getToken());

        json.put("locationinfojson", info);
        json.put("behavioralinfo", InfoHelper.buildAppOpenInfo());

        // The whole payload is encrypted with DefaultCrypt.encrypt and sent as one form field,
        // logininfojson.
        String post = DefaultCrypt.encrypt(json.toString());
        list.add(new NameValueParam("logininfojson", post));
    }

    /**
     * Returns whatever postRequest returns. On NetworkException it sets result to 2 and returns
     * null.
     */
    public String postForResult(String actionUrl, List<HttpRequestParam> list, RequestHeader[] headers) {
        String jsonRes = null;
        try {
            jsonRes = HttpClient.getInstance().postRequest(actionUrl, list, headers);
        } catch (NetworkException e) {
            Logger.logException(e);
            this.result = 2;
        }
        return jsonRes;
    }

    /**
     * Produces one name per fund item, in list order, keeping duplicates.
     */
    private List<String> extractNames(List<LoanFundInfo> data) {
        List<String> list = new ArrayList<String>();
        for (LoanFundInfo fundInfo : data) {
            list.add(fundInfo.getUserName());
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.householderListener != null) {
            String userName = this.householderNames.get(position);
            this.householderListener.onHouseHolderSelected(this.activity, this.webView, userName, loanType, moneyStatus);
        }

        if (this.selectDialog != null) {
            this.selectDialog.dismiss();
            this.selectDialog = null;
        }
    }

    /**
     * 错误码为0002时打开对应的申请页面
     */
    public void openApplyPage(String errorCode,String title,String productCode,String suffix,String errorMessage){
        // Acts only for code "0002", compared ignoring case; any other code does nothing. A
        // non-empty suffix is appended to the built URL, and a non-empty errorMessage selects the
        // navigateTo overload that also takes the message.
        if (errorCode.equalsIgnoreCase("0002")) {
            String url = ErrorUrlHelper.buildErrorUrl(errorCode, title, productCode);
            if (StringUtils.isNotEmpty(suffix)) {
                url += suffix;
            }

            if (StringUtils.isNotEmpty(errorMessage)){
                ApplyCardAndLoanWebBrowserActivity.navigateTo(this.webView.getContext(), url, errorMessage);
            }else{
                ApplyCardAndLoanWebBrowserActivity.navigateTo(this.webView.getContext(), url);
            }

        }
    }


}
