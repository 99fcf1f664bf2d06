/*
 * Keeps named PNG icons in an importNetloan folder under AppPaths.APP_DIR. Each icon is downloaded
 * from the server when it is missing or when a fresh copy is forced, and the outcome is logged.
 */
package unnamed;

import java.io.File;

public class NetLoanUtil{
    /**
     * 网贷H5页面地址
     */
    public static final String loanH5Url = ServerBaseUrls.u_h5Url + "onlineLoanH5/index.html";

    public static String getIconPath(String name){
        // APP_DIR is concatenated without a separator, so it must end with one. The file name is
        // name plus ".png".
        return AppPaths.APP_DIR + "importNetloan" + File.separator +name + ".png";
    }

    public static void downloadIcon(String name,boolean isForceDownIcon){
        // The remote file name matches the local one (name plus ".png"), so getIconPath finds what
        // this downloads.
        String aimUrl = ServerBaseUrls.appIconUrl + name + ".png";
        downloadIconFile(name, isForceDownIcon, aimUrl);
    }

    public static void downloadIconFile(String name, boolean isForceDownIcon, String aimUrl) {
        // A null or empty name does nothing, not even logging.
        if(!StringUtils.isEmpty(name)) {
            File iconNousePath = new File(getIconPath(name));
            if (isForceDownIcon || !iconNousePath.exists()) {
                // The folder is created before the download so that the target file's parent
                // exists.
                File iconpath = new File(AppPaths.APP_DIR + "importNetloan" + File.separator);
                if (!iconpath.exists()) {
                    iconpath.mkdirs();
                }
                try {
                    File szHeadImage = new File(getIconPath(name));
                    String downloadResult = HttpClient.getInstance().downloadFile(aimUrl, szHeadImage);
                    // A non-empty result string counts as success. Any exception is logged and
                    // treated as a failure, and is never rethrown.
                    if (StringUtils.isNotEmpty(downloadResult)){
                        Logger.debug("BaseNetLoanUtil", name +" icon\u4e0b\u8f7d\u6210\u529f");
                    }else {
                        Logger.debug("BaseNetLoanUtil", name + " icon\u4e0b\u8f7d\u5931\u8d25");
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                    Logger.debug("BaseNetLoanUtil", name + " icon\u4e0b\u8f7d\u5931\u8d25");
                }
            } else {
                Logger.debug("BaseNetLoanUtil", "\u5df2\u5b58\u5728icon\uff0c\u4e0d\u9700\u8981\u91cd\u590d\u4e0b\u8f7d");
            }
        }
    }
}
