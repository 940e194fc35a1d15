/*
 * Builds Retrofit instances that share one OkHttp configuration. createRetrofit calls the
 * overridable buildOkHttpClient, so a subclass's changes to the builder apply to every Retrofit it
 * creates. The Gson passed at construction decodes the bodies.
 */
package in.fenteza.android.features.networking.remote.http;

import com.evtetro.sdk.services.api.RequestInterceptor;
import com.google.gson.Gson;

import in.fenteza.android.core.domain.web.WebClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseHttpClient {

    public final WebClient webRepository;
    public final Gson gson;

    public BaseHttpClient(WebClient webRepository, Gson gson) {
        this.webRepository = webRepository;
        this.gson = gson;
    }

    public OkHttpClient.Builder buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // All three client timeouts are one minute.
        long timeout = 60L;

        TimeUnit unit = TimeUnit.SECONDS;

        builder.connectTimeout(timeout, unit);
        builder.readTimeout(timeout, unit);
        builder.writeTimeout(timeout, unit);

        // Added last, after the timeouts; a subclass that calls super and then appends its own
        // interceptors places them behind this one.
        builder.interceptors().add(new RequestInterceptor(webRepository));
        return builder;
    }

    public final Retrofit createRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        // A new OkHttpClient is built on each call, so two Retrofit instances made here share no
        // connection pool or dispatcher.
        OkHttpClient client = buildOkHttpClient().build();

        builder.client(client);

        return builder.build();
    }
}
