package kotlin.collections

abstract class e<E> : java.util.AbstractList<E>(), MutableList<E> {
    /** Number of elements; backs [size]. */
    abstract fun b(): Int

    /** Removes and returns the element at [index]. */
    abstract fun c(index: Int): E

    override val size: Int get() = b()

    /**
     * Removal is wholly delegated to c, which must also shift any later elements.
     */
    override fun removeAt(index: Int): E {
        return c(index)
    }
}
