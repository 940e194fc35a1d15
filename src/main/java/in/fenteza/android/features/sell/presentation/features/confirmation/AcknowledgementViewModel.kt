/*
 * Publishes the current user's name as LiveData by collecting the user stream in viewModelScope
 * from construction until the ViewModel is cleared. Only success states post a name; error and
 * loading states leave userState unchanged.
 */
package `in`.fenteza.android.features.sell.presentation.features.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.core.domain.entities.User
import `in`.fenteza.android.core.data.services.UserService
import `in`.fenteza.android.core.domain.services.CredentialsSink
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AcknowledgementViewModel(private val mUserService: CredentialsSink): ViewModel() {

    /**
     * Holds no value until the first success state arrives.
     */
    val userState = MutableLiveData<String>()

   init {
       viewModelScope.launch {
           load()
       }
    }

    /**
     * The injected CredentialsSink is cast to UserService, so any other implementation throws
     * ClassCastException inside the launched coroutine.
     */
    private suspend fun load() {
        (mUserService as UserService).observeUser().collectLatest { user ->
            when (user) {
                is SuccessState<*> -> {
                    // postValue works from any thread; several posts before the main thread runs
                    // deliver only the last name.
                    userState.postValue((user.data as User).name)
                }
                is ApiError<*> -> {

                }
                is LoadingState<*> -> {

                }
            }
        }
    }

}
