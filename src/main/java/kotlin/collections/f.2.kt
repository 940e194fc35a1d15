package kotlin.collections

abstract class f<E> : java.util.AbstractSet<E>(), MutableSet<E> {
    /** Number of elements; backs [size]. */
    abstract fun b(): Int

    /**
     * AbstractSet's equals compares sizes, so b() must match the iterator's element count.
     */
    override val size: Int get() = b()
}
