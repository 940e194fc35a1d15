/*
 * Read-only collection base in which size and emptiness both come from the single abstract count
 * b, while contains scans every element by equality, so lookups take linear time.
 */
package kotlin.collections

abstract class a<out E> : Collection<E> {
    override fun contains(element: @UnsafeVariance E): Boolean = any { it == element }

    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean = elements.all { contains(it) }

    override fun isEmpty(): Boolean = b() == 0
    override val size: Int
        get() = b()

    override fun toString(): String = joinToString(", ", "[", "]") { if (it === this) "(this Collection)" else it.toString() }

    /** Number of elements; backs [size] and [isEmpty]. */
    abstract fun b(): Int
}
