/*
 * Wraps an observer as a plain function that passes a value on only while the SingleLiveEvent
 * reports nothing pending.
 */
package `in`.fenteza.android.features.sell.presentation

import androidx.lifecycle.Observer

internal class ObserverDispatcher<T>(
    private val state: SingleLiveEvent<T>,
    private val observer: Observer<in T>,
) : (T) -> Unit {
    override fun invoke(result: T) = notifyIfActive(result)

    private fun notifyIfActive(result: T) {
        // When isPending is true this call drops the value rather than queueing it.
        if (!state.isPending) observer.onChanged(result)
    }
}
