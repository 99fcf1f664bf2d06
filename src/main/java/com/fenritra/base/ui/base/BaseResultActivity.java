/*
 * Base activity that ties together runtime permission requests, screenshot detection, gyroscope
 * and battery sampling, and result dispatch for pages that may host a WebView. onCreate builds two
 * image-store observers that share one screenshot listener, plus the sensor and battery helpers.
 * onResume registers the observers and onPause removes them. Each request method checks a fixed
 * set of permissions and either runs the stored granted callback at once or asks through
 * PermissionHelper under an RC_ code. Denials come back through onPermissionsDenied, which may
 * open the app settings dialog or finish the page, and onActivityResult rechecks permissions on
 * return and fans results out to the web plugin, the WebFunctionManager and the third-party
 * handler.
 */
package com.fenritra.base.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.fenritra.base.jssdk.webfunction.WebFunctionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;

import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.BatteryInfo;
import unnamed.GyroscopeSampler;
import unnamed.JsBridgeManager;
import unnamed.Logger;
import unnamed.MediaContentObserver;
import unnamed.OnPermissionGranted;
import unnamed.PermissionHelper;
import unnamed.PluginRegistry;
import unnamed.PowerInfo;
import unnamed.ScreenshotListener;
import unnamed.ScreenshotReporter;
import unnamed.ActivityCallback;

public class BaseResultActivity extends FragmentActivity implements PermissionHelper.Callbacks {

    /** H5页面调用数据源 */
    public static final int B_REQUEST_CODE_H5_CALL_DATA_SOURCE = 9001;
    /** 登录 */
    public static final int B_REQUEST_CODE_LOGIN = 9000;
    /** 扫描身份证 */
    public static final int B_REQUEST_CODE_SCAN_ID_CARD = 9002;
    /** 扫描银行卡 */
    public static final int B_REQUEST_CODE_SCAN_BANK_CARD = 9003;
    /** 选择联系人 */
    public static final int B_REQUEST_CODE_PICK_CONTACTS = 9004;
    /** 开始活体检测  */
    public static final int B_REQUEST_CODE_START_LIVENESS = 9005;
    /** 扫描身份证正反面 */
    public static final int B_REQUEST_CODE_SCAN_ID_CARD_BOTH_SIDE = 9006;
    /** 添加生活账单 */
    public static final int B_REQUEST_CODE_ADD_LIFE_BILL = 9007;

    /** 自定义部分requestCode */
    /** 获取定位权限的request code */
    public static final int RC_LOCATION = 6148;
    /** 同时获取定位和短信、通讯录权限的request code */
    public static final int RC_LOCATION_AND_SMS_CONTACT = 6149;
    /** 获取短信权限request code */
    public static final int RC_SMS = 6150;
    /** 获取通讯录权限request code */
    public static final int RC_CONTACT = 6151;
    /** 获取录音+摄像头权限request code */
    public static final int RC_CAMERA_AND_AUDIO = 6147;
    /** 获取摄像头权限request code */
    public static final int RC_CAMERA = 6146;
    /** 获取存储+获取手机状态权限request code */
    public static final int RC_STORAGE_AND_PHONE = 6145;
    /** 获取定位权限的request code */
    public static final int RC_LOAN_LOCATION = 6152;
    /** 申请获取通讯录权限code */
    public static final int RC_LOAN_CONTACT = 6153;
    /** 申请获取短信权限code */
    public static final int RC_LOAN_SMS = 6154;
    /** 申请获取通讯录、通话记录权限code */
    public static final int RC_CONTACT_AND_CALL_LOGS = 6157;
    /** 申请获取日历权限code */
    public static final int RC_CALENDAR = 6158;
    /** 申请得到通话记录权限code */
    public static final int RC_LOAN_CALL_LOGS = 6156;
    /** 相机，存储权限 */
    public static final int RC_CAMERA_AND_EXTERNAL = 6159;

