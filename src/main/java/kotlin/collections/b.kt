/*
 * Base for iterators that compute elements on demand. hasNext may call the subclass step a(),
 * which must set b_2 and leave a at 1 for a value to be reported. next returns b_2 and resets a to
 * 2.
 */
package kotlin.collections

public abstract class b<T> : Iterator<T> {
    @JvmField
    var b_2: T? = null

    // state: 1 = next value ready, 2 = not computed yet, 4 = being computed
    @JvmField
    var a = 2

    abstract fun a()

    override fun hasNext(): Boolean {
        val a1 = a
        require(a1 != 4)
        return when (androidx.camera.camera2.internal.w.g(a1)) {
            0 -> true
            2 -> false
            else -> {
                a = 4
                a()
                a == 1
            }
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        a = 2

        @Suppress("UNCHECKED_CAST")
        return b_2 as T
    }
}
