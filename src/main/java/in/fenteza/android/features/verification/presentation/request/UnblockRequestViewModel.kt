/*
 * Holds the unblock request form's state and runs its uploads and submission. uploadImage wraps
 * one repository upload in a LiveData that emits a single Result. During that upload,
 * RemoteUrlHandler callbacks feed progress into statusLiveData and remote urls into frontImageUrl
 * and backImageUrl. submitRequest turns the repository's flow into LiveData.
 */
package `in`.fenteza.android.features.verification.presentation.request

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.upload.domain.UploadRepository
import `in`.fenteza.android.features.verification.data.service.VerificationRepository
import `in`.fenteza.android.features.verification.domain.types.VerificationImageType
import `in`.fenteza.android.features.verification.domain.vo.IDCard

@HiltViewModel
class UnblockRequestViewModel @Inject constructor(
    private val mAccountVerificationService: VerificationRepository,
    private val mUploadRepository: UploadRepository,
    private val application: Application
) : ViewModel() {

    /**
     * Null until the matching upload reports its remote url; a later upload of the same side
     * overwrites it.
     */
    var frontImageUrl: String? = null
    var backImageUrl: String? = null

    val uploadRequestLiveData = MutableLiveData<Result<Boolean?>>()

    /**
     * The tehsil typed in the form, bound both ways to its input; null until something is typed.
     */
    val idNumber = MutableLiveData<String>()
    /**
     * Latest upload progress as (image type, percent), shared by both images.
     */
    val statusLiveData = MutableLiveData<Pair<VerificationImageType, Int>>()

    /**
     * The two handlers differ only by argument order: (viewModel, image) reports progress and
     * (image, viewModel) stores the remote url. A failed upload is emitted as a ClientError.
     */
    fun uploadImage(fileName: String, uri: Uri?, image: VerificationImageType) =
        liveData<Result<String>>(viewModelScope.coroutineContext) {
            // The block runs once observed and emits once: the url the repository returns wrapped
            // in SuccessState, or a ClientError carrying the message for any Exception.
            emit(
                try {
                    SuccessState(
                        mUploadRepository.upload(
                            fileName,
                            uri,
                            RemoteUrlHandler(this@UnblockRequestViewModel, image),
                            RemoteUrlHandler(image, this@UnblockRequestViewModel)
                        )
                    )
                } catch (e: Exception) {
                    ClientError(e.localizedMessage, e)
                }
            )
        }

    fun submitRequest(request: IDCard, phoneNumber: PhoneNumber, name: String) =
        liveData {
            // Each value from the repository's flow is re-emitted in order while the LiveData is
            // active.
            mAccountVerificationService.submitUnblockRequest(request, phoneNumber, name)
                .collect { emit(it) }
        }

}
