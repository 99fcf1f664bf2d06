/*
 * Base for file caches that gives subclasses the gateway base URL.
 */
package unnamed;

/**
 * 缓存文件基类
 */
public abstract class BaseFileCache extends BaseWebService {

    protected static final String gatewayBaseUrl = UrlConfig.getInstance().getGatewayBaseUrl();
}
