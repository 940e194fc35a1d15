/*
 * Observer callback that recomputes the target whenever either source emits. It ignores the
 * emitted value and passes both sources' current values to a shared combiner.
 */
package `in`.fenteza.android.core.utils.extentions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import `in`.fenteza.android.di.AppServiceDefinitions
import `in`.fenteza.android.features.sell.presentation.SellLiveData

class CombineLiveDataLambda(
    private val target: MediatorLiveData<Any?>,
    first: SellLiveData,
    second: SellLiveData,
    // Tells the two source observers apart; both recompute the same value.
    private val variant: Int
) : (Any?) -> Unit {
    /**
     * The combiner is read once, when the instance is constructed.
     */
    private val combine: (Any?, Any?) -> Any? = AppServiceDefinitions.liveDataCombiner
    /**
     * The sources are widened to LiveData<*>, and only their current value is read.
     */
    private val first: LiveData<*> = first
    private val second: LiveData<*> = second

    override fun invoke(p1: Any?) = update()

    private fun update() {
        // This is a synchronous value assignment, so it must run on the main thread.
        target.value = combine(first.value, second.value)
    }
}
