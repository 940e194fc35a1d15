package `in`.fenteza.android.features.invite.data.repositories

import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only ever emits LoadingState(true). Whatever hides the loader has to emit the false state.
 */
class InviteSuccessLambda {
    suspend operator fun invoke(collector: FlowCollector<Result>) {
        collector.emit(LoadingState(true))
    }
}
