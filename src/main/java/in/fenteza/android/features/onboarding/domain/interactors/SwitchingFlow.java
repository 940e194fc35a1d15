package in.fenteza.android.features.onboarding.domain.interactors;

/**
 * mode decides the casts in a. Mode 0 needs an AutosuggestInteractor and a SearchQuery; any other
 * mode needs an OnboardingOtpInteractor and an OtpVerification. A mismatch throws
 * ClassCastException on collection, not at construction.
 */
public final class SwitchingFlow implements kotlinx.coroutines.flow.d {

    // 0: autosuggest search, otherwise: OTP verification
    public final int mode;

    public final kotlinx.coroutines.flow.d upstream;

    public final androidx.core.text.j transformer;

    public final Object argument;

    public SwitchingFlow(kotlinx.coroutines.flow.d upstream, androidx.core.text.j transformer, Object argument, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transformer = transformer;
        this.argument = argument;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.e collector, kotlin.coroutines.f continuation) {
        Object unit = kotlin.o.a;
        kotlin.coroutines.intrinsics.a suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED;
        int mode = this.mode;
        kotlinx.coroutines.flow.d upstream = this.upstream;
        switch (mode) {
            case 0:
                Object searchResult = upstream.a(new TransformFlow(collector, (AutosuggestInteractor) transformer, (SearchQuery) argument, 0), continuation);
                // The suspension marker must be returned unchanged so the caller suspends too.
                // Otherwise completion falls through to returning unit.
                if (searchResult == suspended) {
                    return searchResult;
                }
                break;
            default:
                Object otpResult = upstream.a(new TransformFlow(collector, (OnboardingOtpInteractor) transformer, (OtpVerification) argument, 1), continuation);
                if (otpResult == suspended) {
                    return otpResult;
                }
                break;
        }
        return unit;
    }
}
