/*
 * Reads the EMUI version system property and checks it against one exact version string.
 */
package unnamed;

import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.lang.reflect.Method;

/**
 * emui版本
 */

public class EmuiChecker
{
    public static boolean isEmui31()
    {
        String version = getEmuiVersion();
        return "EmotionUI_3.1".equals(version);
    }
    
    private static String getEmuiVersion()
    {
        String EMUI_VERSION = "";
        
        try {
            // SystemProperties is hidden from the SDK, so its static get is called by reflection.
            // Any failure is logged, and the result stays empty, which never matches.
            Class classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getDeclaredMethod("get", new Class[] {String.class});
            String key = "ro.build.version.emui";
            EMUI_VERSION = (String) (getMethod.invoke(classType, new Object[] {key}));
        }
        catch (Exception e) {
            CbDebugUtil.exception(e);
        }
        
        return EMUI_VERSION;
    }
}
