/*
 * Copies the signed in user's fields into public properties and turns repository flows into
 * LiveData for the bottom sheet. Both request methods build a new LiveData on each call, and its
 * block collects the flow only while the LiveData has an active observer.
 */
package `in`.fenteza.android.features.verification.presentation.verify

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.core.data.services.UserService
import `in`.fenteza.android.core.domain.entities.User
import `in`.fenteza.android.core.domain.services.CredentialsSink
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.core.remoteconfig.RemoteConfigManager
import `in`.fenteza.android.features.verification.data.service.VerificationRepository
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * [SocialMediaVerificationViewModel] loads the current user's details on creation and
 * exposes the social media verification requests as live data.
 * */
class SocialMediaVerificationViewModel constructor(
	private val mUserService: CredentialsSink,
	private val mAccountVerificationService: VerificationRepository,
	val mRemoteConfig: RemoteConfigManager
) : BaseViewModel() {
	/**
	 * These three stay null until the first SuccessState arrives and are overwritten by each later
	 * one.
	 */
	var timestamp: String? = null
	var phoneNumber: PhoneNumber? = null
	var name: String? = null

	init {
		// The cast throws ClassCastException if the injected sink is not a UserService;
		// LoadingState values are ignored.
		viewModelScope.launch {
			(mUserService as UserService).observeUser().collect { result ->
				when(result) {
					is LoadingState -> {}
					is SuccessState -> {
						name = (result.data as User).name
						phoneNumber = (result.data as User).phone
						timestamp = (result.data as User).updatedAt
					}
					is ApiError -> logcat(LogPriority.ERROR) { result.cause.asLog() }
				}
			}
		}
	}

	/**
	 * Passing viewModelScope's context makes the collection a child of the view model's job, so it
	 * also stops when the view model is cleared.
	 */
	fun getVerificationStatus() = liveData(viewModelScope.coroutineContext) {
		mAccountVerificationService.getVerificationStatus().collect { emit(it) }
	}

	/**
	 * Each call starts a separate request for the given token once observed.
	 */
	fun verifySocialMedia(type: SocialMedia, token: String) = liveData {
		mAccountVerificationService.verifySocialMedia(type, token).collect { emit(it) }
	}
}