    private static final String TAG = "BaseResultActivity";
    protected FragmentActivity mActivity;
    /**
     * Set true by onPermissionDialogShow and false by onPermissionDialogDismiss. While true, both
     * location request methods do nothing at all: they neither request nor run a callback.
     */
    private boolean isLocationDialogShown = false;
    /**
     * Reset at the start of every onPermissionsDenied call and set when that call opens the
     * settings dialog, which then suppresses the denied runnable.
     */
    private boolean hasShownSettingDialog = false;
    protected Context mContext;
    private BatteryInfo mEncapsulateBatteryManager;
    private GyroscopeSampler mEncapsulateSensorManager;
    protected MediaContentObserver mExternalObserver;
    protected WebFunctionManager mFunctionManage;
    /**
     * Main-looper handler shared by both media observers.
     */
    protected Handler mHandler;
    protected MediaContentObserver mInternalObserver;
    private PermissionListener mPermissionListener;
    protected ScreenshotListener mScreenshotListener;
    protected ActivityCallback mThirdPartyCallbackHandler;
    protected WebView mWebView;
    /**
     * Neither runnable is cleared after it runs, so it fires again on later grants or denials
     * until a setter replaces it.
     */
    protected Runnable permissionDeniedRunnable;
    protected Runnable permissionGrantedRunnable;
    /**
     * Per-instance record of permissions seen as permanently refused. Only true is ever stored and
     * nothing removes entries, so a key's presence is what counts, and the record is lost when the
     * activity is recreated.
     */
    private Map<String, Boolean> permanentlyRefusedPermissionMap = new HashMap<>();
    /**
     * Sent with every screenshot report; a null value is sent as "".
     */
    private String uploadUrl;

    protected String getUploadUrl() {
        return this.uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setPageWebview(WebView webview) {
        this.mWebView = webview;
    }

    public WebView getPageWebView() {
        return this.mWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs only while mActivity is still null. On a normal first call that
        // holds, because mActivity is assigned just below.
        if (this.mActivity == null) {
            super.onCreate(savedInstanceState);
        }
        // mContext must be assigned before the init calls, because both pass it to the observer
        // and sampler constructors.
        mContext = this;
        mActivity = this;
        initMediaObserver();
        initSensorManager();
    }

    private void initSensorManager() {
        this.mEncapsulateSensorManager = new GyroscopeSampler(this.mContext);
        this.mEncapsulateBatteryManager = new BatteryInfo(mContext);
    }

    public void registerSensor() {
        // Requires onCreate to have run, or the sampler field is still null. Battery level and
        // charging state are read once here and pushed into the PowerInfo singleton; they are not
        // refreshed until this method is called again.
        this.mEncapsulateSensorManager.start();
        PowerInfo.getInstance().setPower(this.mEncapsulateBatteryManager.getBatteryLevel());
        PowerInfo.getInstance().setBatteryStatus(this.mEncapsulateBatteryManager.getChargingState());
    }

    protected GyroscopeSampler.SensorData getSensorData() {
        return this.mEncapsulateSensorManager.getData();
    }

    private void register() {
        // Passing false reports changes to that exact URI only, not to descendant URIs. Paired
        // with unregister so the observers are live only between onResume and onPause.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, this.mInternalObserver);
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, this.mExternalObserver);
    }

    private void unregister() {
        getContentResolver().unregisterContentObserver(this.mInternalObserver);
        getContentResolver().unregisterContentObserver(this.mExternalObserver);
    }

