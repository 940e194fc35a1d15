// Library cases of the merged lambda class androidx.datastore.core.s (CoreLambdas.kt): the DataStore
// update cancel handler and coroutine-context folds, kotlin-reflect descriptor ordering and small
// pass-through lambdas. No code of this app builds them, so they stay out of the build (README);
// CoreLambdas.kt holds the cases the app builds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.datastore.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/** Several small two-argument lambdas in one class; [caseIndex] picks the one that runs. */
class s(@JvmField val caseIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Adds [element] to [acc]. For case 5 an element with the same key is replaced and a
     * continuation interceptor is kept outermost; other cases use plain context addition.
     */
    fun combineContext(element: Element, acc: CoroutineContext): CoroutineContext {
        // Only case 5 replaces by key; case 7 also comes here and gets plain context addition.
        if (caseIndex != 5) {
            return acc + element
        }
        // Removing the element's key first makes a repeated key replace the old element instead of
        // keeping both.
        val left = acc.minusKey(element.key)
        return when {
            left === EmptyCoroutineContext -> element
            else -> {
                val interceptor = left[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(left, element)
                } else {
                    // The interceptor is taken out and put back last so it stays the outermost
                    // element, as `CoroutineContext.plus` lays it out. Example: acc [Job,
                    // Dispatcher] plus Name gives [[Job, Name], Dispatcher].
                    val rest = left.minusKey(ContinuationInterceptor)
                    when {
                        rest === EmptyCoroutineContext -> CombinedContext(element, interceptor)
                        else -> CombinedContext(CombinedContext(rest, element), interceptor)
                    }
                }
            }
        }
    }


    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            11 -> {
                android.support.v4.media.b.y(first)
                null
            }
            10 -> first
            9 -> (first as Number).toInt() + 1
            8 -> first as Boolean
            // Argument order matches a fold: first is the accumulated context, second is the next
            // element.
            7, 5 -> combineContext(second as Element, first as CoroutineContext)
            // A null comparison result counts as 0.
            6 -> kotlin.reflect.jvm.internal.impl.descriptors.r.b(
                first as kotlin.reflect.jvm.internal.impl.descriptors.p,
                second as kotlin.reflect.jvm.internal.impl.descriptors.p
            ) ?: 0
            // Example: "" with a gives "a", then "a" with b gives "a, b", so the first item has no
            // leading separator.
            4 -> (first as String).let {
                if (it.isEmpty()) second.toString() else "$it, $second"
            }
            0 -> {
                // Other values are ignored. The ack gets the given cause, or a
                // CancellationException when the cause is null.
                if (first is UpdateMessage<*>) {
                    (first.ack as kotlinx.coroutines.p).f0(
                        second as Throwable? ?: CancellationException(
                            "DataStore scope was cancelled before updateData could complete"
                        )
                    )
                }
                Unit
            }
            else -> first
        }
    }
}
