/*
 * Turns one upload progress step into a MediaProcessInfo posted to the view model's uploadStatus,
 * carrying a JavaScript call string and the MediaProcessType cast from statusPair.
 * UploadProgressCoroutine only wraps these arguments in a suspend block that calls the extension
 * function.
 */
package `in`.fenteza.android.features.home

import `in`.fenteza.android.utils.MediaProcessInfo
import `in`.fenteza.library.videocompression.data.MediaProcessType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun MainActivityViewModel.uploadProgressCoroutine(progress: Int,
                                                  statusPair: com.bumptech.glide.load.resource.bitmap.v) {
    // Progress is embedded as a quoted string, so progress 42 yields uploadProgress("42"); the
    // cast throws ClassCastException if d_2 holds another type.
    uploadStatus.postValue(MediaProcessInfo(
            "javascript:uploadProgress(\"$progress\");",
            3,
            statusPair.d_2 as MediaProcessType))
}

/**
 * The coroutine block the video uploader launches for each progress step.
 */
class UploadProgressCoroutine(
    private val viewModel: MainActivityViewModel,
    private val progress: Int,
    private val statusPair: com.bumptech.glide.load.resource.bitmap.v,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadProgressCoroutine(progress, statusPair)
    }
}
