/*
 * Provides shared function objects of class a, each fixed to an integer code in field a that
 * selects what invoke does with its one argument. Codes 20 and 21 route a Koin Module through g to
 * register singleton definitions, while codes 22 to 24 check or convert a value, and every other
 * code returns Unit.
 */
package androidx.datastore.preferences

import androidx.datastore.core.s
import `in`.fenteza.android.AppConfig
import `in`.fenteza.android.AppEnvironment
import `in`.fenteza.android.data.repositories.RemoteRepository
import `in`.fenteza.android.features.invite.data.dtos.InviteFriendsRes
import `in`.fenteza.android.features.onboarding.domain.interactors.SearchQuery
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Several Kotlin lambdas merged into one class; the field a selects which body runs.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RemoveRedundantCallsOfConversionMethods")
class a(@JvmField val a: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Instances exist for codes 0 to 13 and 20 to 29 only; no code from 14 to 19 has one.
     */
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

    override fun invoke(p1: Any?): Any? = when (a) {
        20, 21 -> { g(p1 as Module) }
        // An argument of another type makes the cast throw; otherwise the value is dropped and
        // Unit is returned.
        22 -> { p1 as InviteFriendsRes; Unit }
        23 -> SearchQuery(p1 as String)
        // For example, "abcd" gives true and "abc" gives false.
        24 -> (p1 as String).length == 4
        // The library codes of this group (a.library.kt) are not part of this build.
        else -> Unit
    }
    fun g(m: Module) {
        when (a) {
            // Code 20 registers two singletons, AppEnvironment then AppConfig; every other code,
            // including 21, registers only RemoteRepository.
            20 -> {
                m.single(definition = s.c as Definition<AppEnvironment>)
                m.single(definition = s.d as Definition<AppConfig>)
            }
            else -> m.single(definition = s.e as Definition<RemoteRepository>)
        }
    }
}
