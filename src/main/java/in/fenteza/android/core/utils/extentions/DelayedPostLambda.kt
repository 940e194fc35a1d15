/*
 * Suspending block that waits delayMs and then copies source's value at that moment into target.
 */
package `in`.fenteza.android.core.utils.extentions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPostLambda(
    private val delayMs: Long,
    private val target: MediatorLiveData<Any?>,
    private val source: LiveData<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // If the coroutine is cancelled during the wait, delay throws and target is never written.
        delay(delayMs)
        target.value = source.value
    }
}
