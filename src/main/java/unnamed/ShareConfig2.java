package unnamed;

/**
 * 分享渠道配置
 */
public interface ShareConfig2 {

    /**
     * 判断分享渠道配置是否有效
     */
    boolean isValid();

    /**
     * 获取该分享渠道标识
     */
    String getKey();

}
