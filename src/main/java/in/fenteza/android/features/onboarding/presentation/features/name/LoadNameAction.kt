package `in`.fenteza.android.features.onboarding.presentation.features.name

import androidx.lifecycle.n0
import kotlinx.coroutines.flow.j
import kotlinx.coroutines.flow.l
import kotlinx.coroutines.flow.n
import kotlinx.coroutines.w
import `in`.fenteza.android.core.data.repositories.FlowCompletionMapper
import `in`.fenteza.android.core.data.repositories.FlowErrorMapper
import `in`.fenteza.android.features.onboarding.data.repositories.CheckNameFlow
import `in`.fenteza.android.features.onboarding.data.repositories.EmitLoadingFlow

// Sends the entered name (or an empty one) to the repository and collects every result into [result].
internal fun loadNameAction(viewModel: NameViewModel, result: n0): suspend w.() -> Unit = {
    val name = viewModel.name.d() as String?
    val userName = name ?: ""
    val repository = viewModel.mUserRepository
    val dispatcher = repository.ioDispatcher
    val nameFlow = io.sentry.transport.b.Q(
        kotlinx.coroutines.flow.f(CheckNameFlow(dispatcher, null, repository, userName)),
        dispatcher,
    )
    val loadingFlow = l(EmitLoadingFlow(null), nameFlow)
    val errorFlow = n(loadingFlow, FlowErrorMapper(14, null))
    val resultFlow = j(errorFlow, FlowCompletionMapper(14, null))
    io.sentry.transport.b.r(resultFlow, saveNameAction(result, viewModel, userName))
}
