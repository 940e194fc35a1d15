/*
 * Adapts an Int progress callback to the view model by posting the value paired with name. Kinds 0
 * and 1 go to uploadProgressEvents, and every other kind goes to processProgressEvents.
 */
package `in`.fenteza.android.features

class ProgressListener(
    private val viewModel: MediaProcessorViewModel,
    private val name: String,
    private val kind: Int
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        postProgress(progress)
    }

    fun postProgress(progress: Int) {
        when (kind) {
            0, 1 -> viewModel.uploadProgressEvents.postValue(Pair(name, progress))
            else -> viewModel.processProgressEvents.postValue(Pair(name, progress))
        }
    }
}
