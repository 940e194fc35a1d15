/*
 * Takes the current name, or an empty string when nameLiveData holds null, and builds a
 * FetchLocationFlow from it and the repository. It collects that flow, passing each emitted
 * resource through handleResult and writing the outcome to liveData. It suspends, so it must be
 * called from a coroutine.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.name

import androidx.lifecycle.d1
import androidx.lifecycle.o0
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.data.repositories.FetchLocationFlow

internal suspend fun loadName(model: NameViewModel, liveData: o0<Result<*>>) {
    val cachedName = model.nameLiveData.value ?: ""
    val userRepository = model.userRepository
    val fetch = FetchLocationFlow(userRepository.dataSource, null, userRepository, cachedName)
    val flow = kotlinx.coroutines.flow.f(fetch)
    // Maps each emitted resource and publishes the result to liveData
    val collector: suspend (Result<*>) -> Unit = { resource ->
        val result = resource.handleResult(d1(8, model, cachedName))
        liveData.value = result
    }
    com.google.android.gms.common.wrappers.a.i(flow, collector)
}
