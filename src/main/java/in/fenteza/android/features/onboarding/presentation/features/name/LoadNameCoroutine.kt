/*
 * Sends the name held in the view model to the user repository's updateName flow and passes each
 * emitted result to SaveNameCoroutine.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.name

import androidx.lifecycle.MutableLiveData
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.collectLatest

class LoadNameCoroutine(
    private val model: NameViewModel,
    private val liveData: MutableLiveData<Result<Any>>
) {
    suspend fun invoke(): Unit {
        // A null name is sent as an empty string.
        val name = model.nameLiveData.value ?: ""
        val userRepository = model.mUserRepository
        userRepository.updateName(name).collectLatest { resource ->
            SaveNameCoroutine(liveData, model, name).invoke(resource)
        }
    }
}
