/*
 * Adapts a plain integer progress callback into posts on the view model's progress streams. Each
 * value is tagged with the fixed request id so the dispatcher finds the right request.
 */
package `in`.fenteza.android.features

// Kinds 0 and 1 report upload progress, any other kind reports processing progress.
class ProgressEmitter(
    private val model: MediaProcessorViewModel,
    private val requestId: String,
    private val type: Int,
) : (Int) -> Unit {

    private fun postProgress(progress: Int) {
        when (type) {
            // postValue lets this run on a worker thread; the main thread receives only the latest
            // value when several posts are pending.
            1 -> model.uploadProgressEvents.postValue(Pair(requestId, progress))

            0 -> model.uploadProgressEvents.postValue(Pair(requestId, progress))

            else -> model.processProgressEvents.postValue(Pair(requestId, progress))
        }
    }

    override fun invoke(progress: Int) {
        postProgress(progress)
    }
}
