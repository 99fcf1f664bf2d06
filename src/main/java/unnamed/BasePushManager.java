/*
 * Registers this device with a message server for push delivery and unregisters it, using
 * whichever push channel is current. mPushConfigAction holds that channel. selectPush sets it, or
 * getPushConfigAction fills it lazily the first time getToken or getPushTag runs. signIn sends
 * that channel's token through buildSignInParam. signIn and signOut each send a GET request to the
 * message URL with parameters from buildSignInParam or buildLogOffParam, then read ResCode from
 * the JSON reply, where 0 means success. isSignExpire lets a caller decide whether a new sign is
 * due, one day after the stored sign date.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.encrypt.DefaultCrypt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BasePushManager {
    /**
     * One day in milliseconds: 1 * 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long EXPIRE_TIME = 1 * 24 * 60 * 60 * 1000L;//1天
    /**
     * Current push channel. It is volatile so that a value written by selectPush under the lock is
     * seen by getToken and getPushTag, which read and fill it without locking.
     */
    protected volatile PushConfigAction mPushConfigAction;

    /**
     * A null provider leaves the current channel unchanged; otherwise the provider's action
     * replaces it.
     */
    protected synchronized void selectPush(PushConfigProvider provider) {
        if (provider != null) {
            mPushConfigAction = provider.getConfigAction();
            Logger.debug(mPushConfigAction.getClass().getSimpleName() + " is running");
        }
    }
    /**
     * 获取push的token
     */
    public String getToken() {
        // Lazily takes the subclass default channel. When that is also null, the token stored
        // under the generic preference is returned instead.
        if (mPushConfigAction == null) {
            mPushConfigAction = getPushConfigAction();
        }
        return mPushConfigAction != null ? mPushConfigAction.getToken() : AppPreferences.getPushToken();
    }

    /**
     * sign是否已过期
     */
    protected boolean isSignExpire() {
        // The sign is expired once the stored sign date plus 86,400,000 ms is at or before now.
        // For example, a date of 1,000,000 expires at 87,400,000, and a stored 0 counts as expired
        // at any time of 86,400,000 or later.
        return AppPreferences.getSyncSignUpdateTokenDate() + EXPIRE_TIME <= AppVersion.getCurrentTimeMillis();
    }

    /**
     * 向消息服务sign，最多尝试3次
     * @param token push的token
     * @return boolean
     */
    protected boolean signIn(String token) {
        // A null or empty token is refused before any request is made.
        if (StringUtils.isEmpty(token)) {
            return false;
        }

        Logger.debug("start sign to message, token: " + token);
        int retryCount = 0;
        // Only an exception uses up a try: a request failure, an unparseable reply, a missing
        // ResCode, or the IllegalStateException from buildSignInParam. So at most three requests
        // are sent.
        while (retryCount < 3) {
            try {
                String url = UrlConfig.getInstance().getMessageUrl();
                // Parameters are rebuilt on each try, so every attempt reads the current token and
                // user name.
                List<HttpRequestParam> params = buildSignInParam();
                String result = HttpClient.getInstance().getRequest(url, params);
                JSONObject object = new JSONObject(result);
                int resultCode = object.getInt("ResCode");
                if (resultCode == 0) {
                    Logger.debug("signIn is success");
                    return true;
                }
                // A parsed reply with a non-zero ResCode ends the loop without retrying, and
                // signIn returns false.
                break;
            } catch (Exception e) {
                Logger.exception(e);
                retryCount++;
            }
        }
        return false;
    }

    /**
     * push的tag通用接口
     * @return pushTag
     */
    public String getPushTag() {
        if (mPushConfigAction == null) {
            mPushConfigAction = getPushConfigAction();
        }
        // Same lazy fill as getToken. With no channel the stored generic tag is returned;
        // otherwise the channel's prefix is returned.
        return mPushConfigAction != null ? mPushConfigAction.getTagPrefix() :AppPreferences.getPushTag();
    }

    /**
     * 注销，最多尝试3次
     */
    protected void signOut() throws NetworkException {
        int retryCount = 0;
        // Retries only after an exception, up to three times. Any parsed reply ends the call after
        // one request, whatever its ResCode.
        while (retryCount < 3) {
            try {
                String url = UrlConfig.getInstance().getMessageUrl();
                List<HttpRequestParam> params = buildLogOffParam();
                String result = HttpClient.getInstance().getRequest(url, params);
                JSONObject object = new JSONObject(result);
                int resultCode = object.getInt("ResCode");
                if (resultCode == 0) {
                    Logger.debug("signOut is success");
                    // The stored sign flag is cleared only on ResCode 0; a failed logoff leaves it
                    // as it was.
                    AppPreferences.setClientSignSuccess(false);
                }
                return;
            } catch (Exception e) {
                Logger.exception(e);
                retryCount++;
            }
        }
    }
    /**
     * 构建sign的参数
     * @return List
     */
    protected List<HttpRequestParam> buildSignInParam() {
        //系统版本
        String systemVersion = Build.VERSION.RELEASE;
        String androidSystem = "android OS";
        //设备名称
        String remoteModel = Build.MODEL;
        Context context = BaseApplication.getAppContext();
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String udid = DeviceInfo.getUuid();
        JSONObject data = new JSONObject();
        // If building the JSON fails, no parameters are returned and the failure is thrown instead.
        String jsonString = "";
        try {
            data.put("SystemName", androidSystem);
            data.put("SystemVersion", systemVersion);
            data.put("ProductName", getPushProductName());
            data.put("ProductVersion", AppVersion.getVersionName());
            data.put("Model", remoteModel);
            // The UDID and user name are each encrypted on their own, and the whole JSON is
            // encrypted again at the end before it is sent.
            data.put("UDID", DefaultCrypt.encrypt(udid));
            String imei = "";
            try {
                // Reading the device id can throw SecurityException when the app lacks the
                // permission. It is logged and an empty IMEI is sent instead.
                imei = tm.getDeviceId();
            } catch (SecurityException se) {
                Logger.exception(se);
            }
            data.put("IMEI", imei);
            data.put("Resolution", DeviceInfoUtil.getScreenResolution());
            data.put("SdkVersion", Build.VERSION.SDK_INT);
            data.put("Memory", DeviceInfoUtil.getFormattedTotalMemory());
            String partner = AppPreferences.getPartnerCode();
            data.put("Partner", partner);
            //token为空时不上传
            String token = getToken();
            if(StringUtils.isNotEmpty(token)) {
                data.put("Token", token);
            }
            String userName = AppPreferences.getCurrentUserName();
            // A null or empty user name is sent as an empty string rather than encrypted.
            if (TextUtils.isEmpty(userName)) {
                data.put("UserName", "");
            } else {
                data.put("UserName", DefaultCrypt.encrypt(userName));
            }
            //add romversion
            RomDetector.RomInfo romInfo = RomDetector.getInstance().getRomInfo(context);
            data.put("Maker", romInfo.getManufacturer());
            data.put("RomName", romInfo.getRomName());
            data.put("RomVersion", romInfo.getRomVersion());
            jsonString = data.toString();
            Logger.debug(jsonString);
        } catch (Exception e) {
            Logger.exception(e);
            throw new IllegalStateException(e);
        }

        // Only reached with the built JSON, since the catch above rethrows. The request then
        // carries just Cmd=sign and the encrypted Data.
        String encryptString = DefaultCrypt.encrypt(jsonString);
        List<HttpRequestParam> params = new ArrayList<HttpRequestParam>();
        //设定Cmd类别，以便服务端处理，例如：sign，logoff
        params.add(new NameValueParam("Cmd", "sign"));
        //设定Data内容，以便服务端处理
        params.add(new NameValueParam("Data", encryptString));
        return params;
    }

    /**
     * Log-off parameters are sent as separate fields, unlike the sign request, with only the UDID
     * and user name encrypted.
     */
    private List<HttpRequestParam> buildLogOffParam() {
        String udid = DeviceInfo.getUuid();
        List<HttpRequestParam> params = new ArrayList<HttpRequestParam>();
        //设定Cmd类别，以便服务端处理，例如：sign，logoff
        params.add(new NameValueParam("Cmd", "logoff"));
        //设定产品名称
        params.add(new NameValueParam("ProductName", getPushProductName()));
        //设定UDID，加密
        params.add(new NameValueParam("UDID", DefaultCrypt.encrypt(udid)));
        String userName = AppPreferences.getCurrentUserName();
        if (TextUtils.isEmpty(userName)) {
            params.add(new NameValueParam("UserName", ""));
        } else {
            params.add(new NameValueParam("UserName",
                    DefaultCrypt.encrypt(userName)));
        }
        // Clears the stored current user name as a side effect of building the parameters, so a
        // retry in signOut after an exception sends an empty UserName.
        AppPreferences.setCurrentUserName("");
        return params;
    }

    /**
     * Fixed product name shared by the sign JSON and the logoff parameters.
     */
    public static String getPushProductName() {
        return "ruiLoanAppAndroid";
    }

    /**
     * Subclass hook that supplies the default channel when none has been selected. It may return
     * null, in which case the stored generic token and tag are used.
     */
    protected abstract PushConfigAction getPushConfigAction();
}
