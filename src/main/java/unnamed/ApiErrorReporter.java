/*
 * Maps a failing request URL to an error code and a Chinese message, then reports it with the
 * fixed first argument "118". A URL that matches neither path is still reported, with an empty
 * code and message.
 */
package unnamed;

public class ApiErrorReporter {
    public static void reportApiError(String url, Exception error) {
        String code = "";
        String message = "";
        if (url.contains("/publicws/ws/app/home/v1/index")) {
            code = "Finance_HomeIndex_Error";
            message = "理财首页配置接口异常";
        } else if (url.contains("/publicws/ws/app/wallet/v1/entrance")) {
            code = "Finance_WalletEntrance_Error";
            message = "钱包接口配置异常";
        }
        ErrorReporter.report("118", code, message, error);
    }
}
