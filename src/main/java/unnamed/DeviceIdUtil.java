package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenritra.encrypt.DefaultCrypt;

/**
 * 设备唯一ID生成工具类<br>
 * <br>
 * 本类是用来获取设备唯一ID的，依次尝试deviceID，ANDROID_ID，MAC地址
 */
public class DeviceIdUtil {

    /**
     * 通过解密算法解密数据
     *
     * @param data 需要解密的数据
     * @return 解密之后的数据
     */
    public static String decrypt(String data) {
        return DefaultCrypt.decrypt(data);
    }

    /**
     * 获取设备唯一UUID，并进行加密
     *
     * @return 加密之后的UUID
     */
    public static String getDeviceUuid(Context context) {
        String uuid = "";
        try {
            uuid = DefaultCrypt.encrypt(DeviceIdUtil.buildDeviceId(context));
        } catch (Exception e) {
            Logger.error("ContentValues", e);
        }
        return uuid;
    }

    /**
     * 根据当前的设备信息生成一个ID
     *
     * @param context android Context
     * @return 当前的设备唯一ID
     */
    public static String buildDeviceId(Context context) {
        String deviceId = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Logger.debug("ContentValues", "get sync uuid " + deviceId);
        try {
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            Logger.error("ContentValues", e);
        }
        String adID = "";
        if (!TextUtils.isEmpty(deviceId)) {
            adID = "deviceId-" + deviceId;
        } else {
            deviceId = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(deviceId)) {
                adID = "androidId-" + deviceId;
            } else {
                deviceId = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE))
                .getConnectionInfo()
                .getMacAddress();
                if (TextUtils.isEmpty(deviceId)) {
                    adID = "customUuid-" + System.currentTimeMillis();
                } else {
                    adID = "macAddress-" + deviceId;
                }
            }
        }
        deviceId = adID + "-generate-fenritra";
        return deviceId;
    }
}
