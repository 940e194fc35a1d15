package `in`.fenteza.android.core.utils.extentions

import androidx.lifecycle.l0
import androidx.lifecycle.n0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Cancels the pending job and, after [delayMillis], copies the current value of [owner] into [store].
 */
class RestartableLaunch(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val store: l0,
    private val owner: n0,
) : (Any?) -> Unit {
    private val delayMillis = 400L

    /**
     * The argument is ignored; the copied value is read from owner when the delay ends.
     */
    override fun invoke(value: Any?) {
        // Cancelling the pending job debounces: calls at 0, 100 and 300 ms copy once, at 700 ms.
        jobRef.element?.cancel()
        jobRef.element =
            scope.launch {
                delay(delayMillis)
                store.j(owner.d())
            }
    }
}
