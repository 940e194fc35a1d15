/*
 * Holds the verification screen's state: isNewUser chooses the branch after verification, and
 * resultLiveData receives the verification result, typed Any, which the fragment uses only as a
 * trigger.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.verification

import androidx.lifecycle.MutableLiveData
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.onboarding.data.repositories.AuthRepository
import `in`.fenteza.android.features.onboarding.domain.interactors.AuthInteractor

class PhoneVerificationViewModel(
    val verifyOtpInteractor: AuthInteractor?,
    val authRepository: AuthRepository
) : BaseViewModel() {
    var isNewUser: Boolean = false
    val resultLiveData = MutableLiveData<Any>()
}
