package `in`.fenteza.android.features.verification.presentation.request

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.upload.domain.UploadRepository
import `in`.fenteza.android.features.verification.data.service.AccountVerificationService
import `in`.fenteza.android.features.verification.domain.types.VerificationImageType
import `in`.fenteza.android.features.verification.domain.vo.UnblockRequestDetails

@HiltViewModel
class UnblockRequestViewModel @Inject constructor(
    private val mAccountVerificationService: AccountVerificationService,
    private val mUploadRepository: UploadRepository,
    private val application: Application
) : ViewModel() {

    /**
     * Stays null until RemoteUrlHandler stores the url for that side, and is sent as-is on submit.
     */
    var frontImageUrl: String? = null
    var backImageUrl: String? = null

    val uploadRequestLiveData = MutableLiveData<Resource<Boolean?>>()
    /**
     * Latest upload progress per image type; the fragment keeps the loading dialog up while it is
     * below 100.
     */
    val statusLiveData = MutableLiveData<Pair<VerificationImageType, Int>>()

    /**
     * The two handlers differ only by argument order: (viewModel, image) reports progress and
     * (image, viewModel) stores the remote url.
     */
    fun uploadImage(fileName: String, uri: Uri?, image: VerificationImageType) =
        liveData(viewModelScope.coroutineContext) {
            emit(
                mUploadRepository.upload(
                    fileName,
                    uri,
                    RemoteUrlHandler(this@UnblockRequestViewModel, image),
                    RemoteUrlHandler(image, this@UnblockRequestViewModel)
                )
            )
        }

    /**
     * Re-emits every value of the service flow to whoever observes the returned LiveData.
     */
    fun submitRequest(request: UnblockRequestDetails, phoneNumber: PhoneNumber, name: String) =
        liveData {
            mAccountVerificationService.submitUnblockRequest(request, phoneNumber, name)
                .collect { emit(it) }
        }

}
