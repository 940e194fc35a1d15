package androidx.datastore.core

/**
 * Tells whether a state is still the very state that was current when collection began. Such a
 * state only counts while it holds neither data nor a final result.
 */
internal class StateMatchFilter(private val initial: State<*>) {
    /**
     * Data and final states never match, so they always pass through.
     */
    fun matches(it: State<*>): Boolean = initial !is Data<*> && initial !is Final<*> && it === initial
}
