package androidx.datastore.core

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.navigation.g0
import androidx.navigation.o
import androidx.navigation.o0
import androidx.navigation.z0
import `in`.fenteza.android.features.sell.domain.types.AnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.Gender
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.features.post2.SellViewModel
import `in`.fenteza.android.features.sell.presentation.types.SellAnimalType
import `in`.fenteza.android.sherlock.data.mappers.ResultMappers
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda whose body is chosen by [selector]; the captured values are kept
 * untyped in [owner], [payload] and [callback].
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
                // Returns null, not the entry, when the destination is not a g0 or the navigator
                // yields no target.
                val destination = entry.b_2 as? g0 ?: return null
                val navigator = owner as z0
                val navOptions = payload as o0
                android.support.v4.media.b.y(callback)
                val arguments: Bundle? = entry.c_2
                val target = navigator.c(destination, arguments, navOptions) ?: return null
                // A new entry is built only when the navigator returns a different destination;
                // otherwise the original entry is returned unchanged.
                return if (target != destination) navigator.b()
                    .b(target, target.e(arguments)) else entry
            }

            // Selectors 3 to 6 update the animal; 1 is handled here and every other selector goes
            // to handleFailure with the value cast to Throwable?.
            3, 4, 5, 6 ->
            {
                updateAnimal(value as Animal)
                return Unit
            }

            else ->
            {
                handleFailure(value as Throwable?)
                return Unit
            }
        }
    }

    fun handleFailure(error: Throwable?)
    {
        when (selector)
        {
            0 ->
            {
                (owner as (Throwable?) -> Any?).invoke(error)
                val holder = payload as androidx.work.impl.model.m
                (holder.c_2 as kotlinx.coroutines.channels.g<*>).e(error)
                // Hand every element still buffered in the closed channel to the callback.
                var delivered: Unit?
                do
                {
                    // The loop stops at the first null or channels.i result, so elements after
                    // such a marker are never handed to the callback.
                    var element = (holder.c_2 as kotlinx.coroutines.channels.g<*>).i()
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
                // Calling removeOnPreDrawListener on a ViewTreeObserver that is no longer alive
                // throws, so the view's current observer is used instead.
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
                val onUndelivered = owner as (Any?) -> Any?
                val context = callback as kotlin.coroutines.j
                val failure = ResultMappers.runUndeliveredHandler(onUndelivered, payload, null)
                // The context handler is reached only when the undelivered handler reports a
                // failure.
                if (failure != null)
                {
                    ResultMappers.handleInContext(context, failure)
                }
            }
        }
    }

    fun updateAnimal(animal: Animal)
    {
        when (selector)
        {
            3 ->
            {
                val n = (owner as SellViewModel).currentAnimal
                // When the current animal is null, null is written back and the callback still
                // runs.
                n.k(n.d()?.let { current ->
                    val animalType = payload as AnimalType
                    current.copy(gender = animalType.defaultGender(), animalType = animalType)
                })
                (callback as () -> Any?)()
            }

            4 ->
            {
                val n = (owner as SellViewModel).currentAnimal
                n.k(n.d()?.copy(animalAgeGroup = payload as AnimalAgeGroup?) ?: null)
                (callback as () -> Any?)()
            }

            5 ->
            {
                val n = (owner as SellViewModel).currentAnimal
                n.k(n.d()?.let { current ->
                    val sellType = payload as SellAnimalType
                    val ordinal = sellType.ordinal
                    // Ordinals 2 and 3 of SellAnimalType give MALE and every other ordinal gives
                    // FEMALE, so reordering that enum changes the gender chosen.
                    val gender = if (ordinal != 2 && ordinal != 3) Gender.FEMALE else Gender.MALE
                    current.copy(
                        type = sellType.toType(),
                        gender = gender,
                        animalType = null
                    )
                })
                (callback as () -> Any?)()
            }

            else ->
            {
                val n = (owner as SellViewModel).currentAnimal
                n.k(n.d()?.copy(basePrice = payload as String?) ?: null)
                (callback as () -> Any?)()
            }
        }
    }
}
