/*
 * Builds one shared Retrofit instance when the class loads and exposes it through the static
 * retrofit field. The instance combines the backend base URL, Gson conversion of request and
 * response bodies, and an OkHttp client with a request interceptor added.
 */
package in.fenteza.android.data.remote;

import com.evtetro.sdk.services.api.RequestInterceptor;
import com.google.gson.Gson;

import in.fenteza.android.core.data.BackendSetting;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitHolder {

    /**
     * The class is abstract and has no members besides this field, so callers read it statically.
     */
    public static final Retrofit retrofit;
    static {
        // Requests carry the stored access token unless they say NoAuth.
        OkHttpClient clientValue = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor(1)).build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BackendSetting.url("https://app.example"));
        Gson value = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(value));
        OkHttpClient client = clientValue;
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        retrofit = builder.build();
    }
}
