package unnamed;

/**
 * 循环构造的Builder
 */
public class ApiClientBuilder {

    private final eku.a retrofitBuilder;
    private HttpClientBuilder builder;

    /**
     * A builder made this way has no owner, so build() throws and only buildRetrofit() can be
     * used.
     */
    public ApiClientBuilder(final eku retrofit, final eec client) {
        this(null, retrofit, client);
    }

    ApiClientBuilder(HttpClientBuilder builder, final eku retrofit, final eec client) {
        this.builder = builder;
        if (retrofit != null) {
            this.retrofitBuilder = retrofit.c();
        } else {
            this.retrofitBuilder = new eku.a();
        }
        // A non-null client is applied on top of whatever the source Retrofit carried.
        if (client != null) {
            retrofitBuilder.a(client);
        }
    }

    public HttpClientBuilder build() {
        if (builder == null) {
            throw new IllegalArgumentException("Network is null.");
        }
        // 构造一份新的Retrofit
        eku retrofit = buildRetrofit();
        // Installs the new Retrofit on the owner and returns the owner, not this builder.
        return builder.setRetrofit(retrofit);
    }

    public ApiClientBuilder setBaseUrl(final edy baseUri) {
        this.retrofitBuilder.a(baseUri);
        return this;
    }

    public ApiClientBuilder addCallAdapterFactory(final ekl.a factory) {
        this.retrofitBuilder.a(factory);
        return this;
    }

    public ApiClientBuilder addConverterFactory(final ekj.a factory) {
        this.retrofitBuilder.a(factory);
        return this;
    }

    /**
     * 添加默认的工厂后构造Retrofit
     *
     * @return 构造Retrofit
     */
    public eku buildRetrofit() {
        // The two default factories are added after any factories the caller set.
        this.retrofitBuilder.a(elf.a());
        this.retrofitBuilder.a(ele.a());
        return retrofitBuilder.a();
    }
}
