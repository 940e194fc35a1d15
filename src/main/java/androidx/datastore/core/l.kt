/*
 * Lets a sell-flow view model be updated through a one-argument function object whose branch is
 * fixed by an integer selector. For selectors 3 to 6, invoke casts its argument to Animal and
 * passes it to updateAnimal. updateAnimal reads the owner's animal holder, stores a changed copy
 * built from payload, then calls callback. Because owner, payload and callback are untyped, a
 * wrong type shows up as a ClassCastException only when the lambda runs.
 */
package androidx.datastore.core

import `in`.fenteza.android.features.sell.domain.types.AnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.Gender
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.features.post2.SellViewModel
import `in`.fenteza.android.features.sell.presentation.types.SellAnimalType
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
        // Any other selector returns Unit and changes nothing.
        when (selector)
        {
            // Selectors 3 to 6 update the animal.
            3, 4, 5, 6 ->
            {
                updateAnimal(value as Animal)
                return Unit
            }
            // The library selectors of this group (l.library.kt) are not part of this build.
            else -> return Unit
        }
    }

    fun updateAnimal(animal: Animal)
    {
        when (selector)
        {
            3 ->
            {
                val n = (owner as SellViewModel).animal
                // When the holder is empty, null is stored again and callback still runs; gender
                // and animalType are set together from the same payload.
                n.setValue(n.value?.let { current ->
                    val animalType = payload as AnimalType
                    current.copy(gender = animalType.getGender(), animalType = animalType)
                })
                (callback as () -> Any?)()
            }

            4 ->
            {
                val n = (owner as SellViewModel).animal
                // A null payload clears calfGender.
                n.setValue(n.value?.copy(calfGender = payload as AnimalAgeGroup?) ?: null)
                (callback as () -> Any?)()
            }

            5 ->
            {
                val n = (owner as SellViewModel).animal
                n.setValue(n.value?.let { current ->
                    val sellType = payload as SellAnimalType
                    val ordinal = sellType.ordinal
                    // Ordinal 2 or 3 gives MALE and any other ordinal gives FEMALE, so ordinal 0
                    // yields FEMALE; animalType is cleared so a value set by selector 3 does not
                    // survive the change of cattle type.
                    val gender = if (ordinal != 2 && ordinal != 3) Gender.FEMALE else Gender.MALE
                    current.copy(
                        cattleType = sellType.toDomainType(),
                        gender = gender,
                        animalType = null
                    )
                })
                (callback as () -> Any?)()
            }

            else ->
            {
                // Reached for selector 6; a null payload clears comments.
                val n = (owner as SellViewModel).animal
                n.setValue(n.value?.copy(comments = payload as String?) ?: null)
                (callback as () -> Any?)()
            }
        }
    }
}
