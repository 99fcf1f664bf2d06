/*
 * Feature switches held in an eagerly created singleton. The only switch, the update check, starts
 * false and has no setter, so isCheckUpdate always returns false.
 */
package unnamed;

/**
 * Feature功能开关
 * 
 */
public class FeatureFlag {

    // 单例
    private static FeatureFlag instance = new FeatureFlag();

    private boolean checkUpdate = false; // 检查更新

    private FeatureFlag() {

    }

    public static FeatureFlag getInstance() {
        return instance;
    }

    public boolean isCheckUpdate() {
        return checkUpdate;
    }
}
