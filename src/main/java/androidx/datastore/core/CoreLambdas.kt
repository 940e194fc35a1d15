/*
 * Builds objects for a dependency scope through one shared two-argument lambda class: each
 * instance fixes caseIndex, and invoke switches on it. Cases 1 to 3 read their dependencies from a
 * Koin Scope passed as the first argument, and every other index returns the first argument
 * unchanged.
 */
package androidx.datastore.core

import android.content.Context
import com.google.firebase.storage.FirebaseStorage
import `in`.fenteza.android.AppConfig
import `in`.fenteza.android.AppEnvironment
import `in`.fenteza.android.data.remote.RetrofitHolder
import `in`.fenteza.android.data.remote.apis.UserApiService
import `in`.fenteza.android.data.repositories.RemoteRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/** Several small two-argument lambdas in one class; [caseIndex] picks the one that runs. */
class s(@JvmField val caseIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Indexes 0 and 4 to 12 all reach the else branch, so despite their names these instances
     * simply return their first argument.
     */
    companion object {
        @JvmField
        val CANCEL_HANDLER = s(0)

        @JvmField
        val c = s(1)

        @JvmField
        val d = s(2)

        @JvmField
        val e = s(3)

        @JvmField
        val CONTEXT_STRING_ACCUMULATOR = s(4)

        @JvmField
        val CONTEXT_COMBINER = s(5)

        @JvmField
        val DESCRIPTOR_COMPARATOR = s(6)

        @JvmField
        val CONTEXT_MERGER = s(7)

        @JvmField
        val BOOLEAN_PASSTHROUGH = s(8)

        @JvmField
        val INT_INCREMENT = s(9)

        @JvmField
        val IDENTITY = s(10)

        @JvmField
        val NULL_PROVIDER = s(11)

        @JvmField
        val VALUE_PASSTHROUGH = s(12)
    }

    /**
     * The second argument is never read in any case.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            // Ignores both arguments and builds the API service from the shared Retrofit holder.
            3 -> RemoteRepository(
                RetrofitHolder.retrofit.create(UserApiService::class.java)
            )
            // The first argument must be a Scope, or the cast throws ClassCastException.
            2 -> AppConfig(
                FirebaseStorage.getInstance(),
                (first as Scope).get(AppEnvironment::class, null, null)
            )
            1 -> AppEnvironment(
                (first as Scope).get(Context::class, null, null)
            )
            // The library cases of this group (CoreLambdas.library.kt) are not part of this build.
            else -> first
        }
    }
}
