/*
 * Calls a provider lambda and shapes its result by index: 0 to 13 cast it to p1, 14 and 15 pass it
 * through one more call, and others cast it to List.
 */
package fenteza.android.libs.camcorder.presentation.capture

import androidx.lifecycle.p1

import javax.net.ssl.SSLPeerUnverifiedException

class StoreProvider(private val index: Int, private val provider: () -> Any?) : () -> Any? {

    fun provideOwner(): p1 = provider() as p1

    override fun invoke(): Any? = when (index) {
        in 0..13 -> provideOwner()
        14 -> {
            // Only an instance of a has h() applied; any other m is returned unchanged.
            val scope = provider() as kotlin.reflect.jvm.internal.impl.resolve.scopes.m
            if (scope is kotlin.reflect.jvm.internal.impl.resolve.scopes.a) scope.h() else scope
        }

        15 -> kotlin.collections.q.W0(provider() as Iterable<*>)
        else -> try {
            provider() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
