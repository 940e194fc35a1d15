package com.evtetro.sdk.services.api;

import androidx.annotation.Keep;

import com.evtetro.sdk.services.utils.ApiCallHelper;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Keep
public class AnalyticsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Runs on every request, so the x-sa header is rebuilt from the location configured at
        // that moment. The request's existing headers are kept alongside it.
        Headers headers = chain.request().headers().newBuilder().set("x-sa", ApiCallHelper.getAnalyticsHeader(EvtetroApiConfiguration.getInstance().getLocation())).build();
        Request requestBuilder = chain.request().newBuilder().headers(headers).build();
        return chain.proceed(requestBuilder);
    }
}
