package kotlin.collections

/**
 *
 * Provides a skeletal implementation of the [MutableSet] interface.
 *
 */
public abstract class g<E> : java.util.AbstractSet<E>(), MutableSet<E> {

    /**
     * size is final, so AbstractSet's methods that read it go through c().
     */
    final override val size: Int
        get() = c()

    /**
     * Returns the size of this set.
     */
    abstract fun c(): Int
}
