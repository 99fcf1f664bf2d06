package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import com.fenritra.base.application.BaseApplication;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The native side of a web page's bridge: the state the page's requests leave behind (the last
 * request's parameters, whether back may leave the page, data the server handed the screen, the
 * photo the page asked for) and the answers that go back to the page. A page client (the app's
 * FenritraWebViewClient, the loan pages' LoanWebViewClient) hands it the WebView's events; the
 * protected hooks are where the host app answers what the bridge cannot know itself (the user,
 * the channel, the navigation...). They do nothing unless the host overrides them.
 */
public abstract class ApplyLoanWebBridge {

    /** Told when the camera the page asked for is opened. */
    public interface CameraCallback {
        void onCameraOpen();
    }

    /** Receives the position the page asked for, once it is located. */
    public interface LocationReceiver {
        void receive(com.fenritra.cardniuborrowbase.model.LocationInfo locationInfo);
    }

    /** Request code of a photo taken with the app's own camera page. */
    public static final int REQUEST_CODE_CUSTOM_CAMERA = 100;
    /** Request code of a photo taken with the system camera. */
    public static final int REQUEST_CODE_SYSTEM_CAMERA = 101;
    /** Request code of a picture picked from the gallery. */
    public static final int REQUEST_CODE_PICK_PICTURE = 102;

    public static final int CAMERA_STATE_IDLE = 0;
    public static final int CAMERA_STATE_TAKING = 1;
    public static final int CAMERA_STATE_PAUSED = 2;
    public static final int CAMERA_STATE_STOPPED = 3;

    private static final int DEFAULT_PHOTO_WIDTH = 720;
    private static final int DEFAULT_PHOTO_QUALITY = 80;

    /** 0 idle; 1 the camera is taking a photo; 2 the page paused while it did; 3 the page stopped. */
    public int cameraState = CAMERA_STATE_IDLE;

    /** The query parameters of the page's last bridge request. */
    protected HashMap<String, String> params = new HashMap<>();

    protected ErrorCallback logDelegate;

    /** -1 back follows the page's history; 0 back leaves the page; 1 back goes through the page. */
    private int canGoBack = -1;
    private String serverData;
    private boolean useCustomCamera;
    private CameraCallback cameraListener;
    private LocationReceiver locationReceiver;

    private String photoCallback;
    private int photoWidth = DEFAULT_PHOTO_WIDTH;
    private int photoQuality = DEFAULT_PHOTO_QUALITY;
    private boolean keepOriginal;
    private File photoFile;

    public int getCanGoBack() {
        return canGoBack;
    }

    public void setCanGoBack(int canGoBack) {
        this.canGoBack = canGoBack;
    }

    public boolean isUseCustomCamera() {
        return useCustomCamera;
    }

    /** After the screen was rebuilt, photos come back through the app's own camera page. */
    public void setUseCustomCamera(boolean useCustomCamera) {
        this.useCustomCamera = useCustomCamera;
    }

    public void setCameraListener(CameraCallback cameraListener) {
        this.cameraListener = cameraListener;
    }

    /** Data the server handed the screen for its page; the page gets it once it has loaded. */
    public void setServerData(String serverData) {
        this.serverData = serverData;
    }

    public String getServerData() {
        return serverData;
    }

    public int getPhotoWidth() {
        return photoWidth;
    }

    public int getPhotoQuality() {
        return photoQuality;
    }

    public LocationReceiver getLocationReceiver() {
        return locationReceiver;
    }

    /**
     * Takes a "js2native-call:action:callback:args" request of the page and passes it to
     * callNativeWithCallback; any other URL is left to the page client.
     *
     * @return true when the request was taken
     */
    public boolean handleUrl(WebView view, String url) {
        if (url == null || !url.startsWith("js2native-call:")) {
            return false;
        }
        String rest = url.substring("js2native-call:".length());
        int first = rest.indexOf(':');
        int second = first < 0 ? -1 : rest.indexOf(':', first + 1);
        if (first < 0 || second < 0) {
            log("js2native", "bad call: " + url);
            return true;
        }
        String action = rest.substring(0, first);
        String callback = rest.substring(first + 1, second);
        String args = rest.substring(second + 1);
        try {
            args = URLDecoder.decode(args, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            log(e);
        }
        callNativeWithCallback(view, action, args, callback);
        return true;
    }

    /** The page started loading. */
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    /** The page finished loading: data the server handed the screen goes to the page once. */
    public void onPageFinished(WebView view, String url) {
        if (StringUtils.isNotEmpty(serverData)) {
            WebViewJsBridge.callJsFunction(view, "onGetServerData", JSONObject.quote(serverData));
            serverData = null;
        }
    }

    /**
     * Answers the page's user-info request: window[jsFunction]({code, userInfo}), code 0 when
     * the user's state changed as asked.
     */
    public void callJsCallback(WebView view, int code, String jsFunction) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            String userInfo = UserInfoJson.buildUserInfoJson();
            result.put("userInfo", StringUtils.isEmpty(userInfo) ? new JSONObject() : new JSONObject(userInfo));
        } catch (JSONException e) {
            log(e);
        }
        WebViewJsBridge.callJsFunction(view, jsFunction, result.toString());
    }

    /** The page failed to load. */
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /** The page loads a resource. */
    public void onLoadResource(WebView view, String url) {
    }

    /**
     * A fenritra://app request the page client left: "/takePhoto" opens the camera and
     * "/choosePhoto" the gallery (query: callback, width, quality, keepOriginal); the picture
     * comes back to window[callback]({code, image}) as base64 JPEG.
     */
    public void handleAppRequest(WebView view, Uri request) {
        String path = request.getPath();
        if ("/takePhoto".equalsIgnoreCase(path)) {
            readPhotoRequest(request);
            openCamera(view);
        } else if ("/choosePhoto".equalsIgnoreCase(path)) {
            readPhotoRequest(request);
            openAlbum(view);
        } else {
            log("bridge", "unhandled app request " + request);
        }
    }

    /** A fenritra://api request the page client left; its parameters are kept in params. */
    public void handleBridgeRequest(WebView view, Uri request) {
        params = new HashMap<>();
        if (request.isHierarchical()) {
            for (String name : request.getQueryParameterNames()) {
                params.put(name, request.getQueryParameter(name));
            }
        }
        log("bridge", "api request " + request);
    }

    /** A photo was taken: it goes to the page scaled to targetWidth, as JPEG of that quality. */
    public void compressAndSend(WebView view, int targetWidth, int quality) {
        cameraState = CAMERA_STATE_IDLE;
        if (photoFile == null || !photoFile.exists()) {
            sendPhoto(view, 1, null);
            return;
        }
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(photoFile.getAbsolutePath(), targetWidth, targetWidth);
        sendPhoto(view, bitmap == null ? 1 : 0, bitmap == null ? null : BitmapUtils.compressToBase64(scaleToWidth(bitmap, targetWidth), quality));
    }

    /** A picture was picked from the gallery: it goes to the page like a taken photo. */
    public void onPhotoPicked(Activity activity, int requestCode, Intent data, WebView view, int targetWidth, int quality) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            sendPhoto(view, 1, null);
            return;
        }
        Bitmap bitmap = null;
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in != null) {
                try {
                    bitmap = BitmapUtils.decodeSampledBitmap(in, targetWidth, targetWidth);
                } finally {
                    in.close();
                }
            }
        } catch (Exception e) {
            log(e);
        }
        sendPhoto(view, bitmap == null ? 1 : 0, bitmap == null ? null : BitmapUtils.compressToBase64(scaleToWidth(bitmap, targetWidth), quality));
    }

    /** The page asked for the photo as taken: it goes unscaled. */
    protected void sendPhotoToPage(WebView view, int requestCode, int resultCode) {
        cameraState = CAMERA_STATE_IDLE;
        Bitmap bitmap = photoFile != null && photoFile.exists() ? BitmapFactory.decodeFile(photoFile.getAbsolutePath()) : null;
        sendPhoto(view, bitmap == null ? 1 : 0, bitmap == null ? null : BitmapUtils.toBase64(bitmap));
    }

    protected boolean isKeepOriginal() {
        return keepOriginal;
    }

    /** The page turns pull-to-refresh on or off. */
    public void setPullRefreshEnabled(boolean enabled) {
        setRefreshable(enabled);
    }

    /** The page asked for the position: it goes to window.onReceiveLocation once located. */
    protected void requestLocation(WebView view) {
        requestLocationInfo(view);
    }

    /** Starts listening for the position the page asked for. */
    protected void requestLocationInfo(final WebView webView) {
        locationReceiver = new LocationReceiver() {
            @Override
            public void receive(com.fenritra.cardniuborrowbase.model.LocationInfo info) {
                JSONObject json = new JSONObject();
                try {
                    json.put("result", info != null ? "true" : "false");
                    if (info != null) {
                        json.put("latitude", info.getLatitude());
                        json.put("longitude", info.getLongitude());
                        json.put("province", info.getProvince());
                        json.put("city", info.getCityName());
                        json.put("cityCode", info.getCityCode());
                        json.put("street", info.getStreet());
                        json.put("streetNumber", info.getStreetNumber());
                    }
                } catch (JSONException e) {
                    log(e);
                }
                WebViewJsBridge.callJsFunction(webView, "onReceiveLocation", json.toString());
                locationReceiver = null;
            }
        };
    }

    /** A native step the page started ended with that error code and text. */
    public void handleJsCallback(WebView webView, int errorCode, String errorInfo) {
        log("bridge", "js callback " + errorCode + " " + errorInfo);
    }

    /** The page's WebView is ready to take requests. */
    public void handleWebView(WebView webView) {
    }

    /** The app's identification the page's requests carry. */
    protected String getAppIdentification() {
        return BaseApplication.getAppContext().getPackageName();
    }

    /** A js2native-call request: action with its arguments, answered to callback. */
    protected abstract void callNativeWithCallback(WebView webView, String action, String args, String callback);

    /** The page's device-info request (riskinterGetDeviceInfo), naming an account and its password. */
    protected abstract void sendDeviceInfo(WebView webView, String userName, String pwd);

    // ---- hooks the host app answers; by default there is no answer ----

    protected ActivityRef getActivityRef() {
        return null;
    }

    protected String getAuthExtend() {
        return null;
    }

    protected String getConfigName() {
        return null;
    }

    protected String getRegisterTime() {
        return null;
    }

    public int getImportState() {
        return 3;
    }

    protected View createUploadPictureView(Context context) {
        return null;
    }

    public void onProductClick(View dialogView, HashMap<String, String> productMap) {
    }

    protected void openBindPhonePage(Context context) {
    }

    public String getUserId() {
        return null;
    }

    protected String getDeviceDetail() {
        return null;
    }

    public String getUuid() {
        return null;
    }

    protected String getUserName() {
        return null;
    }

    protected String getPhoneNo() {
        return null;
    }

    protected String getChannel() {
        return null;
    }

    protected String getVersionName() {
        return null;
    }

    protected String getDeviceUuid() {
        return null;
    }

    protected String sign(String nonce) {
        return null;
    }

    /** What sign() signs before the page's URL: the signed-in user's id. */
    protected String getSignSeed() {
        return StringUtils.nullToEmpty(getUserId());
    }

    public String getCurrentUrl() {
        return null;
    }

    public String getProductId() {
        return null;
    }

    protected String getEncryptedAccount() {
        return null;
    }

    protected String getSignature() {
        return null;
    }

    protected void dispatchLoanStart() {
    }

    protected void onNonce(String nonce) {
    }

    protected String getEmail() {
        return null;
    }

    protected TaobaoLoginHelper getTaobaoLoginHelper() {
        return null;
    }

    public void setRefreshable(boolean refreshable) {
    }

    public void setTitleBarVisible(Context context, boolean isVisible) {
    }

    protected void dispatchUriNavigated(WebView webView, Uri uri) {
    }

    public void showTipDialog(Context context, String id, String defaultTitle, String name, boolean isLoginCard,
                              DialogInterface.OnClickListener listener) {
    }

    protected boolean isAccountLoggedIn() {
        return false;
    }

    protected CryptoService getCrypto() {
        return null;
    }

    public void onFundInfo(LoanFundInfo fundInfo) {
    }

    public void openLoanEntry(String url, String name, boolean isBrowser, Activity activity) {
    }

    public void onNotifySucceed(NotifySucceedInfo info) {
    }

    public void runWithCameraPermission(Context context, Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    protected boolean isHostApp() {
        return false;
    }

    protected String getHostAppName() {
        return null;
    }

    protected boolean isChannelEnabled() {
        return false;
    }

    protected boolean isChannelVerified() {
        return false;
    }

    protected String getChannelId() {
        return null;
    }

    protected String getChannelName(Context context) {
        return null;
    }

    protected String getChannelCode(Context context) {
        return null;
    }

    protected String getChannelVersion(Context context) {
        return null;
    }

    protected String getChannelToken() {
        return null;
    }

    protected String getChannelExtra() {
        return null;
    }

    protected void dispatchShouldLoadUri(WebView webView, Uri uri) {
    }

    public void onSecondaryAction() {
    }

    protected boolean shouldIntercept(WebView webView) {
        return false;
    }

    public void onPrimaryAction() {
    }

    public void handleWebUrl(WebView webView, String url) {
    }

    public void handleWebUrlResult(WebView webView, String url) {
    }

    protected void share(Activity activity, ShareParams params) {
    }

    /** The user's cards as the page last sent them (JSON), for handleCardEntry; null before. */
    protected String cardInfoJson;

    public void setCardInfoJson(String cardInfoJson) {
        this.cardInfoJson = cardInfoJson;
    }

    protected void handleCardEntry(View targetView, String type) {
    }

    protected void handleLocationClick(WebView webView) {
    }

    protected void handleContactClick(WebView webView) {
    }

    protected void onShowShareOptions(WebView webView, Uri uri) {
    }

    public void onShowAlert(WebView webView) {
    }

    protected void dispatchUrlEvent(String url) {
    }

    protected void applyCard(WebView webView, String url, String title, NavSource source) {
    }

    protected void requestLogin(WebView webView) {
    }

    protected void navigateToLoan(Context context, WebView webView, String url, int loanType, String productId,
                                  int error, int platform) {
    }

    /** The user's id as the page's requests carry it. */
    protected String getEncodedUserId() {
        String userId = getUserId();
        return userId != null ? userId : "";
    }

    // ---- photos ----

    private void readPhotoRequest(Uri request) {
        photoCallback = request.getQueryParameter("callback");
        photoWidth = parseInt(request.getQueryParameter("width"), DEFAULT_PHOTO_WIDTH);
        photoQuality = parseInt(request.getQueryParameter("quality"), DEFAULT_PHOTO_QUALITY);
        keepOriginal = "1".equals(request.getQueryParameter("keepOriginal"))
                || "true".equalsIgnoreCase(request.getQueryParameter("keepOriginal"));
    }

    /** Opens the system camera on a file of the app's temp folder; the result comes as 101. */
    protected void openCamera(final WebView view) {
        final Context context = view.getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        runWithCameraPermission(context, new Runnable() {
            @Override
            public void run() {
                File dir = new File(AppPaths.TEMP_DIR);
                if (!dir.exists() && !dir.mkdirs()) {
                    dir = context.getCacheDir();
                }
                photoFile = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, photoFile));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SYSTEM_CAMERA);
                    cameraState = CAMERA_STATE_TAKING;
                    if (cameraListener != null) {
                        cameraListener.onCameraOpen();
                    }
                } catch (ActivityNotFoundException e) {
                    log(e);
                    sendPhoto(view, 1, null);
                }
            }
        });
    }

    /** Opens the gallery; the result comes as 102. */
    protected void openAlbum(WebView view) {
        Context context = view.getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_PICK_PICTURE);
        } catch (ActivityNotFoundException e) {
            log(e);
            sendPhoto(view, 1, null);
        }
    }

    private void sendPhoto(WebView view, int code, String base64) {
        if (StringUtils.isEmpty(photoCallback) || view == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("image", base64 == null ? "" : base64);
        } catch (JSONException e) {
            log(e);
        }
        WebViewJsBridge.callJsFunction(view, photoCallback, result.toString());
    }

    private static Bitmap scaleToWidth(Bitmap bitmap, int targetWidth) {
        if (targetWidth <= 0 || bitmap.getWidth() <= targetWidth) {
            return bitmap;
        }
        int height = (int) ((long) bitmap.getHeight() * targetWidth / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, targetWidth, Math.max(height, 1), true);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    protected void log(String tag, String message) {
        if (logDelegate != null) {
            logDelegate.logInfo(tag, message);
        } else {
            Logger.debug(tag, message);
        }
    }

    protected void log(Exception e) {
        if (logDelegate != null) {
            logDelegate.logException(e);
        } else {
            Logger.exception(e);
        }
    }
}
