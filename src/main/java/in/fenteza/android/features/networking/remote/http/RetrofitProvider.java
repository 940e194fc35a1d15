/*
 * Builds the retrofit2 object for a given base URL: createRetrofit sets the URL and a converter
 * made from the gson field, then asks the overridable createClientBuilder for a builder and builds
 * the client from it. The base builder sets its timeouts and adds a d made from the CookieStore.
 */
package in.fenteza.android.features.networking.remote.http;

import androidx.camera.camera2.internal.g2;

import com.google.firebase.crashlytics.internal.common.t;
import com.google.gson.j;
import com.evtetro.sdk.maps.module.http.d;

import in.fenteza.android.core.data.web.CookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.i;
import okhttp3.j0;
import okhttp3.k0;

import retrofit2.q0;

public abstract class RetrofitProvider {
    public final j gson;
    public final CookieStore webConfig;

    public RetrofitProvider(CookieStore cookieStore, j gson) {
        this.webConfig = cookieStore;
        this.gson = gson;
    }

    public j0 createClientBuilder() {
        j0 builder = new j0(new k0());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        t.i(timeUnit, "unit");
        // 60-second timeouts
        builder.z = i.b(60L, timeUnit);
        builder.B = i.b(60L, timeUnit);
        builder.A = i.b(60L, timeUnit);
        // With DefaultRetrofitProvider the CookieStore passed here is null.
        d interceptor = new d(this.webConfig);
        builder.c_2.add(interceptor);
        return builder;
    }

    public final q0 createRetrofit(String baseUrl) {
        t.i(baseUrl, "baseUrl");
        g2 retrofitBuilder = new g2();
        retrofitBuilder.b(baseUrl);
        retrofitBuilder.a(retrofit2.converter.gson.a.c(this.gson));
        // Because this method can be overridden, a subclass can add entries to the builder before
        // the client is built from it.
        j0 createClientBuilder = createClientBuilder();
        createClientBuilder.getClass();
        retrofitBuilder.d = new k0(createClientBuilder);
        return retrofitBuilder.d();
    }
}
