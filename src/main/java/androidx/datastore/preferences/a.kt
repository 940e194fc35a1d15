package androidx.datastore.preferences

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.datastore.core.s
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.x0
import androidx.navigation.NavController
import androidx.navigation.b1
import androidx.navigation.d
import androidx.navigation.g0
import androidx.navigation.j0
import androidx.navigation.p0
import `in`.fenteza.android.AppConfig
import `in`.fenteza.android.AppEnvironment
import `in`.fenteza.android.R
import `in`.fenteza.android.data.repositories.RemoteRepository
import `in`.fenteza.android.features.invite.data.dtos.InviteFriendsRes
import `in`.fenteza.android.features.onboarding.domain.interactors.SearchQuery
import `in`.fenteza.android.sherlock.data.mappers.ResultMappers
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.m1

// Several Kotlin lambdas merged into one class; the field a selects which body runs.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RemoveRedundantCallsOfConversionMethods")
class a(@JvmField val a: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField val b_2 = a(0)
        @JvmField val c = a(1)
        @JvmField val d = a(2)
        @JvmField val e = a(3)
        @JvmField val f = a(4)
        @JvmField val g = a(5)
        @JvmField val h = a(6)
        @JvmField val X = a(7)
        @JvmField val Y = a(8)
        @JvmField val Z = a(9)
        @JvmField val h0 = a(10)
        @JvmField val i0 = a(11)
        @JvmField val j0 = a(12)
        @JvmField val k0 = a(13)
        /**
         * Codes jump from 13 to 20 here, so 14 to 19 need their own instances.
         */
        @JvmField val l0 = a(20)
        @JvmField val m0 = a(21)
        @JvmField val n0 = a(22)
        @JvmField val o0 = a(23)
        @JvmField val p0 = a(24)
        @JvmField val q0 = a(25)
        @JvmField val r0 = a(26)
        @JvmField val s0 = a(27)
        @JvmField val t0 = a(28)
        @JvmField val u0 = a(29)
    }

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
        20, 21 -> { g(p1 as org.koin.core.module.a) }
        22 -> { p1 as InviteFriendsRes; Unit }
        23 -> SearchQuery(p1 as String)
        // Counts UTF-16 units, so "abcd" is true and "abc" is false.
        24 -> (p1 as String).length == 4
        25, 27 -> f(p1 as Class<*>)
        26 -> java.util.concurrent.ConcurrentHashMap<Any, Any>()
        28 -> kotlin.reflect.jvm.internal.b0(p1 as Class<*>)
        else -> kotlin.reflect.jvm.internal.t0(p1 as Class<*>)
    }
    /**
     * Unwraps one layer only; a non-wrapper returns null so a repeated walk stops.
     */
    fun a(ctx: Context): Context? = if (ctx is ContextWrapper) ctx.baseContext else null
    fun g(m: org.koin.core.module.a) {
        when (a) {
            20 -> {
                // Code 20 registers two definitions, code 21 registers one.
                org.koin.core.scope.b.a(m.a, org.koin.core.definition.a(m.a, AppEnvironment::class, s.c, m.a()))
                org.koin.core.scope.b.a(m.a, org.koin.core.definition.a(m.a, AppConfig::class, s.d, m.a()))
            }
            else -> org.koin.core.scope.b.a(m.a, org.koin.core.definition.a(m.a, RemoteRepository::class, s.e, m.a()))
        }
    }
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
