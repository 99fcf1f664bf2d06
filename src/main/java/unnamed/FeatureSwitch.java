package unnamed;

/**
 * 功能开关
 */

public class FeatureSwitch {
    /**
     * 判断功能是否已经开启
     * @return 如果功能已开启，则为true，否则为false
     */
    public static boolean isFeatureEnabled(){
        // Always returns false, so every caller sees the feature as off.
        return false;
    }
}
