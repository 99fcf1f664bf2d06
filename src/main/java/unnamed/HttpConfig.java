/*
 * Supplies the settings that HttpManager reads once, when it builds its OkHttp client.
 */
package unnamed;

import java.io.File;
import java.net.Proxy;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import okhttp3.Interceptor;

public interface HttpConfig
{
    
    /** 是否是Debug版本
     */
    boolean isDebug();
    
    /** 是否使用Stetho
     */
    boolean isStethoEnabled();
    
    /** Okhttp代理地址
     */
    Proxy getProxy();
    
    /** 缓存文件夹
     */
    File getCacheDir();
    
    /** 拦截器
     */
    List<Interceptor> getInterceptors();
    
    /**
     * 获得HostnameVerifier
     */
    HostnameVerifier getHostnameVerifier();
}
