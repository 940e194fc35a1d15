package in.fenteza.android.features.onboarding.domain.interactors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * mode decides the casts in collect. Mode 0 needs an AutosuggestInteractor and a SearchQuery; any
 * other mode needs an OnboardingOtpInteractor and an OtpVerification. A mismatch throws
 * ClassCastException on collection, not at construction.
 */
public final class SwitchingFlow implements Flow {

    // 0: autosuggest search, otherwise: OTP verification
    public final int mode;

    public final Flow upstream;

    public final Object transformer;

    public final Object argument;

    public SwitchingFlow(Flow upstream, Object transformer, Object argument, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transformer = transformer;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int mode = this.mode;
        Flow upstream = this.upstream;
        switch (mode) {
            case 0:
                Object searchResult = upstream.collect(new TransformFlow(collector, (AutosuggestInteractor) transformer, (SearchQuery) argument, 0), continuation);
                // The suspension marker must be returned unchanged so the caller suspends too.
                // Otherwise completion falls through to returning unit.
                if (searchResult == suspended) {
                    return searchResult;
                }
                break;
            default:
                Object otpResult = upstream.collect(new TransformFlow(collector, (OnboardingOtpInteractor) transformer, (OtpVerification) argument, 1), continuation);
                if (otpResult == suspended) {
                    return otpResult;
                }
                break;
        }
        return unit;
    }
}
