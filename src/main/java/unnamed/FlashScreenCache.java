/*
 * Singleton that manages the splash-screen cache on disk. clearCache resets the stored sets of
 * shown and clicked splash ids to empty. It then deletes the splash directory under the app's root
 * path.
 */
package unnamed;

import com.beltezo.core.application.ApplicationContext;

import java.io.File;
import java.util.HashSet;

/**
 * 开屏界面缓存管理
 */
public final class FlashScreenCache extends BaseFileCache {

    //定义上报地址
    private static final String reportUrl = gatewayBaseUrl + "report.do";

    private static FlashScreenCache instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized FlashScreenCache getInstance() {
        if (null == instance) {
            instance = new FlashScreenCache();
        }
        return instance;
    }

    private static final String flashImgDir = "flashingscreen"
            + File.separator + "img";

    private FlashScreenCache() {
    }

    /**
     * Builds the splash directory path under the app root path and creates the directory if it is
     * missing. The path is returned either way, so the delete step always gets a valid path.
     */
    private String ensureFlashDir() {
        File file = new File(FileUtils.getRootPath(ApplicationContext.context) + File.separator
                + "flashingscreen");
        if (!file.exists()) {
            FileUtil.ensureDirectory(file);
        }

        return file.getPath();
    }

    /**
     * 清空缓存中的所有文件
     */
    public void clearCache() {
        // 清空已显示闪屏id
        FlashingScreenPreferences.saveDailyShownFlashingIds(new HashSet<String>());
        // 清空已点击闪屏id
        FlashingScreenPreferences.saveClickedFlashingIds(new HashSet<String>());

        // 清空闪屏图片
        FileUtils.deleteDirectory(ensureFlashDir());
    }

}
