/*
 * Reports whether the system property ro.build.version.emui is non-empty, reading it by reflection
 * through the hidden SystemProperties class.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class EmuiUtils {
    public static boolean isEmui() {
        return !TextUtils.isEmpty(getEmuiVersion());
    }

    private static String getEmuiVersion() {
        String version = "";
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get", new Class[] { String.class });
            // get is a static method, so the receiver argument is ignored. Any failure, including
            // a missing class, yields "", and isEmui then returns false.
            version = (String) method.invoke(cls, new Object[] { "ro.build.version.emui" });
        } catch (Exception e) {
            Logger.exception(e);
            version = "";
        }
        return version;
    }
}
