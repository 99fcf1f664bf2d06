package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * JS 桥调用的回调定义
 */
public class ScanEvents {

    /**
     * One pending call from a web page to a native function: the page's context and WebView, and
     * the answer that goes back to the page's callback.
     */
    public interface ScanCallback {
        Context getContext();

        WebView getWebview();

        /**
         * @param success 是否成功
         * @param code    0 成功，1 失败，2 用户未授权
         * @param message 提示文字
         * @param data    返回给页面的数据
         */
        void respond(boolean success, int code, String message, Object data);
    }
}
