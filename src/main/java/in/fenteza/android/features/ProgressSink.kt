/*
 * Builds a callback that posts (requestId, value) pairs: sink types 0 and 1 go to upload progress,
 * and any other type goes to processing progress.
 */
package `in`.fenteza.android.features

internal fun MediaProcessorViewModel.progressSink(requestId: String, sinkType: Int): (Int) -> Unit = {
    when (sinkType) {
        0, 1 -> uploadProgressEvents.postValue(requestId to it)
        else -> processProgressEvents.postValue(requestId to it)
    }
}
