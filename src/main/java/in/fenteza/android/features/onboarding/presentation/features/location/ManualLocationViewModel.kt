package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.datastore.core.r
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.onboarding.domain.interactors.AutosuggestInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.SearchQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManualLocationViewModel(
    val interactor: AutosuggestInteractor
) : BaseViewModel() {

    // The place search text and the pincode text, both two-way bound.
    val pincodeErrorState = MutableLiveData<String?>()
    val pincodeInputState = MutableLiveData<String?>()

    /**
     * A pincode of six digits clears the error on pincodeInput, as "560001" does; a shorter one,
     * such as "12", sets it.
     */
    val pincodeErrorLive = pincodeInputState.map {

        it?.takeIf {
            it.trim().length != 6
        }?.let { "" }
    }

    /**
     * The suggestions for the place search text, as the autosuggest search delivers them.
     */
    val result: LiveData<Any?> = MediatorLiveData<String?>().apply {

        // Each change cancels the pending relay of the previous value
        var job: Job? = null

        // Each new value cancels the previous relay job before launching the next one, so only the
        // latest value is set.
        addSource(pincodeErrorState) { input ->
            job?.cancel()
            job = viewModelScope.launch {
                value = input
            }
        }
    }.map {
        // Input is trimmed before lookup, so " Pune " becomes "Pune".
        SearchQuery(it?.trim() ?: "")
    }.switchMap {
        // switchMap drops the previous search whenever new text arrives.
        @Suppress("UNCHECKED_CAST")
        r(this, 13)(it) as LiveData<Any?>
    }
}
