package `in`.fenteza.android.features.upload.data.repositories

import androidx.work.g0
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

internal class UploadFileFallbackCoroutine(
    private val dispatcher: CoroutineDispatcher,
    private val source: UploadRepositoryImpl,
    private val url: String, private val file: File, private val callback: (Long) -> Unit
) {
    /**
     * Video upload path; uploadVideo's Int progress is widened to Long for the callback.
     */
    suspend operator fun invoke() = run {
        g0.a(dispatcher)
        source.uploadVideo(url, file) { callback(it.toLong()) }
    }
}
