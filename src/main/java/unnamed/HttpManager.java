/*
 * Holds one process-wide OkHttp client and a Retrofit instance built on it. The first getInstance
 * call builds both from its HttpConfig. initOkHttp sets logging, a 15 MB disk cache, 60-second
 * timeouts, interceptors, an optional proxy and Stetho. initRetrofit then wraps that client with
 * an RxJava2 call adapter and Gson conversion, and callers take the result from getRetrofit.
 */
package unnamed;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.concurrent.TimeUnit;

public class HttpManager
{
    
    private static HttpManager instance = null;
    
    private OkHttpClient okHttpClient;
    
    private HttpInterceptor interceptor;
    
    private Cache cache;
    
    /**
     * 默认超时间为 1 分钟
     */
    private int timeoutMillis = 60 * 1000;
    
    private Retrofit retrofit;
    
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
     * Later calls return the first instance and ignore their config; a null config throws only on
     * the first call.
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
        cache = new Cache(config.getCacheDir(), 15 * 1024 * 1024);
        
        interceptor = new HttpInterceptor();
        
        // Application interceptors run in the order they are added, so HttpInterceptor sees each
        // request before the configured interceptors do.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .cache(cache)
                .hostnameVerifier(config.getHostnameVerifier())
                .addInterceptor(interceptor);
        
        if (null != config.getInterceptors()) {
            for (Interceptor interceptor : config.getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }
        
        if (null != config.getProxy()) {
            builder.proxy(config.getProxy());
        }
        
        // Stetho is loaded by name, so it need not be on the classpath. If it is missing or cannot
        // be created, the error is logged and the client is built without it.
        try {
            if (config.isStethoEnabled()) {
                Interceptor StethoInterceptor = (Interceptor) Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor").newInstance();
                builder.addNetworkInterceptor(StethoInterceptor);
                logDebug("addNetworkInterceptor-> stethoInterceptor success...");
            }
        } catch (Exception e) {
            logException(e);
        }
        
        okHttpClient = builder.build();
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
        // initOkHttp must run first, because its client is passed in here. Retrofit requires a
        // base URL, and relative endpoint paths are resolved against it.
        retrofit = new Retrofit.Builder().baseUrl("http://a.b.c/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    
    public Retrofit getRetrofit()
    {
        return retrofit;
    }
    
}
