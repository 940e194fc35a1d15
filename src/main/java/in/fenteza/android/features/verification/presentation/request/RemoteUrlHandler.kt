/*
 * Adapts upload callbacks onto UnblockRequestViewModel, with its role chosen by which constructor
 * overload was used. Mode 0 posts (image type, progress) to statusLiveData. Mode 1 stores the
 * uploaded image's remote url in the matching front or back field.
 */
package `in`.fenteza.android.features.verification.presentation.request

import `in`.fenteza.android.features.verification.domain.types.VerificationImageType

internal class RemoteUrlHandler : (Any?) -> Unit {
    private val mode: Int
    private val imageType: VerificationImageType
    private val viewModel: UnblockRequestViewModel

    // Reports upload progress of the image
    constructor(viewModel: UnblockRequestViewModel, imageType: VerificationImageType) {
        this.mode = 0
        this.viewModel = viewModel
        this.imageType = imageType
    }

    // Stores the remote url of the uploaded image
    constructor(imageType: VerificationImageType, viewModel: UnblockRequestViewModel) {
        this.mode = 1
        this.imageType = imageType
        this.viewModel = viewModel
    }

    override fun invoke(value: Any?) {
        when (this.mode) {
            0 -> {
                val progress = (value as Number).toInt()
                // Setting value must happen on the main thread. The fragment's observer turns this
                // pair into showing or hiding the loading dialog.
                this.viewModel.statusLiveData.value = Pair(this.imageType, progress)
            }
            else -> {
                val remoteUrl = value as String
                // Only ID_FRONT and ID_BACK store anything; since this when is a statement, any
                // other type is silently ignored.
                when (this.imageType) {
                    VerificationImageType.ID_FRONT -> this.viewModel.frontImageUrl = remoteUrl
                    VerificationImageType.ID_BACK -> this.viewModel.backImageUrl = remoteUrl
                }
            }
        }
    }

}
