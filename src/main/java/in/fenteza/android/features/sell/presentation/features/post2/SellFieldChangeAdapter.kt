/*
 * Turns a single form field's change events into updates of the view model's animal state, with
 * the field chosen once by the constructor's kind. The adapter is itself a three-argument
 * function, so invoke is its entry point: it passes kinds 0–11 to onFieldChanged with string
 * values and handles the remaining kind's boolean value itself. Each branch parses the raw string
 * and adjusts the fragment's bound views where the field needs it. Only for changes the user made
 * does a branch also report to the tracker, build a copy of the current animal and store it from a
 * coroutine on the view model's scope. Programmatic changes can still update views but leave the
 * animal state untouched.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.codeless.i.clearErrorState
import `in`.fenteza.android.features.sell.domain.types.Gender
import `in`.fenteza.android.features.sell.domain.types.toAnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.types.toAnimalType
import `in`.fenteza.android.features.sell.presentation.extensions.applyBuffaloLayout
import `in`.fenteza.android.features.sell.presentation.extensions.applyCowLayout
import `in`.fenteza.android.features.sell.presentation.extensions.hideField
import `in`.fenteza.android.features.sell.presentation.extensions.refreshField
import `in`.fenteza.android.features.sell.presentation.extensions.setSpinnerValue
import `in`.fenteza.android.features.sell.presentation.extensions.showField
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.types.SellAnimalType
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

/**
 * Receives the sell form's field changes. [kind] selects the field:
 * 0 has delivered, 1 delivered before, 2 pregnancy, 3 pregnancy month, 4 calf, 5 comments,
 * 6 cattle type, 7 animal type, 8 lactation, 9 current milk, 10 highest milk, 11 price,
 * 12 negotiable.
 */
