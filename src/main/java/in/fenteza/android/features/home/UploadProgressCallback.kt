/*
 * Builds a javascript:uploadProgress call from the progress value fixed at construction and passes
 * it, tagged 3 with the data's compression type, to viewModel.state.j.
 */
package `in`.fenteza.android.features.home

import com.bumptech.glide.load.resource.bitmap.x
import `in`.fenteza.android.utils.CompressionTask
import `in`.fenteza.library.videocompression.data.CompressionType
import kotlinx.coroutines.CoroutineScope

class UploadProgressCallback(
    private val viewModel: MainActivityViewModel,
    private val progress: Int,
    private val data: x
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.j(
            CompressionTask(
                "javascript:uploadProgress(\"$progress\");",
                3, data.b_2 as CompressionType
            )
        )
    }
}
