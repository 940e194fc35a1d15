package androidx.navigation

import kotlin.jvm.internal.Lambda

/**
 * Merged lambda; [a] selects which body runs. Both bodies accept a destination
 * whose id is not a key of the controller's map.
 */
class v(navController: NavController, selector: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val a: Int = selector

    @JvmField
    val b_2: NavController = navController

    /**
     * True only when the destination's h is not a key of b_2.k; both selector branches run this
     * same test.
     */
    fun a(destination: NavDestination): Boolean {
        return when (a) {
            0 -> !b_2.k.containsKey(destination.h)
            else -> !b_2.k.containsKey(destination.h)
        }
    }

    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> a(o as NavDestination)
            else -> a(o as NavDestination)
        }
    }
}