class SellFieldChangeAdapter(
    private val fragment: SellFragment,
    private val kind: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * The unchecked casts throw if a caller passes values of other types, for example a Boolean
     * value for kind 3 or a String value for kind 12; byUser must be a Boolean for every kind.
     */
    override fun invoke(name: Any?, value: Any?, byUser: Any?) {
        when (kind) {
            in 0..11 -> onFieldChanged(name as String, value as String, byUser as Boolean)
            else -> {
                val fieldName = name as String
                val isNegotiable = value as Boolean
                val changedByUser = byUser as Boolean
                // The change is logged at ERROR priority whether or not the user made it.
                fragment.logcat(LogPriority.ERROR) { "$fieldName changed to $isNegotiable by user($changedByUser)" }
                if (changedByUser) {
                    // This field reports through trackFieldChanged, with the boolean rendered as
                    // "true" or "false".
                    fragment.tracker.trackFieldChanged(fieldName, isNegotiable.toString())
                    val viewModel = fragment.viewModel
                    val onUpdated = { fragment.logcat { "$fieldName updated to $isNegotiable" } }
                    // The copy is built from the animal as it stands at call time, outside the
                    // launched block. When animal.value is null nothing is stored, yet onUpdated
                    // still logs.
                    val updatedAnimal = viewModel.animal.value?.copy(priceIsNegotiable = isNegotiable)
                    viewModel.viewModelScope.launch {
                        if (updatedAnimal != null) {
                            // onUpdated runs inside the coroutine after this write, so the
                            // "updated" log always follows the store.
                            viewModel.animal.value = updatedAnimal
                        }
                        onUpdated()
                    }
                }
            }
        }
    }

    /**
     * Called by invoke for kinds 0–11; any kind not matched below, 11 included, falls into the
     * price branch. Values that fail to parse are dropped without a trace for most fields, but the
     * milk and price fields turn them into null.
     */
    fun onFieldChanged(name: String, value: String, byUser: Boolean) {
        fragment.logcat(LogPriority.ERROR) { "$name changed to $value by user($byUser)" }
        when (kind) {
            0 -> {
                // toBooleanStrictOrNull accepts only exactly "true" or "false", so "True" or "yes"
                // yields null and the whole branch is skipped, spinner included.
                val hasDelivered = value.toBooleanStrictOrNull()
                if (hasDelivered != null) {
                    // The spinner is set whether or not the user made the change.
                    fragment.mBinding.deliveryField.setSpinnerValue(hasDelivered)
                    if (byUser) {
                        // Kinds 0 to 5 report through trackAdditionalInfoFieldChanged; the later
                        // kinds use trackFieldChanged.
                        fragment.tracker.trackAdditionalInfoFieldChanged(name, value)
                        val viewModel = fragment.viewModel
                        val onUpdated = { fragment.logcat { "$name updated to $hasDelivered" } }
                        val updatedAnimal = viewModel.animal.value?.copy(hasDelivered = hasDelivered)
                        viewModel.viewModelScope.launch {
                            if (updatedAnimal != null) {
                                viewModel.animal.value = updatedAnimal
                            }
                            onUpdated()
                        }
                    }
                }
            }

            1 -> {
                // Parsed as a Double, so "2" becomes 2.0; non-numeric text is ignored without any
                // update.
                val deliveredBefore = value.toDoubleOrNull()
                if (deliveredBefore != null) {
                    if (byUser) {
                        fragment.tracker.trackAdditionalInfoFieldChanged(name, value)
                        val viewModel = fragment.viewModel
                        val onUpdated = { fragment.logcat { "$name updated to $deliveredBefore" } }
                        val updatedAnimal = viewModel.animal.value?.copy(deliveredBefore = deliveredBefore)
                        viewModel.viewModelScope.launch {
                            if (updatedAnimal != null) {
                                viewModel.animal.value = updatedAnimal
                            }
                            onUpdated()
                        }
                    }
                }
            }

            2 -> {
                val isPregnant = value.toBooleanStrictOrNull()
                if (isPregnant != null) {
                    fragment.mBinding.pregnancyField.setSpinnerValue(isPregnant)
                    if (byUser) {
                        fragment.tracker.trackAdditionalInfoFieldChanged(name, value)
                        val viewModel = fragment.viewModel
                        val onUpdated = { fragment.logcat { "$name updated to $isPregnant" } }
                        val updatedAnimal = viewModel.animal.value?.copy(isPregnant = isPregnant)
                        viewModel.viewModelScope.launch {
                            if (updatedAnimal != null) {
                                viewModel.animal.value = updatedAnimal
                            }
                            onUpdated()
                        }
                    }
                }
            }

            3 -> {
                // toIntOrNull rejects fractions, so "7" gives 7 while "7.5" gives null, and
                // nothing is tracked or stored.
                val pregnancyMonth = value.toIntOrNull()
                if (pregnancyMonth != null) {
                    if (byUser) {
                        fragment.tracker.trackAdditionalInfoFieldChanged(name, value)
                        val viewModel = fragment.viewModel
                        val onUpdated = { fragment.logcat { "$name updated to $pregnancyMonth" } }
                        val updatedAnimal = viewModel.animal.value?.copy(pregnancyMonth = pregnancyMonth)
                        viewModel.viewModelScope.launch {
                            if (updatedAnimal != null) {
                                viewModel.animal.value = updatedAnimal
                            }
                            onUpdated()
                        }
                    }
                }
            }

            4 -> {
                val ageGroup = value.toAnimalAgeGroup()
                // Both a recognised age group and a user change are required; the parsed age group
                // is the value that goes into calfGender.
                if (ageGroup != null && byUser) {
                    fragment.tracker.trackAdditionalInfoFieldChanged(name, value)
                    val viewModel = fragment.viewModel
                    val onUpdated = { fragment.logcat { "$name updated to $value" } }
                    val updatedAnimal = viewModel.animal.value?.copy(calfGender = ageGroup)
                    viewModel.viewModelScope.launch {
                        if (updatedAnimal != null) {
                            viewModel.animal.value = updatedAnimal
                        }
                        onUpdated()
                    }
                }
            }

            5 -> {
                // For comment field, directly use the value
                if (byUser) {
                    // There is no parsing here, so any text, an empty string included, is tracked
                    // and stored as comments.
                    fragment.tracker.trackAdditionalInfoFieldChanged(name, value)
                    val viewModel = fragment.viewModel
                    val onUpdated = { fragment.logcat { "$name updated to $value" } }
                    val updatedAnimal = viewModel.animal.value?.copy(comments = value)
                    viewModel.viewModelScope.launch {
                        if (updatedAnimal != null) {
                            viewModel.animal.value = updatedAnimal
                        }
                        onUpdated()
                    }
                }
            }

            6 -> {
                // Only these five exact codes are accepted. Any other string, such as "cow-f" in
                // lower case, gives null, and the let block below is skipped, including the layout
                // switch and the refresh.
                val type = when (value) {
                    "BUFFALO-F" -> SellAnimalType.BUFFALO_FEMALE
                    "BUFFALO-M" -> SellAnimalType.BUFFALO_MALE
                    "COW-F" -> SellAnimalType.COW_FEMALE
                    "COW-M" -> SellAnimalType.COW_MALE
                    "OTHER" -> SellAnimalType.OTHER
                    else -> null
                }
                type?.let { selectedType ->
                    when (selectedType) {
                        // The kind of animal (goat, sheep, ...) is asked only for OTHER.
                        SellAnimalType.BUFFALO_FEMALE, SellAnimalType.COW_FEMALE -> {
                            fragment.mBinding.applyBuffaloLayout()
                            fragment.mBinding.animalTypeField.hideField()
                            fragment.mBinding.additionalInfoFormToggle.visibility = View.VISIBLE
                        }

                        SellAnimalType.BUFFALO_MALE, SellAnimalType.COW_MALE -> {
                            fragment.mBinding.applyCowLayout()
                            fragment.mBinding.animalTypeField.hideField()
                            fragment.mBinding.additionalInfoFormToggle.visibility = View.GONE
                        }

                        // OTHER shows the animal-type field but leaves the additional-info
                        // toggle's visibility as the previous selection set it.
                        SellAnimalType.OTHER -> {
                            fragment.mBinding.animalTypeField.showField()
                            fragment.mBinding.applyBuffaloLayout()
                        }
                    }

                    if (byUser) {
                        fragment.tracker.trackFieldChanged(name, value)
                        val viewModel = fragment.viewModel
                        val onUpdated = { fragment.logcat { "$name updated to $value" } }
                        // A new cattle type always clears animalType, so an earlier pick from the
                        // animal-type field does not survive. Gender follows the code's suffix:
                        // "COW-M" gives Gender.MALE, along with the cow layout and the toggle set
                        // to GONE.
                        val updatedAnimal = viewModel.animal.value?.copy(
                            cattleType = selectedType.toDomainType(),
                            gender = when (selectedType) {
                                SellAnimalType.BUFFALO_MALE, SellAnimalType.COW_MALE -> Gender.MALE
                                else -> Gender.FEMALE
                            },
                            animalType = null
                        )
                        viewModel.viewModelScope.launch {
                            if (updatedAnimal != null) {
                                viewModel.animal.value = updatedAnimal
                            }
                            onUpdated()
                        }
                    }
                    // The field is refreshed after the layout and state work, for programmatic
                    // changes too.
                    fragment.mBinding.cattleTypeField.refreshField()
                }
            }

            7 -> {
                val animalType = value.toAnimalType()
                if (animalType != null) {
                    // The layout is chosen by the enum's declaration position, so reordering that
                    // enum changes which layout each type gets. Positions above 12 change no
                    // layout but are still tracked and stored below.
                    when (animalType.ordinal) {
                        // Types that show the additional info form toggle
                        0, 2, 4, 5, 7, 9, 11 -> {
                            fragment.mBinding.applyBuffaloLayout()
                            fragment.mBinding.additionalInfoFormToggle.visibility = View.VISIBLE
                        }

                        // Types that hide it
                        1, 3, 6, 8, 10, 12 -> {
                            fragment.mBinding.applyCowLayout()
                            fragment.mBinding.additionalInfoFormToggle.visibility = View.GONE
                        }

                        else -> {
                        }
                    }

                    if (byUser) {
                        fragment.tracker.trackFieldChanged(name, value)
                        val viewModel = fragment.viewModel
                        val onUpdated = { fragment.logcat { "$name updated to $value" } }
                        // Only gender and animalType change; the cattle type and the other values
                        // stay.
                        val newAnimal = viewModel.animal.value?.copy(gender = animalType.gender, animalType = animalType)
                        viewModel.viewModelScope.launch {
                            if (newAnimal != null) {
                                viewModel.animal.value = newAnimal
                            }
                            onUpdated()
                        }
                    }
                    // As with the cattle type, the refresh runs for any recognised type, whether
                    // or not the user made the change.
                    fragment.mBinding.animalTypeField.refreshField()
                }
            }

            8 -> {
                // An unparsable lactation skips both the store and the field refresh.
                val lactation = value.toIntOrNull()
                if (lactation != null) {
                    if (byUser) {
                        fragment.tracker.trackFieldChanged(name, value)
                        val viewModel = fragment.viewModel
                        val onUpdated = { fragment.logcat { "$name updated to $value" } }
                        val updatedAnimal = viewModel.animal.value?.copy(lactation = lactation)
                        viewModel.viewModelScope.launch {
                            if (updatedAnimal != null) {
                                viewModel.animal.value = updatedAnimal
                            }
                            onUpdated()
                        }
                    }
                    fragment.mBinding.lactationField.refreshField()
                }
            }

            9 -> {
                // Unlike the fields above, non-numeric text is not skipped here. It becomes null
                // and, for a user change, clears currentMilk in the stored copy.
                val currentMilk = value.toIntOrNull()
                if (byUser) {
                    fragment.tracker.trackFieldChanged(name, value)
                    val viewModel = fragment.viewModel
                    val onUpdated = { fragment.logcat { "$name updated to $value" } }
                    val animalState = viewModel.animal
                    var updatedAnimal = animalState.value?.copy(currentMilk = currentMilk)
                    // Validity is judged on the copy that holds the new value. When it fails,
                    // currentMilk is cleared in the copy the launched write stores.
                    if (updatedAnimal != null && !updatedAnimal.isCurrentMilkValid) {
                        // Drop the invalid value
                        updatedAnimal = updatedAnimal.copy(currentMilk = null)
                    }
                    viewModel.viewModelScope.launch {
                        if (updatedAnimal != null) {
                            viewModel.animal.value = updatedAnimal
                        }
                        onUpdated()
                    }
                }
                // This runs on every call, programmatic or not and whatever the parse result.
                fragment.mBinding.currentMilkField.clearErrorState()
            }

            10 -> {
                // Handled as for current milk: "abc" gives null, which a user change stores as a
                // cleared highestMilk.
                val highestMilk = value.toIntOrNull()
                if (byUser) {
                    fragment.tracker.trackFieldChanged(name, value)
                    val viewModel = fragment.viewModel
                    val onUpdated = { fragment.logcat { "$name updated to $value" } }
                    val animalState = viewModel.animal
                    var updatedAnimal = animalState.value?.copy(highestMilk = highestMilk)
                    // As for current milk, an invalid highestMilk is cleared in the copy the
                    // launched write stores.
                    if (updatedAnimal != null && !updatedAnimal.isHighestMilkValid) {
                        // Drop the invalid value
                        updatedAnimal = updatedAnimal.copy(highestMilk = null)
                    }
                    viewModel.viewModelScope.launch {
                        if (updatedAnimal != null) {
                            viewModel.animal.value = updatedAnimal
                        }
                        onUpdated()
                    }
                }
                // As with current milk, the error state is cleared on every call.
                fragment.mBinding.highestMilkField.clearErrorState()
            }

            else -> {
                // Only plain digits parse. "12,000", or a value above Int.MAX_VALUE such as
                // "3000000000", gives null, which a user change stores as a cleared price.
                val price = value.toIntOrNull()
                if (byUser) {
                    fragment.tracker.trackFieldChanged(name, value)
                    val viewModel = fragment.viewModel
                    val onUpdated = { fragment.logcat { "$name updated to $value" } }
                    val updatedAnimal = viewModel.animal.value?.copy(price = price)
                    viewModel.viewModelScope.launch {
                        if (updatedAnimal != null) {
                            viewModel.animal.value = updatedAnimal
                        }
                        onUpdated()
                    }
                }
                // This runs for any kind that reaches this branch, whatever the parse result and
                // whoever made the change.
                fragment.mBinding.priceField.clearErrorState()
            }
        }
    }
}