    private void initMediaObserver() {
        this.mScreenshotListener = new ScreenshotListener() {
            @Override
            public void onShot(String sdPath) {
                // sdPath is ignored. The report carries the current time formatted by DateUtils,
                // the concrete subclass name from getClass, and the upload URL, or "" when it is
                // null.
                ScreenshotReporter.getInstance().uploadScreenshot(DateUtils.formatTime(System.currentTimeMillis()), BaseResultActivity.this.getClass().getName(), BaseResultActivity.this.getUploadUrl() == null ? "" : BaseResultActivity.this.getUploadUrl());
            }
        };
        this.mHandler = new Handler(Looper.getMainLooper());
        // Both observers share one listener, so a change in either the internal or the external
        // image store leads to the same upload call.
        this.mInternalObserver = new MediaContentObserver(this.mContext, MediaStore.Images.Media.INTERNAL_CONTENT_URI, this.mHandler, this.mScreenshotListener);
        this.mExternalObserver = new MediaContentObserver(this.mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.mHandler, this.mScreenshotListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The function manager is optional and may be attached later through
        // setWebFunctionManager, hence the null checks here and in onDestroy.
        if (this.mFunctionManage != null) {
            this.mFunctionManage.onResume();
        }
        register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mThirdPartyCallbackHandler != null) {
            this.mThirdPartyCallbackHandler.release();
        }
        if (this.mFunctionManage != null) {
            this.mFunctionManage.onDestroy();
        }
        // Unregistration from JsBridgeManager runs whether or not a bridge or handler was ever
        // attached.
        JsBridgeManager.getInstance().unregister(this);
    }

    public WebFunctionManager getFunctionManage() {
        return this.mFunctionManage;
    }

    public void setWebFunctionManager(WebFunctionManager functionManage) {
        // Null is ignored, so once a manager is set it cannot be cleared through this setter.
        if (functionManage != null) {
            this.mFunctionManage = functionManage;
        }
    }

    public void setThirdPartyCallbackHandler(ActivityCallback callbackHandler) {
        // Only the first non-null handler is kept; later calls are ignored even with a different
        // handler.
        if (getThirdPartyCallbackHandler() == null && callbackHandler != null) {
            this.mThirdPartyCallbackHandler = callbackHandler;
        }
    }

    public ActivityCallback getThirdPartyCallbackHandler() {
        return this.mThirdPartyCallbackHandler;
    }

    public void setPermissionGrantedRunnable(Runnable runnable) {
        // Clears the denied runnable and the listener, so setPermissionDeniedRunnable must be
        // called after this, or its runnable is wiped.
        this.permissionGrantedRunnable = runnable;
        this.permissionDeniedRunnable = null;
        this.mPermissionListener = null;
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        // Clears both runnables, so the listener style and the runnable style are not combined by
        // these setters.
        this.mPermissionListener = permissionListener;
        this.permissionGrantedRunnable = null;
        this.permissionDeniedRunnable = null;
    }

    public void setPermissionDeniedRunnable(Runnable runnable) {
        // Clears nothing. Used after setPermissionListener, both this runnable and the listener's
        // onPermissionDenied run on a denial.
        this.permissionDeniedRunnable = runnable;
    }

