package `in`.fenteza.android.features.invite.presentation.features

import androidx.lifecycle.n0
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
     * filterLiveData feeds the search filter (handler mode 2). resultLiveData feeds the contact
     * list (handler mode 3).
     */
    val filterLiveData = n0<String>()
    val resultLiveData = n0<Result>()
}
