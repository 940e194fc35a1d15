package in.fenteza.android.features.networking.remote.http;

import com.google.gson.j;
import com.evtetro.sdk.maps.module.http.d;

import in.fenteza.android.core.domain.web.WebClient;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.i;
import okhttp3.l0;
import okhttp3.m0;

import retrofit2.r0;

public abstract class BaseHttpClient {

    public final WebClient webRepository;
    public final j gson;

    public BaseHttpClient(WebClient webRepository, j gson) {
        this.webRepository = webRepository;
        this.gson = gson;
    }

    /**
     * Each call builds a fresh builder. Subclasses call super first and append, so entries added
     * here come first.
     */
    public l0 buildOkHttpClient() {
        l0 builder = new l0(new m0());

        // All three client timeouts are one minute.
        long timeout = 60L;

        TimeUnit unit = TimeUnit.SECONDS;

        builder.z = i.b(timeout, unit);
        builder.B = i.b(timeout, unit);
        builder.A = i.b(timeout, unit);

        // Every subclass inherits this entry unless it replaces the list.
        builder.c_2.add(new d(webRepository));
        return builder;
    }

    public final r0 createRetrofit(String baseUrl) {
        io.sentry.android.core.performance.c builder = new io.sentry.android.core.performance.c(3);
        builder.b(baseUrl);
        builder.a(retrofit2.converter.gson.a.c(gson));

        // A new client is built on each call, so separate Retrofit instances do not share one.
        m0 client = new m0(buildOkHttpClient());

        builder.c = client;

        return builder.d();
    }
}
