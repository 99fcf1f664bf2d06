/*
 * Collects Retrofit settings, starting from a copy of an existing Retrofit or an empty builder and
 * optionally switching its OkHttpClient, then takes a base URL and extra factories through chained
 * setters. buildRetrofit appends an RxJava2 call adapter and a Gson converter and builds; build
 * does the same and hands the result to the owning HttpClientBuilder through setRetrofit.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 循环构造的Builder
 */
public class ApiClientBuilder {

    private final Retrofit.Builder retrofitBuilder;
    private HttpClientBuilder builder;

    public ApiClientBuilder(final Retrofit retrofit, final OkHttpClient client) {
        this(null, retrofit, client);
    }

    /**
     * The owner may be null; only build() needs it, and build() throws when it is missing.
     */
    ApiClientBuilder(HttpClientBuilder builder, final Retrofit retrofit, final OkHttpClient client) {
        this.builder = builder;
        if (retrofit != null) {
            // newBuilder starts from the given Retrofit's settings, so changes made here do not
            // alter that Retrofit.
            this.retrofitBuilder = retrofit.newBuilder();
        } else {
            this.retrofitBuilder = new Retrofit.Builder();
        }
        if (client != null) {
            retrofitBuilder.client(client);
        }
    }

    public HttpClientBuilder build() {
        if (builder == null) {
            throw new IllegalArgumentException("Network is null.");
        }
        // 构造一份新的Retrofit
        Retrofit retrofit = buildRetrofit();
        return builder.setRetrofit(retrofit);
    }

    public ApiClientBuilder setBaseUrl(final HttpUrl baseUri) {
        this.retrofitBuilder.baseUrl(baseUri);
        return this;
    }

    public ApiClientBuilder addCallAdapterFactory(final CallAdapter.Factory factory) {
        this.retrofitBuilder.addCallAdapterFactory(factory);
        return this;
    }

    public ApiClientBuilder addConverterFactory(final Converter.Factory factory) {
        this.retrofitBuilder.addConverterFactory(factory);
        return this;
    }

    /**
     * 添加默认的工厂后构造Retrofit
     *
     * @return 构造Retrofit
     */
    public Retrofit buildRetrofit() {
        // Each call appends these two factories to the same builder, so a second call adds them
        // again; factories the caller added earlier are consulted first.
        this.retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        this.retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        return retrofitBuilder.build();
    }
}
