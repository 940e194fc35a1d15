package `in`.fenteza.android.features.invite.presentation.features

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.invite.data.repositories.ContactReader
import `in`.fenteza.android.features.invite.data.repositories.InviteRepository
import javax.inject.Inject

@HiltViewModel
class InviteViewModel @Inject constructor(
    val phoneRepository: ContactReader,
    val userRepository: InviteRepository,
) : BaseViewModel() {
    /**
     * searchQuery holds the search text, bound both ways to the search input, and feeds the search
     * filter (handler mode 2). resultLiveData feeds the contact list (handler mode 3).
     */
    val searchQuery = MutableLiveData<String>()
    val resultLiveData = MutableLiveData<Result<*>>()
}
