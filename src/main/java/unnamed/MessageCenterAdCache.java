/*
 * Singleton file cache for message-center ads. Each ad is a JSON text file in
 * messageCenterAd/<planId>, and its image is in messageCenterAd/img. getValidAd scans one plan's
 * files and deletes ads whose stop time has passed, together with their images. It returns the
 * valid ad with the latest start time that is already in the past. The directory getters create
 * missing directories as a side effect, even when a path is only being read.
 */
package unnamed;

import com.beltezo.core.application.ApplicationContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.Scanner;

import org.json.JSONException;

/**
 * 消息中心广告缓存管理
 */
public class MessageCenterAdCache extends BaseFileCache {

    private static MessageCenterAdCache instance;

    private final static String TAG = MessageCenterAdCache.class.getSimpleName();

    private final static String IMG_SUBDIR = "messageCenterAd"
            + File.separator + "img";

    private MessageCenterAdCache() {
    }

    public static synchronized MessageCenterAdCache getInstance() {
        if (null == instance) {
            instance = new MessageCenterAdCache();
        }
        return instance;
    }


    /**
     * Calling this creates the image directory if it is missing.
     */
    public String getImagePath(String fileNameOfImage) {
        return getImageDir() + File.separator + fileNameOfImage;
    }


    private String getImageDir() {
        File file = new File(FileUtils.getRootPath(ApplicationContext.context) + File.separator
                + IMG_SUBDIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }


    /**
     * Uses planId as a subdirectory name under messageCenterAd and creates it if missing.
     */
    private String getAdDir(String planId) {
        File file = new File(FileUtils.getRootPath(ApplicationContext.context) + File.separator
                + "messageCenterAd" +
                File.separator + planId);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }


    public MessageAdInfo getValidAd(String planId) {
        MessageAdInfo loadedAd = null;
        File adDirectory = new File(getAdDir(planId));
        // A candidate must start before now and after the current bound. Each accepted ad raises
        // the bound to its own start date, so the latest-starting ad wins whatever the file order.
        // For example, at 12:00, ads starting at 09:00 and 11:00 return the 11:00 ad.
        Date latestStartDate = new Date(System.currentTimeMillis());
        Date earliestStartDate = DateHelper.getEarliestStartDate(latestStartDate);
        if (adDirectory.exists() && adDirectory.isDirectory() && adDirectory.listFiles() != null && adDirectory.listFiles() != null) {
            for (File adFile : adDirectory.listFiles()) {
                if (!adFile.isDirectory()) {
                    MessageAdInfo adInfo = parseAd(adFile);
                    // Files that fail to parse or are not valid are skipped and left on disk.
                    if (adInfo != null && adInfo.isValid()) {
                        String adImgFileName = adInfo.getResFileName();
                        Date startDate = FlashingScreenHelper.parseDateOrNow(adInfo.getStartTime());
                        Date endDate = FlashingScreenHelper.parseDateOrNow(adInfo.getStopTime());
                        // An ad whose stop date is before now is deleted here along with its
                        // image, rather than being returned.
                        if (endDate.before(latestStartDate)) {
                            // The directory is taken from the ad's own planId, not from the planId
                            // argument.
                            deleteAd(adInfo.getPlanId(), adImgFileName);
                            deleteAdImage(adInfo.getImageName());
                        } else if (startDate.before(latestStartDate) && startDate.after(earliestStartDate)) {
                            earliestStartDate = startDate;
                            loadedAd = adInfo;
                        }
                    }
                }
            }
        }

        return loadedAd;
    }


    /**
     * Returns false for an empty file name or a missing file. Returns true only when the delete
     * succeeds.
     */
    public boolean deleteAd(String planId, String adResFileName) {
        boolean result = false;
        if (!StringUtils.isEmpty(adResFileName)) {
            File adFile = new File(getAdDir(planId) + File.separator
                    + adResFileName);
            if (adFile.exists()) {
                result = adFile.delete();
            }
        }
        return result;
    }


    private boolean deleteAdImage(String picPath) {
        File imgFile = new File(getImagePath(picPath));
        boolean result = false;
        if (imgFile.exists()) {
            result = imgFile.delete();
        }
        return result;
    }


    /**
     * Returns null for an empty file name, a missing file or unparsable JSON.
     */
    public MessageAdInfo loadAd(String planId, String adResFileName) {
        return StringUtils.isEmpty(adResFileName) ? null : parseAd(new File(
                getAdDir(planId) + File.separator + adResFileName));
    }


    /**
     * Lines are joined with no separator before parsing, so the stored JSON must not depend on
     * line breaks.
     */
    private MessageAdInfo parseAd(File adFile) {
        Scanner scanner = null;
        MessageAdInfo result = null;
        try {
            if (adFile.exists()) {
                scanner = new Scanner(adFile);
                StringBuilder stringBuilder = new StringBuilder();
                while (scanner.hasNext()) {
                    stringBuilder.append(scanner.nextLine());
                }
                scanner.close();
                result = new MessageAdInfo(stringBuilder.toString());
            }
        } catch (FileNotFoundException e) {
            Logger.error(TAG, e);
        } catch (JSONException e) {
            Logger.error(e);
        } finally {
            // Also closes the scanner when MessageAdInfo throws after reading. Closing an
            // already-closed Scanner has no effect.
            if (scanner != null) {
                scanner.close();
            }
        }
        return result;
    }

}