    /**
     * The annotation code is the RC_ constant passed in the request below. The same holds for the
     * sibling methods.
     */
    @OnPermissionGranted(requestCode = RC_STORAGE_AND_PHONE)
    public void requestNecessaryPermission() {
        // If both permissions are already held, the granted callbacks run synchronously. Otherwise
        // the system request is shown with the rationale text, and the outcome arrives through
        // onRequestPermissionsResult.
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "该应用需要读写存储、读取手机状态的权限", RC_STORAGE_AND_PHONE, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"});
        }
    }

    @OnPermissionGranted(requestCode = RC_CAMERA)
    public void requestCameraPermission() {
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.CAMERA")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "本页面需要摄像头的权限", RC_CAMERA, new String[]{"android.permission.CAMERA"});
        }
    }

    @OnPermissionGranted(requestCode = RC_CAMERA_AND_EXTERNAL)
    public void requestCameraAndWriteExternalPermission() {
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "本页面需要摄像头、读写存储的权限", RC_CAMERA_AND_EXTERNAL, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    @OnPermissionGranted(requestCode = RC_LOCATION)
    public void requestLocationPermission() {
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.ACCESS_FINE_LOCATION")) {
            executeAfterPermissionGranted();
        } else if (!this.isLocationDialogShown) {
            PermissionHelper.requestPermissions(this.mActivity, "本页面需要定位的权限", RC_LOCATION, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        }
    }

    @OnPermissionGranted(requestCode = RC_LOAN_LOCATION)
    public void requestLoanLocationPermission() {
        // Same check as requestLocationPermission under another code. On denial, RC_LOAN_LOCATION
        // gets a different rationale, no settings dialog on the first permanent denial, and no
        // recheck in onActivityResult.
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.ACCESS_FINE_LOCATION")) {
            executeAfterPermissionGranted();
        } else if (!this.isLocationDialogShown) {
            PermissionHelper.requestPermissions(this.mActivity, "本页面需要定位的权限", RC_LOAN_LOCATION, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        }
    }

    @OnPermissionGranted(requestCode = RC_SMS)
    public void requestSmsPermission() {
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.READ_SMS")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "本应用需要读取短信的权限", RC_SMS, new String[]{"android.permission.READ_SMS"});
        }
    }

    @OnPermissionGranted(requestCode = RC_LOAN_SMS)
    public void requestLoanSmsPermission() {
        // RC_SMS and RC_LOAN_SMS ask for the same permission; the code only changes the rationale
        // chosen in onPermissionsDenied.
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.READ_SMS")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "本应用需要读取短信的权限", RC_LOAN_SMS, new String[]{"android.permission.READ_SMS"});
        }
    }

    @OnPermissionGranted(requestCode = RC_CONTACT)
    public void requestContactPermission() {
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.READ_CONTACTS")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "本页面需要读取通讯录的权限", RC_CONTACT, new String[]{"android.permission.READ_CONTACTS"});
        }
    }

    @OnPermissionGranted(requestCode = RC_CONTACT_AND_CALL_LOGS)
    public void requestContactAndCallLogsPermission() {
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "本页面需要读取通讯录、通话记录的权限", RC_CONTACT_AND_CALL_LOGS, new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"});
        }
    }

    @OnPermissionGranted(requestCode = RC_CALENDAR)
    public void requestCalendarPermission() {
        // On a permanent denial of RC_CALENDAR, onPermissionsDenied records the refusal first, so
        // the settings dialog opens on the very first permanent denial.
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "请允许访问，便于您使用还款及卡券提醒功能", RC_CALENDAR, new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"});
        }
    }

    @OnPermissionGranted(requestCode = RC_LOAN_CONTACT)
    public void requestLoanContactPermission() {
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.READ_CONTACTS")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "本页面需要读取通讯录的权限", RC_LOAN_CONTACT, new String[]{"android.permission.READ_CONTACTS"});
        }
    }

    @OnPermissionGranted(requestCode = RC_LOAN_CALL_LOGS)
    public void requestLoanCallLogsPermission() {
        if (PermissionHelper.hasPermissions(this.mContext, "android.permission.READ_CALL_LOG")) {
            executeAfterPermissionGranted();
        } else {
            PermissionHelper.requestPermissions(this.mActivity, "本页面需要读取通话记录的权限", RC_LOAN_CALL_LOGS, new String[]{"android.permission.READ_CALL_LOG"});
        }
    }

    protected void executeAfterPermissionGranted() {
        Logger.debug(TAG, "executeAfterPermissionGranted()");
        // Both are checked. The setters normally leave at most one of the granted runnable and the
        // listener non-null.
        if (this.permissionGrantedRunnable != null) {
            this.permissionGrantedRunnable.run();
        }
        if (this.mPermissionListener != null) {
            this.mPermissionListener.onPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper is handed mActivity and reports back through this class's
        // onPermissionsGranted and onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this.mActivity);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant is only logged here. executeAfterPermissionGranted is reached through the
        // request methods or the settings-return checks in onActivityResult.
        Logger.debug(TAG, "成功获取权限" + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String rationale;
        boolean neverAskAgainSelected;
        // Flags chosen per code below: going back applies only to RC_STORAGE_AND_PHONE, and
        // showing settings on the first permanent denial applies to 6145, 6147 and 6148.
        int neverAskForRequestCode = 0;
        int goBackAfterPermissionsRefused = 0;
        this.hasShownSettingDialog = false;
        if (requestCode == RC_STORAGE_AND_PHONE) {
            rationale = "本应用需要相关存储和获取手机状态权限，请去设置页面打开该权限才能继续使用";
            goBackAfterPermissionsRefused = 1;
            neverAskForRequestCode = 1;
        } else if (requestCode == RC_CAMERA) {
            rationale = "本页面需要摄像头权限，请去设置页面打开该权限才能继续使用";
        } else if (requestCode == RC_CAMERA_AND_AUDIO) {
            rationale = "本页面需要摄像头和录音权限，请去设置页面打开该权限才能继续使用";
            neverAskForRequestCode = 1;
        } else if (requestCode == RC_LOCATION) {
            rationale = "本页面需要定位权限，请去设置页面打开该权限才能继续使用";
            neverAskForRequestCode = 1;
        } else if (requestCode == RC_LOAN_LOCATION) {
            rationale = "贷款需要使用位置权限，需要您打开该权限后才能继续申请";
        } else if (requestCode == RC_LOCATION_AND_SMS_CONTACT) {
            rationale = "本页面需要定位、短信、通讯录权限，请去设置页面打开该权限才能继续使用";
        } else if (requestCode == RC_CONTACT) {
            rationale = "本页面需要通讯录权限，请去设置页面打开该权限才能继续使用";
        } else if (requestCode == RC_LOAN_CONTACT) {
            rationale = "贷款需要使用通讯录权限，需要您打开该权限后才能继续申请";
        } else if (requestCode == RC_SMS) {
            rationale = "本页面需要短信权限，请去设置页面打开该权限才能继续使用";
        } else if (requestCode == RC_LOAN_SMS) {
            rationale = "贷款需要使用短信权限，需要您打开该权限后才能继续申请";
        } else if (requestCode == RC_LOAN_CALL_LOGS) {
            rationale = "贷款需要使用通话记录权限，需要您打开该权限后才能继续申请";
        } else if (requestCode == RC_CONTACT_AND_CALL_LOGS) {
            rationale = "本页面需要通讯录、通话记录权限，请去设置页面打开该权限才能继续使用";
        } else if (requestCode == RC_CALENDAR) {
            rationale = "该功能需要访问日历权限，请允许访问，便于您使用还款及卡券提醒功能";
        } else if (requestCode == RC_CAMERA_AND_EXTERNAL) {
            rationale = "本页面需要摄像头、读写存储的权限，请去设置页面打开该权限才能继续使用";
        } else {
            rationale = "本应用需要相关权限，请去设置页面打开该权限才能继续使用";
        }
        // This branch is taken when the user chose "don't ask again" for at least one permission
        // in perms.
        if (PermissionHelper.somePermissionPermanentlyDenied(this, perms)) {
            boolean isPermissionNeverAskedAgain = false;

            if (requestCode == RC_CALENDAR) {
                saveDeniedPermission(perms);
            }
            for (String permission : perms) {
                // A permission with no map entry counts as not yet refused, so the lookup yields
                // false.
                neverAskAgainSelected = this.permanentlyRefusedPermissionMap.get(permission) == null ? false : this.permanentlyRefusedPermissionMap.get(permission).booleanValue();
                isPermissionNeverAskedAgain |= neverAskAgainSelected;
            }
            // Example for RC_CAMERA with an empty map: nothing is recorded yet and its flag is 0,
            // so no dialog opens and camera is recorded. The next permanent denial finds camera in
            // the map and opens the dialog. RC_LOCATION opens it at once, but only while the map
            // is still empty.
            if (isPermissionNeverAskedAgain || (CollectionUtils.isEmpty(this.permanentlyRefusedPermissionMap) && neverAskForRequestCode != 0)) {
                new AppSettingsDialog.Builder(this).setTitle("温馨提示").setRationale(rationale).setPositiveButton("去设置").setRequestCode(checkForValidRequestCode(requestCode)).build().show();
                this.hasShownSettingDialog = true;
            } else {
                // Records the refusals for the next denial. For RC_STORAGE_AND_PHONE the page is
                // then closed.
                saveDeniedPermission(perms);
                if (goBackAfterPermissionsRefused != 0) {
                    finish();
                }
            }
        } else if (goBackAfterPermissionsRefused != 0) {
            // A denial that is not permanent opens the settings dialog only for
            // RC_STORAGE_AND_PHONE; other codes fall through to the callbacks.
            new AppSettingsDialog.Builder(this).setTitle("温馨提示").setRationale(rationale).setPositiveButton("去设置").setRequestCode(checkForValidRequestCode(requestCode)).build().show();
            this.hasShownSettingDialog = true;
        }
        // The denied runnable is skipped whenever this call opened the settings dialog. The
        // listener below is notified on every denial.
        if (!(this.permissionDeniedRunnable == null || this.hasShownSettingDialog)) {
            this.permissionDeniedRunnable.run();
        }
        if (this.mPermissionListener != null) {
            this.mPermissionListener.onPermissionDenied();
        }
    }

    // Only the lower 16 bits may be used as a request code; anything larger falls back to 0
    private int checkForValidRequestCode(int requestCode) {
        // Example: 6145 masked with 0xFFFF0000 gives 0, so it is kept. 70000 has bit 16 set, so 0
        // is used instead.
        return (-65536 & requestCode) == 0 ? requestCode : 0;
    }

    private void saveDeniedPermission(List<String> perms) {
        // One reused one-element list tests each permission alone, because a check on the whole
        // list cannot tell which entry was permanently refused.
        List<String> singlePermission = new ArrayList<>();
        for (String permission : perms) {
            singlePermission.add(permission);
            if (PermissionHelper.somePermissionPermanentlyDenied(this, singlePermission)) {
                this.permanentlyRefusedPermissionMap.put(permission, true);
            }
            singlePermission.clear();
        }
    }

    @Override
    public void onPermissionDialogDismiss() {
        this.isLocationDialogShown = false;
    }

    @Override
    public void onPermissionDialogShow() {
        this.isLocationDialogShown = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(getClass().getSimpleName(), "onActivityResult,requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Order: the web plugin sees the result before super, the function manager after super,
        // then the settings-return checks, and the third-party handler comes last.
        if (this.mWebView != null) {
            PluginRegistry.getActivityResultPlugin().onActivityResult(this.mWebView, requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (this.mFunctionManage != null) {
            this.mFunctionManage.onActivityResult(requestCode, resultCode, data);
        }
        // A return from the settings page opened for 6145, 6148 or 6158 comes back under that
        // same code, so permissions are rechecked here.
        if (resultCode == RESULT_OK) {
            // A return with RESULT_OK is only logged; no permission recheck happens on this path.
            if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
                Logger.debug(TAG, "设置完成");
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling out of the settings page opened under the default code closes this page.
            if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
                Logger.debug(TAG, "用户取消设置");
                Logger.debug(TAG, "无法获取权限，关闭本页面");
                finish();
            } else if (requestCode == RC_STORAGE_AND_PHONE) {
                // Storage and phone state are required. If they are still missing after returning
                // from settings, the page closes.
                if (PermissionHelper.hasPermissions(this.mContext, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")) {
                    executeAfterPermissionGranted();
                } else {
                    finish();
                }
            } else if (requestCode == RC_LOCATION) {
                // Location is rechecked but not required: if it is still missing, the page stays
                // open and no callback runs.
                if (PermissionHelper.hasPermissions(this.mContext, "android.permission.ACCESS_FINE_LOCATION")) {
                    executeAfterPermissionGranted();
                }
            } else if (requestCode == RC_CALENDAR && PermissionHelper.hasPermissions(this.mContext, "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")) {
                executeAfterPermissionGranted();
            }
        }
        if (this.mThirdPartyCallbackHandler != null) {
            this.mThirdPartyCallbackHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Alternative to the runnables, set through setPermissionListener. onPermissionDenied is
     * called on every denial, even when the settings dialog opened.
     */
    public interface PermissionListener {
        void onPermissionDenied();

        void onPermissionGranted();
    }
}
