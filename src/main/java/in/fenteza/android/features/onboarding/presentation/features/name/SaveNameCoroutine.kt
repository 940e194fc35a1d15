package `in`.fenteza.android.features.onboarding.presentation.features.name

import androidx.lifecycle.MutableLiveData
import `in`.fenteza.android.core.domain.utils.Resource

class SaveNameCoroutine(
    private val liveData: MutableLiveData<Resource<Any>>,
    private val model: NameViewModel,
    private val name: String
) {
    suspend fun invoke(resource: Resource<Any>): Unit {
        // Setting value directly needs the main thread; the mapped result carries the name that
        // was sent.
        liveData.value = resource.map { name }
    }
}
