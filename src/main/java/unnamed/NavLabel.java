package unnamed;

/**
 * 请求方导航：LoanUrlBuilder 把有效标签的 key 作为链接的 p_nav 参数
 */
public interface NavLabel {

    /**
     * 判断分享渠道配置是否有效
     */
    boolean isValid();

    /**
     * 获取该分享渠道标识
     */
    String getKey();

}
