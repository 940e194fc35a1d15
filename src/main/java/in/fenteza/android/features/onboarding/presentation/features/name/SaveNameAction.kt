package `in`.fenteza.android.features.onboarding.presentation.features.name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.a1
import `in`.fenteza.android.core.domain.utils.Result

// Maps each emitted result together with the entered name and publishes it to [result].
internal fun saveNameAction(result: MutableLiveData<Any?>, viewModel: NameViewModel, userName: String): suspend (Result<*>) -> Unit = { state ->
    val mapped = state.map(a1(9, viewModel, userName))
    result.value = mapped
}
