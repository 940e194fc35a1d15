/*
 * Debounces updates: each call cancels the job held in the shared jobRef and launches a new
 * delayed copy from source to target. With 300 ms and calls at 0 and 100 ms, only one write
 * happens, at 400 ms.
 */
package `in`.fenteza.android.core.utils.extentions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RestartDelayedJobLambda(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val delayMs: Long,
    private val target: MediatorLiveData<Any?>,
    private val source: MutableLiveData<Any?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The reference is shared across calls and holds null before the first launch.
        jobRef.element?.cancel()
        jobRef.element = scope.launch {
            DelayedPostLambda(delayMs, target, source)(this)
        }
    }
}
