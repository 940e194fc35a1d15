/*
 * Base for API services that lazily build one Retrofit service from a subclass's baseUrl and
 * service interface, and one cached call from initializeCall. getService and getLoginService set
 * up a builder with a Gson converter and any call adapter factories. For the transport they use
 * either a caller-supplied call factory or one of four static OkHttp clients, picked by the retry
 * flag. Each client is created once per process and shared by every subclass and instance. The
 * four differ only in their interceptor chains and carry the same certificate pins. Cancel, clone,
 * enqueue, execute and isExecuted all act on the single call cached by getCall.
 */
package com.evtetro.sdk.services.api;

import androidx.annotation.Keep;

import com.google.gson.k;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;

import okhttp3.j;
import okhttp3.l0;
import okhttp3.m;
import okhttp3.m0;
import okhttp3.o;

import retrofit2.c;
import retrofit2.d;
import retrofit2.f;
import retrofit2.q0;
import retrofit2.r0;

@Keep
public abstract class EvtetroService<T, S> {
    protected static final int MAX_URL_SIZE = 8192;
    HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
    /**
     * Each of these four is built on first request by its getter and then reused by every
     * instance, so anything read during that first build, such as isEnableDebug, applies to all
     * later users.
     */
    protected static m0 atlasOkHttpClient;
    protected static m0 okHttpClient;
    protected static m0 loginAtlasOkHttpClient;
    protected static m0 loginOkHttpClient;
    /**
     * Cached by whichever of getService or getLoginService runs first, and returned unchanged by
     * both afterwards, so one instance never switches between the login and non-login client sets.
     */
    private S service;
    /**
     * Created lazily by getCall from initializeCall and never reset in this class.
     */
    private c<T> call;
    /**
     * When non-null it replaces the OkHttp client in both service builders, making the retry flag
     * irrelevant; it must be set before the first service build, because the service is cached.
     */
    private j callFactory;
    private final Class<S> serviceType;
    private r0 retrofit;
    /**
     * Set to false in the constructor; the client getters consult isEnableDebug instead of this
     * field.
     */
    private final boolean enableDebug;

    public EvtetroService(Class<S> serviceType) {
        enableDebug = false;
        this.serviceType = serviceType;
    }

    public void cancelCall() {
        getCall().cancel();
    }

    public c<T> cloneCall() {
        return getCall().c_3();
    }

    public void enqueueCall(f callback) {
        getCall().B(callback);
    }

    /**
     * Empty by default, so the loop in the service builders adds nothing unless a subclass
     * overrides this.
     */
    public List<d> getCallAdapterFactory() {
        return new ArrayList<>();
    }

    public j getCallFactory() {
        return this.callFactory;
    }

    public k getGsonBuilder() {
        return new k();
    }

    /**
     * Hard-coded false; an override returning true makes the client getters append a logging step,
     * but only to clients not yet built.
     */
    public boolean isEnableDebug() {
        return false;
    }

    public boolean isExecuted() {
        return getCall().u();
    }

    public q0<T> executeCall() {
        return getCall().e();
    }

    /**
     * Creates the call on first use and caches it, so the cancel, clone, enqueue, execute and
     * isExecuted methods all work on the same object; initializeCall runs again only if it
     * previously returned null.
     */
    public c<T> getCall() {
        if (call == null) {
            call = initializeCall();
        }
        return call;
    }

