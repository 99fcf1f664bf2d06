/*
 * Returns the current wall-clock time and the app's version code and name. The version values are
 * delegated, on every call, to the base provider obtained from AccountManager.
 */
package unnamed;

/**
 * 获取app版本信息
 * 
 * 
 * 
 */
public final class AppVersion {

    /**
     * 获取当前系统时间
     * 
     * @return
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取版本号
     * 
     * @return
     */
    public static int getVersionCode() {
        return AccountManager.getBaseProvider().getVersionCode();
    }

    /**
     * 获取版本名
     * 
     * @return
     */
    public static String getVersionName() {
        return AccountManager.getBaseProvider().getVersionName();
    }

}
