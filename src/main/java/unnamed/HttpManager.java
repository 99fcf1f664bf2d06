package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Process-wide holder for the shared client and its retrofit object, built once from the first
 * config.
 */
public class HttpManager
{
    
    private static HttpManager instance = null;
    
    private eec okHttpClient;
    
    private HttpInterceptor interceptor;
    
    private edh cache;
    
    /**
     * 默认超时间为 1 分钟
     */
    private int timeoutMillis = 60 * 1000;
    
    private eku retrofit;
    
    private HttpConfig config;
    
    private HttpManager(HttpConfig config)
    {
        if (null == config) {
            throw new IllegalArgumentException("Http Config is null");
        }
        
        this.config = config;
        
        initOkHttp();
        
        initRetrofit();
    }
    
    /**
     * Only the first call's config is used; later calls return the existing instance and ignore
     * their argument. A null config on the first call throws IllegalArgumentException.
     */
    public static HttpManager getInstance(HttpConfig config)
    {
        if (null == instance) {
            instance = new HttpManager(config);
        }
        
        return instance;
    }
    
    private void initOkHttp()
    {
        HttpLogger.getInstance().setDebug(config.isDebug());
        
        // http 缓存最大 15m
        cache = new edh(config.getCacheDir(), 15 * 1024 * 1024);
        
        interceptor = new HttpInterceptor();
        
        // The three calls taking timeoutMillis all get 60 000 ms. HttpInterceptor is added before
        // the interceptors from config, which follow in list order.
        eec.a builder = new eec.a().a(timeoutMillis, TimeUnit.MILLISECONDS)
                .c(timeoutMillis, TimeUnit.MILLISECONDS)
                .b(timeoutMillis, TimeUnit.MILLISECONDS)
                .a(cache)
                .a(config.getHostnameVerifier())
                .a(interceptor);
        
        // getInterceptors and getProxy may return null; the step is then skipped.
        if (null != config.getInterceptors()) {
            for (edz interceptor : config.getInterceptors()) {
                builder.a(interceptor);
            }
        }
        
        if (null != config.getProxy()) {
            builder.a(config.getProxy());
        }
        
        try {
            if (config.isStethoEnabled()) {
                // Loaded by name so the code compiles without Stetho. A missing class or failed
                // instantiation is logged, and the client is still built without it.
                edz StethoInterceptor = (edz) Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor").newInstance();
                builder.b(StethoInterceptor);
                logDebug("addNetworkInterceptor-> stethoInterceptor success...");
            }
        } catch (Exception e) {
            logException(e);
        }
        
        okHttpClient = builder.a();
    }
    
    private void logDebug(String s)
    {
        HttpLogger.getInstance().debug("HttpManager", s);
    }
    
    private void logException(Exception e)
    {
        HttpLogger.getInstance().exception("HttpManager", e);
    }
    
    private void initRetrofit()
    {
        // Uses okHttpClient, so initOkHttp must run first, as the constructor orders it.
        retrofit = new eku.a().a("http://a.b.c/")
                .a(okHttpClient)
                .a(elf.a())
                .a(ele.a())
                .a();
    }
    
    public eku getRetrofit()
    {
        return retrofit;
    }
    
}
