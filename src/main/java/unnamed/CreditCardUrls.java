/*
 * Classifies URLs for the credit card pages; the open flag is matched case-insensitively, the page
 * path case-sensitively.
 */
package unnamed;

/**
 * 信用卡h5页面工具类
 *
 */
public class CreditCardUrls {
    // 信用卡路径
    public static final String channelUrl = WebUrls.homeChannelUrl;

    // 判断是否为信用卡
    public static boolean isCreditCardOpen(String url) {
        // A null url throws here.
        String lowercaseUrl = url.toLowerCase();
        return StringUtils.contains(lowercaseUrl, "is_creditcard_fenritra_open=y");
    }

    // 判断是否处于信用概况页面
    public static boolean isCreditCardPage(String url) {
        return url.contains("/money/creditcard.html");
    }
}
