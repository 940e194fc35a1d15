// Library selectors of the merged lambda class androidx.datastore.core.l: navigation back-stack
// mapping, channel close and undelivered-element handlers and a coil view-size listener removal, under
// R8 names. No code of this app builds them, so they stay out of the build (README); l.kt holds the
// selectors the app builds.
package androidx.datastore.core

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.navigation.g0
import androidx.navigation.o
import androidx.navigation.o0
import androidx.navigation.z0
import `in`.fenteza.android.sherlock.data.mappers.ResultMappers
import kotlin.jvm.internal.Lambda

/**
 * selector picks the case, and owner, payload and callback are cast to the types that case
 * expects.
 */
class l(
    val selector: Int,
    val owner: Any?,
    val payload: Any?,
    val callback: Any?
) : Lambda<Any?>(1), (Any?) -> Any?
{
    override fun invoke(value: Any?): Any?
    {
        when (selector)
        {
            1 ->
            {
                val entry = value as o
                // An entry whose destination is not a g0 gives null.
                val destination = entry.b_2 as? g0 ?: return null
                val navigator = owner as z0
                val navOptions = payload as o0
                android.support.v4.media.b.y(callback)
                val arguments: Bundle? = entry.c_2
                // A null result from the navigator also gives null. A different target yields a
                // new entry built from target.e(arguments); the same destination keeps the
                // original entry.
                val target = navigator.c(destination, arguments, navOptions) ?: return null
                return if (target != destination) navigator.b()
                    .b(target, target.e(arguments)) else entry
            }


            else ->
            {
                // Every other selector treats value as a nullable Throwable and returns Unit.
                handleFailure(value as Throwable?)
                return Unit
            }
        }
    }

    fun handleFailure(error: Throwable?)
    {
        when (selector)
        {
            // owner is told of the error first, then the channel in holder.c_2 is closed with it,
            // and only then are the buffered elements drained.
            0 ->
            {
                (owner as (Throwable?) -> Any?).invoke(error)
                val holder = payload as androidx.work.impl.model.m
                (holder.c_2 as kotlinx.coroutines.channels.g<*>).e(error)
                // Hand every element still buffered in the closed channel to the callback.
                var delivered: Unit?
                do
                {
                    var element = (holder.c_2 as kotlinx.coroutines.channels.g<*>).i()
                    // A result of type i counts as no element, so the loop ends at the first such
                    // result.
                    if (element is kotlinx.coroutines.channels.i) element = null
                    delivered = if (element == null) null else
                    {
                        (callback as (Any, Throwable?) -> Any?).invoke(element, error); Unit
                    }
                }
                while (delivered != null)
            }

            2 ->
            {
                val resolver = owner as coil.size.k
                val observer = payload as ViewTreeObserver
                val listener = callback as coil.size.j
                // A dead observer cannot be used, so the listener is removed from the view's
                // current observer instead.
                if (observer.isAlive) observer.removeOnPreDrawListener(listener) else (resolver as coil.size.f).a.getViewTreeObserver().removeOnPreDrawListener(
                    listener
                )
            }

            7 ->
            {
                if (owner !== kotlinx.coroutines.channels.e.l)
                {
                    val undeliveredHandler = (payload as kotlinx.coroutines.channels.c<*>).b_2
                    android.support.v4.media.b.y(callback)
                    throw NullPointerException()
                }
            }

            else ->
            {
                // Selectors 3 to 6 and from 8 up run owner on payload. A failure it returns is
                // reported in the coroutine context held in callback, while a null result is
                // ignored.
                val onUndelivered = owner as (Any?) -> Any?
                val context = callback as kotlin.coroutines.j
                val failure = ResultMappers.runUndeliveredHandler(onUndelivered, payload, null)
                if (failure != null)
                {
                    ResultMappers.handleInContext(context, failure)
                }
            }
        }
    }
}
