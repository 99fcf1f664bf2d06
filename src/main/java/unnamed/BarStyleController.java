package unnamed;

/**
 * Implemented by the WebView's Context so BarStyleBridge can reach it.
 */
public interface BarStyleController {

    /**
     * 设置BarStyle
     *
     * @param config 配置
     * @return 设置是否成功
     */
    boolean applyBarStyle(String config);

    /**
     * 删除某个页面设置的BarStyle
     *
     * @return 删除是否成功
     */
    boolean removeBarStyle();
}
