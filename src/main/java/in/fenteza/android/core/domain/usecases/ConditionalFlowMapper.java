/*
 * A Flow that, when collected, wraps the downstream collector in a ProcessingFlow built from
 * transform, then collects upstream into that wrapper, so every upstream value passes through it.
 * mode decides which type transform is cast to and which number the ProcessingFlow gets. The
 * fields are fixed at construction, and each collect builds a fresh wrapper.
 */
package in.fenteza.android.core.domain.usecases;

import in.fenteza.android.features.onboarding.domain.interactors.AutosuggestInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.ProIpInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.UserDataInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.UserLookupInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConditionalFlowMapper implements Flow {

    /**
     * Values 0 to 3 select their own case. Any other value, such as 7, takes the default case,
     * casts transform to UserLookupInteractor and passes 4.
     */
    public final int mode;

    public final Flow upstream;

    /**
     * Held as Object, so a type that does not match mode fails with ClassCastException only when
     * collect runs, not at construction.
     */
    public final Object transform;

    public ConditionalFlowMapper(Flow upstream, Object transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;

    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Returned when collection finishes without suspending.
        Object unit = Unit.INSTANCE;
        // The coroutine sentinel that upstream.collect returns when it suspends instead of
        // finishing.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (this.mode) {
            case 0:
                ProcessingFlow usersCollector = new ProcessingFlow(collector, (FetchUsersUseCase) this.transform, 0);
                Object result = this.upstream.collect(usersCollector, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result is replaced by Unit.
                return result == suspended ? result : unit;
            case 1:
                ProcessingFlow autosuggestCollector = new ProcessingFlow(collector, (AutosuggestInteractor) this.transform, 1);
                Object result1 = this.upstream.collect(autosuggestCollector, continuation);
                return result1 == suspended ? result1 : unit;
            case 2:
                ProcessingFlow userDataCollector = new ProcessingFlow(collector, (UserDataInteractor) this.transform, 2);
                Object result2 = this.upstream.collect(userDataCollector, continuation);
                return result2 == suspended ? result2 : unit;
            case 3:
                ProcessingFlow proIpCollector = new ProcessingFlow(collector, (ProIpInteractor) this.transform, 3);
                Object result3 = this.upstream.collect(proIpCollector, continuation);
                return result3 == suspended ? result3 : unit;
            default:
                ProcessingFlow userLookupCollector = new ProcessingFlow(collector, (UserLookupInteractor) this.transform, 4);
                Object result4 = this.upstream.collect(userLookupCollector, continuation);
                return result4 == suspended ? result4 : unit;
        }
    }

}
