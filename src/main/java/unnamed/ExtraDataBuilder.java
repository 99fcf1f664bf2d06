/*
 * Builds the JSON metadata string that HttpUploader encrypts and attaches to each upload. The
 * app's package name comes from SdkConfig.context and the SDK version from SdkConfig. The OS
 * release and the device maker and model come from Build. The caller supplies the auto and
 * orientation flags.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;

import org.json.JSONObject;

public class ExtraDataBuilder {

    private synchronized static String getBundleId() {
        // Until SdkConfig.init supplies a context, the literal text null is returned rather than a
        // null reference.
        if (null == SdkConfig.context) {
            return "null";
        }
        PackageManager packageManager = SdkConfig.context.getPackageManager();

        String bundleId = null;
        PackageInfo packageInfo = null;

        try {
            // getPackageInfo on the app's own package name returns that same name, taken from the
            // package record.
            packageInfo = packageManager.getPackageInfo(SdkConfig.context.getPackageName(), 0);
            bundleId = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return bundleId;


    }

    private static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    private static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    private static String getSdkVersion() {
        return SdkConfig.sdkVersion;
    }

    public static String buildExtraData(int isAuto, boolean isVertical) {
        String bundleId = getBundleId();
        String sdkVersion = getSdkVersion();
        String osVersion = getOsVersion();
        String deviceModel = getDeviceModel();
        HashMap extraMap = new HashMap();
        extraMap.put("isAuto", isAuto);
        // The boolean is sent as 1 or 0, so both flags are numbers in the JSON. For example,
        // buildExtraData(1, true) yields isAuto 1 and isVertical 1.
        extraMap.put("isVertical", isVertical ? 1 : 0);
        extraMap.put("bundleId", bundleId);
        extraMap.put("sdkVersion", sdkVersion);
        extraMap.put("deviceModel", deviceModel);
        extraMap.put("osVersion", osVersion);
        // A HashMap keeps no order, so the key order inside the JSON string can vary between
        // calls.
        String extraData = (new JSONObject(extraMap)).toString();
        LogUtil.log("extraData:" + extraData);
        return extraData;
    }
}
