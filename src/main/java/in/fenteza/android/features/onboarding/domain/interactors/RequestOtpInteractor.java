/*
 * Builds the flow that registers this device as part of an OTP request. It gathers the app version
 * name, the Android ID and the bucket id from the cookie store. It passes them with the FCM token
 * to registerDeviceFlow on the repository's dispatcher. It then wraps the result with
 * EmitTrueFlowB, ErrorMapper and DelayedEmitLambda.
 */
package in.fenteza.android.features.onboarding.domain.interactors;

import android.app.Application;
import android.provider.Settings;

import in.fenteza.android.core.data.repositories.DelayedEmitLambda;
import in.fenteza.android.core.data.repositories.ErrorMapper;
import in.fenteza.android.core.data.web.WebCookieStore;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.features.onboarding.data.repositories.ReferralRepository;
import in.fenteza.android.features.onboarding.data.repositories.EmitTrueFlowB;
import in.fenteza.android.features.onboarding.data.repositories.RegisterDeviceFlowKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RequestOtpInteractor {

    public final ReferralRepository repository;

    public final WebClient cookieManager;

    public final Application application;

    public RequestOtpInteractor(ReferralRepository notificationRepository, WebClient cookieManager, Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cookieManager, "fentezaCookieManager");
        this.repository = notificationRepository;
        this.cookieManager = cookieManager;
        this.application = application;
    }

    /**
     * The FCM token is passed on unchecked. A failure while gathering the inputs is rethrown to
     * the caller unchanged rather than emitted on the flow.
     */
    public final Flow requestOtp(String fcmToken) {
        try {
            // getPackageInfo declares the checked NameNotFoundException, which is why the body is
            // caught and rethrown through sneakyThrow.
            String appVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            String androidId = Settings.Secure.getString(application.getContentResolver(), "android_id");
            // A null version name throws here. androidId is not checked, and
            // Settings.Secure.getString can return null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appVersion, "appVersion");

            // The injected WebClient must be a WebCookieStore, or this cast throws
            // ClassCastException.
            WebCookieStore cookies = (WebCookieStore) this.cookieManager;
            Integer bucketId = cookies.getBucketId();

            CoroutineDispatcher dispatcher = this.repository.dispatcher;
            Flow registerFlow = RegisterDeviceFlowKt.registerDeviceFlow(dispatcher,
                    this.repository, fcmToken, bucketId, androidId, appVersion);
            // flowOn moves the upstream work onto the same dispatcher that registerDeviceFlow was
            // given.
            Flow upstream = FlowKt.flowOn(registerFlow, dispatcher);
            DelayedEmitLambda mapper = new DelayedEmitLambda(8, null);

            return new kotlinx.coroutines.flow.j(new kotlinx.coroutines.flow.n(new kotlinx.coroutines.flow.l(new EmitTrueFlowB(), upstream), new ErrorMapper(8, null)), mapper);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as from getPackageInfo) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets the call site write throw.
        throw (T) thrown;
    }
}
