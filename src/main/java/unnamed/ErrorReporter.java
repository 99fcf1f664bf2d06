package unnamed;

/**
 * 错误上报
 *
 */
public class ErrorReporter extends ErrorReporterCore {

    /**
     * 上传异常异常
     *
     * @param url       失败的URL地址
     * @param exception 异常类
     */
    public static void reportError(String url, Exception exception) {
        // url must not be null. The first matching fragment wins. An unmatched URL is reported
        // under "115" with an empty code, which addParam drops, and an empty message.
        String tag = "";
        String errorMessage = "";
        if (url.contains("dataexists")) {
            tag = "ApplyLoan_Dataexists_Error";
            errorMessage = "Dataexists接口错误";
        } else if (url.contains("logininfo.do")) {
            tag = "ApplyLoan_Logininfo_Error";
            errorMessage = "Logininfo接口错误";
        } else if (url.contains("accountBinding.do")) {
            tag = "ApplyLoan_AccountBinding_Error";
            errorMessage = "AccountBinding接口错误";
        } else if (url.contains("uploadclientapps")) {
            tag = "ApplyLoan_UploadContacts_Error";
            errorMessage = "UploadContacts接口错误";
        }
        ErrorReporterCore.report("115", tag, errorMessage, exception);
    }
}
