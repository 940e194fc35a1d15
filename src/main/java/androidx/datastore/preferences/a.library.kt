// Library codes of the merged lambda class androidx.datastore.preferences.a: DataStore preferences
// printing, navigation options and graph walks, SQLite callbacks and kotlin-reflect class mapping,
// under R8 names. No code of this app builds them, so they stay out of the build (README); a.kt holds
// the codes the app builds.
package androidx.datastore.preferences

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.x0
import androidx.navigation.NavController
import androidx.navigation.b1
import androidx.navigation.d
import androidx.navigation.g0
import androidx.navigation.j0
import androidx.navigation.p0
import `in`.fenteza.android.R
import `in`.fenteza.android.sherlock.data.mappers.ResultMappers
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.m1

// Several Kotlin lambdas merged into one class; the field a selects which body runs.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RemoveRedundantCallsOfConversionMethods")
class a(@JvmField val a: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each branch casts p1 to the type its code expects, so passing any other type throws
     * ClassCastException; codes 14 to 19 have branches but no shared instance above.
     */
    override fun invoke(p1: Any?): Any? = when (a) {
        0 -> kotlin.collections.s.a
        // A key named "x" with value 3 gives "  x = 3".
        1 -> { val e = p1 as Map.Entry<*, *>; "  " + (e.key as Preferences.Key<*>).name + " = " + e.value }
        2 -> x0()
        3, 4 -> a(p1 as Context)
        5 -> { val b = p1 as d; b.a = 0; b.b = 0; Unit }
        6 -> { val b = p1 as b1; b.a = true; Unit }
        7, 8, 9, 10 -> b(p1 as g0)
        // Yields null when the parent is not a View, which ends a walk up the hierarchy.
        11 -> (p1 as View).parent as? View
        // The tag may hold the controller directly or behind a WeakReference; a cleared reference
        // or any other tag yields null.
        12 -> (p1 as View).getTag(R.id.nav_controller_view_tag).let { t -> if (t is WeakReference<*>) t.get() as NavController? else t as? NavController }
        13 -> { val p = p1 as p0; p.b = true; Unit }
        14 -> (p1 as androidx.sqlite.db.b).p()
        15 -> (p1 as androidx.sqlite.db.b).W()
        16 -> (p1 as androidx.sqlite.db.b).M()
        17 -> { p1 as androidx.sqlite.db.b; null }
        18 -> (p1 as androidx.sqlite.db.h).m0()
        19 -> (p1 as androidx.sqlite.db.h).z()
        25, 27 -> f(p1 as Class<*>)
        26 -> java.util.concurrent.ConcurrentHashMap<Any, Any>()
        28 -> kotlin.reflect.jvm.internal.b0(p1 as Class<*>)
        else -> kotlin.reflect.jvm.internal.t0(p1 as Class<*>)
    }
    /**
     * Unwraps one layer only; a non-wrapper returns null so a repeated walk stops.
     */
    fun a(ctx: Context): Context? = if (ctx is ContextWrapper) ctx.baseContext else null
    fun b(dest: g0): g0? = when (a) {
        // Parent graph only when this destination is its start destination.
        7, 8 -> { val parent = dest.b_2; if (parent != null && parent.h0 == dest.h) parent else null }
        9 -> dest.b_2
        else -> (dest as? j0)?.let { graph -> graph.v(graph.h0, true) }
    }
    fun f(c: Class<*>): m1 = when (a) {
        // Code 25 passes false and code 27 passes true; the class is mapped the same way
        // otherwise.
        25 -> ResultMappers.mapKClass(kotlin.reflect.jvm.internal.b.a(c), false)
        else -> ResultMappers.mapKClass(kotlin.reflect.jvm.internal.b.a(c), true)
    }
}