    public void setCallFactory(j callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * Returns the cached service if present, whatever retry says. Otherwise it uses getCallFactory
     * when that is non-null, else the Atlas client for retry=true and the plain client for
     * retry=false. Example: getService(false) caches a service on okHttpClient, and a later
     * getService(true) still returns that same service.
     */
    public S getService(boolean retry) {
        if (service != null) {
            return service;
        }
        io.sentry.android.core.performance.c retrofitBuilder = new io.sentry.android.core.performance.c(3);
        retrofitBuilder.b(baseUrl());
        retrofitBuilder.a(retrofit2.converter.gson.a.c(getGsonBuilder().a()));
        for (d factory : getCallAdapterFactory()) {
            List factories = (List) retrofitBuilder.e;
            // Throws NullPointerException with this message if an overriding factory list contains
            // null.
            Objects.requireNonNull(factory, "factory == null");
            factories.add(factory);
        }
        if (getCallFactory() != null) {
            j callFactory = getCallFactory();
            Objects.requireNonNull(callFactory, "factory == null");
            retrofitBuilder.c = callFactory;
        } else {
            m0 client;
            if (retry) {
                client = getAtlasOkHttpClient();
            } else {
                client = getOkHttpClient();
            }
            Objects.requireNonNull(client, "client == null");
            retrofitBuilder.c = client;
        }
        // The result is cast to S unchecked, which holds because serviceType is the Class<S>
        // passed to the constructor.
        retrofit = retrofitBuilder.d();
        return service = (S) retrofit.b(serviceType);
    }

    /**
     * Same steps as getService, but it picks between the two login clients; because it shares the
     * service field, it returns any service getService has already cached.
     */
    public S getLoginService(boolean retry) {
        if (service != null) {
            return service;
        }
        io.sentry.android.core.performance.c retrofitBuilder = new io.sentry.android.core.performance.c(3);
        retrofitBuilder.b(baseUrl());
        retrofitBuilder.a(retrofit2.converter.gson.a.c(getGsonBuilder().a()));
        for (d factory : getCallAdapterFactory()) {
            List factories = (List) retrofitBuilder.e;
            Objects.requireNonNull(factory, "factory == null");
            factories.add(factory);
        }
        if (getCallFactory() != null) {
            j callFactory = getCallFactory();
            Objects.requireNonNull(callFactory, "factory == null");
            retrofitBuilder.c = callFactory;
        } else {
            m0 client;
            if (retry) {
                client = getLoginAtlasOkHttpClient();
            } else {
                client = getLoginOkHttpClient();
            }
            Objects.requireNonNull(client, "client == null");
            retrofitBuilder.c = client;
        }
        retrofit = retrofitBuilder.d();
        return service = (S) retrofit.b(serviceType);
    }

    /**
     * Client for the non-login retry path: header, OAuth and region interceptors on top of the
     * shared pins.
     */
    public synchronized m0 getAtlasOkHttpClient() {
        if (atlasOkHttpClient == null) {
            l0 clientBuilder = new l0();
            OAuthInterceptor oAuthInterceptor = new OAuthInterceptor();
            ApiHeaderInterceptor apiHeaderInterceptor = new ApiHeaderInterceptor();
            // Interceptors run in the order added, so ApiHeaderInterceptor handles each request
            // before OAuthInterceptor, and RegionInterceptor rewrites the URL after both.
            clientBuilder.c_2.add(apiHeaderInterceptor);
            clientBuilder.c_2.add(oAuthInterceptor);

            RegionInterceptor regionInterceptor = new RegionInterceptor();
            clientBuilder.c_2.add(regionInterceptor);

            if (isEnableDebug()) {
                okhttp3.logging.b logging = new okhttp3.logging.b(0);
                logging.c = 4;
                clientBuilder.c_2.add(logging);
            }
            clientBuilder.f = false;

            // The same four pins are added in every client getter, so a change to the pin set must
            // be repeated in all four.
            m pinnerBuilder = new m();
            pinnerBuilder.a("sha256/EB3q1lBwk4WHRmT2SZrH1cFGhSKDLdnauOwyMOTGWEI");
            pinnerBuilder.a("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=");
            pinnerBuilder.a("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
            pinnerBuilder.a("sha256/ZMcyiwP78c4aNZX/khe82ipBu8b8BiCpmOJBNYUvKp4=");
            o certificatePinner = pinnerBuilder.b();
            clientBuilder.a(certificatePinner);
            atlasOkHttpClient = new m0(clientBuilder);
            // Assigned only after construction, because the interceptor is handed the finished
            // client it belongs to, which cannot exist before new m0(clientBuilder) returns.
            oAuthInterceptor.httpClient = atlasOkHttpClient;
        }
        return atlasOkHttpClient;
    }

    /**
     * Login client for the retry path, with the longest chain: headers, analytics, initialiser,
     * public key, login OAuth, region, then added parameters. It also locks on
     * EvtetroService.class, so calls from different instances build it only once.
     */
    public synchronized m0 getLoginAtlasOkHttpClient() {
        synchronized (EvtetroService.class) {
        if (loginAtlasOkHttpClient == null) {
            l0 clientBuilder = new l0();
            LoginOAuthInterceptor loginOAuthInterceptor = new LoginOAuthInterceptor();
            InitialiserInterceptor initialiserInterceptor = new InitialiserInterceptor();
            PublicKeyInterceptor publicKeyInterceptor = new PublicKeyInterceptor();
            ApiHeaderInterceptor apiHeaderInterceptor = new ApiHeaderInterceptor();

            clientBuilder.c_2.add(apiHeaderInterceptor);

            AnalyticsInterceptor analyticsInterceptor = new AnalyticsInterceptor();
            clientBuilder.c_2.add(analyticsInterceptor);

            clientBuilder.c_2.add(initialiserInterceptor);
            clientBuilder.c_2.add(publicKeyInterceptor);
            clientBuilder.c_2.add(loginOAuthInterceptor);

            RegionInterceptor regionInterceptor = new RegionInterceptor();
            clientBuilder.c_2.add(regionInterceptor);

            AddParametersInterceptor addParametersInterceptor = new AddParametersInterceptor();
            clientBuilder.c_2.add(addParametersInterceptor);

            if (isEnableDebug()) {
                okhttp3.logging.b logging = new okhttp3.logging.b(0);
                logging.c = 4;
                clientBuilder.c_2.add(logging);
            }
            clientBuilder.f = false;

            m pinnerBuilder = new m();
            pinnerBuilder.a("sha256/EB3q1lBwk4WHRmT2SZrH1cFGhSKDLdnauOwyMOTGWEI");
            pinnerBuilder.a("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=");
            pinnerBuilder.a("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
            pinnerBuilder.a("sha256/ZMcyiwP78c4aNZX/khe82ipBu8b8BiCpmOJBNYUvKp4=");
            o certificatePinner = pinnerBuilder.b();
            clientBuilder.a(certificatePinner);
            loginAtlasOkHttpClient = new m0(clientBuilder);
            // Each of the three interceptors that takes a client gets this one, once it exists.
            initialiserInterceptor.setHttpClient(loginAtlasOkHttpClient);
            loginOAuthInterceptor.setHttpClient(loginAtlasOkHttpClient);
            publicKeyInterceptor.setClient(loginAtlasOkHttpClient);
        }
        return loginAtlasOkHttpClient;
        }
    }

    /**
     * Login client without retry: the same chain as getLoginAtlasOkHttpClient minus
     * LoginOAuthInterceptor, so there is no login OAuth step.
     */
    public synchronized m0 getLoginOkHttpClient() {
        synchronized (EvtetroService.class) {
        if (loginOkHttpClient == null) {
            m pinnerBuilder = new m();
            pinnerBuilder.a("sha256/EB3q1lBwk4WHRmT2SZrH1cFGhSKDLdnauOwyMOTGWEI");
            pinnerBuilder.a("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=");
            pinnerBuilder.a("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
            pinnerBuilder.a("sha256/ZMcyiwP78c4aNZX/khe82ipBu8b8BiCpmOJBNYUvKp4=");
            o certificatePinner = pinnerBuilder.b();
            l0 clientBuilder = new l0();
            clientBuilder.a(certificatePinner);

            InitialiserInterceptor initialiserInterceptor = new InitialiserInterceptor();
            PublicKeyInterceptor publicKeyInterceptor = new PublicKeyInterceptor();
            ApiHeaderInterceptor apiHeaderInterceptor = new ApiHeaderInterceptor();

            clientBuilder.c_2.add(apiHeaderInterceptor);

            AnalyticsInterceptor analyticsInterceptor = new AnalyticsInterceptor();
            clientBuilder.c_2.add(analyticsInterceptor);

            clientBuilder.c_2.add(initialiserInterceptor);
            clientBuilder.c_2.add(publicKeyInterceptor);

            RegionInterceptor regionInterceptor = new RegionInterceptor();
            clientBuilder.c_2.add(regionInterceptor);

            AddParametersInterceptor addParametersInterceptor = new AddParametersInterceptor();
            clientBuilder.c_2.add(addParametersInterceptor);

            if (isEnableDebug()) {
                okhttp3.logging.b logging = new okhttp3.logging.b(0);
                logging.c = 4;
                clientBuilder.c_2.add(logging);
            }
            clientBuilder.f = false;
            loginOkHttpClient = new m0(clientBuilder);
            // Both client-taking interceptors are pointed at the finished client only after
            // construction.
            initialiserInterceptor.setHttpClient(loginOkHttpClient);
            publicKeyInterceptor.setClient(loginOkHttpClient);
        }
        return loginOkHttpClient;
        }
    }

    /**
     * Simplest client: headers and region only, plus the shared pins, with no OAuth interceptor.
     */
    public synchronized m0 getOkHttpClient() {
        if (okHttpClient == null) {

            m pinnerBuilder = new m();
            pinnerBuilder.a("sha256/EB3q1lBwk4WHRmT2SZrH1cFGhSKDLdnauOwyMOTGWEI");
            pinnerBuilder.a("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=");
            pinnerBuilder.a("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
            pinnerBuilder.a("sha256/ZMcyiwP78c4aNZX/khe82ipBu8b8BiCpmOJBNYUvKp4=");
            o certificatePinner = pinnerBuilder.b();
            l0 clientBuilder = new l0();
            clientBuilder.a(certificatePinner);

            ApiHeaderInterceptor apiHeaderInterceptor = new ApiHeaderInterceptor();
            clientBuilder.c_2.add(apiHeaderInterceptor);

            RegionInterceptor regionInterceptor = new RegionInterceptor();
            clientBuilder.c_2.add(regionInterceptor);

            if (isEnableDebug()) {
                okhttp3.logging.b logging = new okhttp3.logging.b(0);
                logging.c = 4;
                clientBuilder.c_2.add(logging);
            }
            clientBuilder.f = false;
            okHttpClient = new m0(clientBuilder);
        }
        return okHttpClient;
    }

    /**
     * Read on every service build, so it must be usable before getService or getLoginService is
     * first called.
     */
    public abstract String baseUrl();

    /**
     * Called from getCall, at most once per instance as long as it returns non-null.
     */
    public abstract c<T> initializeCall();
}
