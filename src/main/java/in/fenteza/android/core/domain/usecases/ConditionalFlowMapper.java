package in.fenteza.android.core.domain.usecases;

import androidx.core.text.j;

import in.fenteza.android.features.onboarding.domain.interactors.AutosuggestInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.ProIpInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.UserDataInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.UserLookupInteractor;

import kotlin.coroutines.f;
import kotlin.o;

/**
 * One class serves five transform types: mode selects which cast is applied to transform, and the
 * same number is passed on to ProcessingFlow.
 */
public final class ConditionalFlowMapper implements kotlinx.coroutines.flow.d {

    public final int mode;

    public final kotlinx.coroutines.flow.d upstream;

    public final j transform;

    public ConditionalFlowMapper(kotlinx.coroutines.flow.d upstream, j transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;

    }

    @Override
    public Object a(kotlinx.coroutines.flow.e collector, f continuation) {
        Object unit = o.a;
        kotlin.coroutines.intrinsics.a suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED;

        // mode must match the real type of transform; a mismatch throws ClassCastException when
        // the flow is collected. Any value outside 0 to 3, negative included, takes the default
        // branch with mode 4.
        switch (this.mode) {
            case 0:
                ProcessingFlow AUTH = new ProcessingFlow(collector, (FlowUseCase) this.transform, 0);
                Object result = this.upstream.a(AUTH, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result is replaced by o.a.
                return result == suspended ? result : unit;
            case 1:
                ProcessingFlow AUTOSUGGEST = new ProcessingFlow(collector, (AutosuggestInteractor) this.transform, 1);
                Object result1 = this.upstream.a(AUTOSUGGEST, continuation);
                return result1 == suspended ? result1 : unit;
            case 2:
                ProcessingFlow history = new ProcessingFlow(collector, (UserDataInteractor) this.transform, 2);
                Object result2 = this.upstream.a(history, continuation);
                return result2 == suspended ? result2 : unit;
            case 3:
                ProcessingFlow IMAGE = new ProcessingFlow(collector, (ProIpInteractor) this.transform, 3);
                Object result3 = this.upstream.a(IMAGE, continuation);
                return result3 == suspended ? result3 : unit;
            default:
                ProcessingFlow parsedData = new ProcessingFlow(collector, (UserLookupInteractor) this.transform, 4);
                Object result4 = this.upstream.a(parsedData, continuation);
                return result4 == suspended ? result4 : unit;
        }
    }

}
