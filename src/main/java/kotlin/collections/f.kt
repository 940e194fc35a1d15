package kotlin.collections

/**
 *
 * Provides a skeletal implementation of the [MutableList] interface.
 *
 */
public abstract class f<E> : java.util.AbstractList<E>(), MutableList<E> {

    /**
     * removeAt is final and forwards to e(), so subclasses implement e().
     */
    final override fun removeAt(index: Int): E = e(index)

    /**
     * Removes an element at the specified [index] from this list.
     */
    abstract fun e(index: Int): E

    /**
     * size is final and always comes from c().
     */
    final override val size: Int
        get() = c()

    /**
     * Returns the size of this list.
     */
    abstract fun c(): Int
}
