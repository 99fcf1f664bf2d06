package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fenritra.base.application.BaseApplication;

/**
 * The channel the installed package was built for, as written in the manifest's meta-data
 * "CHANNEL"; "" when the package names none. Read once.
 */
public class ChannelReader {

    private static String channel;

    public static synchronized String getChannel() {
        if (channel == null) {
            channel = read(BaseApplication.getAppContext());
        }
        return channel;
    }

    private static String read(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get("CHANNEL");
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("ChannelReader", e);
            return "";
        }
    }
}
