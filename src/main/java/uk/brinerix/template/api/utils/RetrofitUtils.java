package uk.brinerix.template.api.utils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * Every request goes to the configured backend: the scheme, host and port of any address the
     * code names are replaced by those of ApiUtils.getBaseUrl(), and the path is kept.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        HttpUrl backend = HttpUrl.get(ApiUtils.getBaseUrl());
        HttpUrl url = chain.request().url().newBuilder()
                .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }).build();

    /**
     * A null baseUrl means the configured backend.
     */
    public static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl != null ? baseUrl : ApiUtils.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
