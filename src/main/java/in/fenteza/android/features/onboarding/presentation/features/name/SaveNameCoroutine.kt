/*
 * Replaces each repository result's payload with the submitted name and publishes it on the shared
 * LiveData.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.name

import androidx.lifecycle.MutableLiveData
import `in`.fenteza.android.core.domain.utils.Result

class SaveNameCoroutine(
    private val liveData: MutableLiveData<Result<Any>>,
    private val model: NameViewModel,
    private val name: String
) {
    suspend fun invoke(resource: Result<Any>): Unit {
        // Assigning value this way must happen on the main thread.
        liveData.value = resource.map { name } as Result<Any>
    }
}
