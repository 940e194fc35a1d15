package in.fenteza.android.data.remote;

import fenteza.android.libs.camcorder.presentation.capture.CameraCaptureConfig;

import com.google.gson.j;

import io.sentry.transport.b;

import java.util.Objects;

import kotlin.k;

import okhttp3.m0;

import retrofit2.r0;

public abstract class RetrofitHolder {

    public static final r0 retrofit;
    static {
        k gsonLazy = new k(CameraCaptureConfig.GSON);
        k clientLazy = new k(CameraCaptureConfig.HTTP_CLIENT);
        io.sentry.android.core.performance.c builder = new io.sentry.android.core.performance.c(3);
        builder.b("https://app.example");
        Object value = gsonLazy.getValue();
        b.m(value, "<get-gson>(...)");
        builder.a(retrofit2.converter.gson.a.c((j) value));
        m0 client = (m0) clientLazy.getValue();
        Objects.requireNonNull(client, "client == null");
        builder.c = client;
        retrofit = builder.d();
    }
}
