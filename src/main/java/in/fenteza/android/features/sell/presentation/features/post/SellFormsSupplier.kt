/*
 * Builds, on each call, one of three sell-screen UI objects chosen by kind: 0 gives a
 * CowWalkingDialog, 1 gives a list of a lactation dropdown and two numeric milk text questions,
 * and any other value gives a breed dropdown. Every question is tied to the fragment's view
 * lifecycle owner and to a field of its view model. These are read only when invoke runs, so it
 * must run while the fragment is attached and has a view. Callers get Any back and must cast it to
 * the type that matches their kind.
 */
package `in`.fenteza.android.features.sell.presentation.features.post

import android.text.InputType
import `in`.fenteza.android.R
import `in`.fenteza.android.core.ui.CowWalkingDialog
import `in`.fenteza.android.features.sell.domain.types.Breed
import `in`.fenteza.android.features.sell.presentation.form.DropDownQuestion
import `in`.fenteza.android.features.sell.presentation.form.TextQuestion

/**
 * kind is fixed per instance, so one supplier always produces the same kind of object.
 */
class SellFormsSupplier(private val fragment: SellFragment, private val kind: Int) : () -> Any {

    /**
     * Each call creates fresh objects; nothing is cached between calls.
     */
    override fun invoke(): Any = when (kind) {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        0 -> CowWalkingDialog(fragment.requireContext())
        // Dropdown map keys are the labels shown to the user and map values are the stored values:
        // the prompt maps to "", and the other entries map to "0" through "7".
        1 -> listOf(
            DropDownQuestion(
                fragment.viewLifecycleOwner, R.string.lactation,
                R.drawable.ic_pregnant_cattle, linkedMapOf(
                    fragment.viewModel.application.getString(R.string.choose_lactation) to "",
                    fragment.viewModel.application.getString(R.string.no_lactation) to "0",
                    fragment.viewModel.application.getString(R.string.text_1) to "1",
                    fragment.viewModel.application.getString(R.string.text_2) to "2",
                    fragment.viewModel.application.getString(R.string.text_3) to "3",
                    fragment.viewModel.application.getString(R.string.text_4) to "4",
                    fragment.viewModel.application.getString(R.string.text_5) to "5",
                    fragment.viewModel.application.getString(R.string.text_6) to "6",
                    fragment.viewModel.application.getString(R.string.text_7) to "7"
                ),
                fragment.viewModel.age, R.string.error_empty_dropdown
            )
            , TextQuestion(
                fragment.viewLifecycleOwner, R.string.current_milk, null,
                R.drawable.ic_udder_bucket, fragment.viewModel.currentMilk,
                    InputType.TYPE_CLASS_NUMBER, R.string.error_milk
            )
            , TextQuestion(
                fragment.viewLifecycleOwner, R.string.max_milk, null,
                R.drawable.ic_udder_bucket, fragment.viewModel.maxMilk,
                    InputType.TYPE_CLASS_NUMBER, R.string.error_milk
            )
        )
        else -> DropDownQuestion(
            fragment.viewLifecycleOwner, R.string.breed, R.drawable.ic_sell_cow
            , LinkedHashMap<String, String>().let {
                // LinkedHashMap keeps insertion order, so the prompt entry is listed first and the
                // breeds follow in enum declaration order.
                it[fragment.viewModel.application.getString(R.string.breed)] = ""
                for (breed in Breed.values())
                    // As an expression, this when must cover every Breed, so a new constant
                    // without a branch fails to compile. If two labels resolve to the same text,
                    // the later breed overwrites the earlier one.
                    it[when (breed) {
                        Breed.GOAT_FEMALE -> fragment.viewModel.application.getString(R.string.goat_female)
                        Breed.GOAT_MALE -> fragment.viewModel.application.getString(R.string.goat_male)
                        Breed.SHEEP_FEMALE -> fragment.viewModel.application.getString(R.string.sheep_female)
                        Breed.SHEEP_MALE -> fragment.viewModel.application.getString(R.string.sheep_male)
                        Breed.HEN -> fragment.viewModel.application.getString(R.string.hen)
                        Breed.DOG_FEMALE -> fragment.viewModel.application.getString(R.string.dog_female)
                        Breed.DOG_MALE -> fragment.viewModel.application.getString(R.string.dog_male)
                        Breed.CAMEL_FEMALE -> fragment.viewModel.application.getString(R.string.camel_female)
                        Breed.CAMEL_MALE -> fragment.viewModel.application.getString(R.string.camel_male)
                        Breed.HORSE_FEMALE -> fragment.viewModel.application.getString(R.string.horse_female)
                        Breed.HORSE_MALE -> fragment.viewModel.application.getString(R.string.horse_male)
                        Breed.ELEPHANT_FEMALE -> fragment.viewModel.application.getString(R.string.elephant_female)
                        Breed.ELEPHANT_MALE -> fragment.viewModel.application.getString(R.string.elephant_male)
                    }] = breed.toString()
                // The filled map is the result of let and becomes the dropdown's options.
                it
            }
            , fragment.viewModel.breed
            , R.string.error_empty_dropdown
        )
    }

}
