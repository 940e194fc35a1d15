package `in`.fenteza.android.features.upload.data.repositories

import androidx.work.g0
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

internal class UploadFileCoroutine(
    private val dispatcher: CoroutineDispatcher, private val source: UploadRepositoryImpl,
    private val url: String, private val file: File, private val callback: (Long) -> Unit,
) {
    /**
     * Image upload path; uploadImage's progress values are widened to Long for the callback.
     */
    suspend operator fun invoke() = run {
        g0.a(dispatcher)
        source.uploadImage(url, file) { callback(it.toLong()) }
    }
}
