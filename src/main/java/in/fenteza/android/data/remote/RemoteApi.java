/*
 * Builds one Retrofit instance when the class loads and keeps it in a static field. It combines a
 * base URL, a Gson converter and the OkHttp client, both supplied by Initializers.
 */
package in.fenteza.android.data.remote;

import androidx.camera.camera2.internal.g2;

import fenteza.android.libs.camcorder.presentation.capture.Initializers;

import com.google.firebase.crashlytics.internal.common.t;
import com.google.gson.Gson;

import java.util.Objects;

import kotlin.k;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RemoteApi
{

    public static final Retrofit retrofit;
    static {
        k gsonLazy = new k(Initializers.GSON);
        k lazy = new k(Initializers.HTTP_CLIENT);
        g2 builder = new g2();
        builder.b("https://backend.example");
        Object gson = gsonLazy.getValue();
        t.h(gson, "<get-gson>(...)");
        builder.a(GsonConverterFactory.create((Gson) gson));
        OkHttpClient client = (OkHttpClient) lazy.getValue();
        // A null client fails class initialization, so every first use of RemoteApi then throws
        // ExceptionInInitializerError.
        Objects.requireNonNull(client, "client == null");
        builder.d = client;
        retrofit = builder.d();
    }


}
