package kotlin.collections

/**
 * Provides a skeletal implementation of the read-only [Collection] interface.
 *
 * The minimum implementation of a derived class includes implementation of the following members:
 * - [iterator]
 * - [c], which gives the [size]
 */
public abstract class a<out E> : Collection<E> {

    /**
     * Returns `true` if this collection contains the specified [element].
     */
    override fun contains(element: @UnsafeVariance E): Boolean = any { it == element }

    /**
     * size is final, so subclasses give the count through c() instead of overriding size.
     */
    final override val size: Int
        get() = c()

    /**
     * Returns the number of elements in this collection.
     */
    public abstract fun c(): Int

    /**
     * This goes through size and therefore c().
     */
    override fun isEmpty(): Boolean = this.size == 0

    /**
     * Checks if all elements of the specified collection are contained in this collection.
     */
    final override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean = elements.all { contains(it) }

    /**
     * These overloads back the Java Collection.toArray calls.
     */
    open fun toArray(): Array<Any?> = kotlin.jvm.internal.collectionToArray(this)

    /**
     * The array's element type T is not checked by this cast.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> toArray(array: Array<T>): Array<T> =
        kotlin.jvm.internal.collectionToArray(this, array as Array<Any?>) as Array<T>

    /**
     * Returns a string representation of the object.
     */
    final override fun toString(): String = joinToString(", ", "[", "]") { if (it === this) "(this Collection)" else it.toString() }
}
