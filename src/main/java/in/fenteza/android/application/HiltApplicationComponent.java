/*
 * Holds the singleton and activity-retained components it was built from, plus a reference to
 * itself, as final fields. Its one method, viewModelMap, turns a fixed list of view model class
 * names into a set. It hands that set to a new result object, together with a provider object
 * built from the same two components. The class also implements several injector interfaces.
 */
package in.fenteza.android.application;

import fenteza.android.libs.camcorder.presentation.CamcorderActivityInjector;

import in.fenteza.android.features.home.HomeActivityInjector;
import in.fenteza.android.features.invite.presentation.InviteActivityInjector;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivityInjector;
import in.fenteza.android.features.sell.presentation.SellActivityInjector;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HiltApplicationComponent implements CamcorderActivityInjector, dagger.hilt.android.internal.lifecycle.a, dagger.hilt.android.internal.managers.h, dagger.hilt.internal.a, HomeActivityInjector, InviteActivityInjector, OnboardingActivityInjector, SellActivityInjector {

    public final ActivityRetainedComponentImpl activityRetainedImpl;
    /**
     * Points back to this same instance. It is set during field initialization, before the
     * constructor body assigns the other two fields.
     */
    public final HiltApplicationComponent hiltComponent = this;
    public final SingletonComponentImpl singletonImpl;

    /**
     * Stores both components as given, with no null check; every later call to viewModelMap reads
     * them.
     */
    public HiltApplicationComponent(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    // Collects the class names of all Hilt view models and pairs them with their providers.
    public final androidx.work.impl.model.c viewModelMap() {
        // A new builder is created on each call. The 17 names below are added in the same order as
        // cases 0 to 16 in SwitchingProvider2.
        androidx.camera.camera2.impl.c keysBuilder = new androidx.camera.camera2.impl.c();
        keysBuilder.a("in.fenteza.android.features.sell.presentation.features.confirmation.AcknowledgementViewModel");
        keysBuilder.a("fenteza.android.libs.camcorder.presentation.capture.CamcorderViewModel");
        keysBuilder.a("in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostViewModel");
        keysBuilder.a("in.fenteza.android.features.invite.presentation.features.InviteViewModel");
        keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionViewModel");
        keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.location.LocationSearchingViewModel");
        keysBuilder.a("in.fenteza.android.features.home.MainActivityViewModel");
        keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel");
        keysBuilder.a("in.fenteza.android.features.MediaProcessorViewModel");
        keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.name.NameViewModel");
        keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.otp.OtpViewModel");
        keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel");
        keysBuilder.a("in.fenteza.android.features.sell.presentation.features.preview.PostPreviewViewModel");
        keysBuilder.a("in.fenteza.android.features.sell.presentation.features.post2.SellViewModel");
        keysBuilder.a("in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationViewModel");
        keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.splash.SplashViewModel");
        keysBuilder.a("in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel");
        List keys = keysBuilder.a;
        // Picks the set by list size: an empty list gives an empty set, one name gives a
        // singleton, and anything longer gives an unmodifiable HashSet copy that drops duplicates.
        // Here 17 distinct names take the third branch and give a set of 17, and the insertion
        // order is lost.
        Set keySet = keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0)) : Collections.unmodifiableSet(new HashSet<>(keys));
        // The provider object receives the same two components this instance holds, not this
        // instance itself.
        androidx.work.impl.model.i viewModelProviders = new androidx.work.impl.model.i(this.singletonImpl, this.activityRetainedImpl);
        // A new result object is built on each call, and nothing is cached between calls.
        return new androidx.work.impl.model.c(keySet, viewModelProviders, 27);
    }
}
