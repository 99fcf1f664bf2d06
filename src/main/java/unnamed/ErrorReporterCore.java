package unnamed;

import java.util.HashMap;

/**
 * 错误上报核心类。
 */
public class ErrorReporterCore {

    /**
     * 上报错误信息，仅包含异常堆栈信息。
     *
     * @param tag           所属业务，如“100”。
     * @param errorCode     错误码。
     * @param errorMessage  错误信息。
     * @param exception     发生的异常。
     */
    public static void report(String tag, String errorCode, Object errorMessage, Throwable exception) {
        // Shorthand for createReport followed by the exception's stack trace and an immediate
        // send.
        ErrorReporterCore.createReport(tag, errorCode, errorMessage)
                .addException(exception)
                .send();
    }

    /**
     * 创建一个错误上报。
     *
     * @param tag             所属业务，如“100”。
     * @param errorCode       错误码。
     * @param errorMessage    错误信息。
     * @see ErrorReport#addParam(String, Object) 添加参数
     * @see ErrorReport#addException(Throwable) 添加异常栈信息
     * @see ErrorReport#send() 发送错误上报
     * @return  上报错误对象。
     */
    public static ErrorReport createReport(String tag, String errorCode, Object errorMessage) {
        return new ErrorReport(tag, errorCode, errorMessage);
    }

    /**
     * 上报错误。
     * 错误参数中有错误原因，错误参数等字段，规则如下：
     * 1. s{错误码}时为错误码
     * 2. ErrorType {错误信息}时为错误信息。
     * 3. exception为异常堆栈，即 s{错误码} 异常信息为错误原因。
     * 外部提供对错误参数列表进行扩展。
     */
    public static class ErrorReport {
        private HashMap<String, Object> params = new HashMap<>();
        private String tag;

        /**
         * The message is stored twice: under errorCode and under "ErrorType". An empty errorCode
         * skips the first entry, and an errorCode of "ErrorType" collapses both into one entry.
         */
        ErrorReport(String tag, String errorCode, Object errorMessage) {
            this.tag = tag;
            addParam(errorCode, errorMessage);
            addParam("ErrorType", errorMessage);
        }

        /**
         * 给错误报告添加一个信息，内容将会被上传。
         *
         * @param key     错误key。
         * @param value   值。
         * @return        上报错误对象。
         */
        public ErrorReport addParam(String key, Object value) {
            // Entries with an empty key are dropped without notice. Repeating a key overwrites the
            // earlier value.
            if (!StringUtils.isEmpty(key)) {
                params.put(key, value);
            }
            return this;
        }

        /**
         * 给错误报告添加错误堆栈信息。
         *
         * @param exception   错误异常信息。
         * @return            上报错误对象。
         */
        public ErrorReport addException(Throwable exception) {
            // Calling this again replaces the previous stack trace, since the key is fixed.
            params.put("exception", Logger.getStackTraceString(exception));
            return this;
        }

        /**
         * 发送错误报告信息。
         */
        public void send() {
            // params is not cleared, so a second send() uploads the same data again.
            ErrorUploader.upload(tag, params);
        }
    }
}
