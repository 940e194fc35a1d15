package `in`.fenteza.android.features

// Kinds 0 and 1 report upload progress, any other kind reports processing progress.
class ProgressEmitter(
    private val model: MediaProcessorViewModel,
    private val requestId: String,
    private val type: Int,
) : (Int) -> Unit {

    private fun postProgress(p: Int) {
        when (type) {
            // postValue works off the main thread, but values posted before dispatch are
            // coalesced, so intermediate percentages can be skipped.
            1 -> model.uploadProgressEvents.postValue(Pair(requestId, p))

            0 -> model.uploadProgressEvents.postValue(Pair(requestId, p))

            else -> model.processProgressEvents.postValue(Pair(requestId, p))
        }
    }

    override fun invoke(p1: Int) {
        postProgress(p1)
    }
}
