/*
 * Builds a new ApiInterface on every createAPI call, with its own OkHttp client (fixed timeouts,
 * full logging, no cache) wrapped in Retrofit with a Gson converter. Callers who want to share one
 * client must keep the returned instance.
 */
package com.sellaza.dompetkupon.rests;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    /** System property that points the client at another back end, e.g. a local stand-in. */
    public static final String BASE_URL_PROPERTY = "dompetkupon.base_url";

    public static ApiInterface createAPI() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of each request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // set timeout
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        okClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        // Reads may take 30 seconds, longer than the 10-second limits for connect and write.
        okClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okClientBuilder.cache(null);
        okClientBuilder.addInterceptor(interceptor);
        OkHttpClient client = okClientBuilder.build();

        // api rest adapter
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://coupon-service.example/admin_panel/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return retrofit.create(ApiInterface.class);
    }
}
