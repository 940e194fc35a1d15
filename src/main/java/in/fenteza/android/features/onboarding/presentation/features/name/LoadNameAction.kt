package `in`.fenteza.android.features.onboarding.presentation.features.name

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.data.repositories.CheckNameFlow
import `in`.fenteza.android.features.onboarding.data.repositories.EmitTrueFlow

// Sends the entered name (or an empty one) to the repository and collects every result into [result].
internal fun loadNameAction(viewModel: NameViewModel, result: MutableLiveData<Any?>): suspend CoroutineScope.() -> Unit = {
    val name = viewModel.name.value
    val userName = name ?: ""
    val repository = viewModel.mUserRepository
    val dispatcher = repository.dispatcher
    val nameFlow = flow<Result<Unit>>(CheckNameFlow(dispatcher, repository, userName)).flowOn(dispatcher)
    val loadingFlow = nameFlow.onStart(EmitTrueFlow())
    val errorFlow = loadingFlow.catch(ErrorMapper(14, null))
    val resultFlow = errorFlow.onCompletion(DelayedEmitLambda(14, null))
    resultFlow.collect { saveNameAction(result, viewModel, userName)(it) }
}
