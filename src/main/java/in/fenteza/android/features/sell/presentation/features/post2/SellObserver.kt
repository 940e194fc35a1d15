/*
 * One Observer class serves four LiveData streams of the sell form, and kind chooses how the
 * untyped value is cast and applied to the fragment. Kind 0 shows a location label, 1 opens sell
 * verification, 2 fills form fields from an Animal, and any other kind toggles the loading dialog.
 * Casts are unchecked, so a stream of another type throws.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.Observer
import `in`.fenteza.android.R
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.types.SellAnimalType
import `in`.fenteza.android.features.verification.domain.types.ServiceMode
import `in`.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationBottomSheet

class SellObserver(
    private val fragment: SellFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Show the user's location with the location name in bold
                val label = value as String?
                label?.let {
                    // A null label skips the update and keeps the previous label text.
                    val text = fragment.getString(R.string.n_user_location, it)
                    val span = SpannableString(text)
                    // The bold range is the first match of the name in the formatted text; a
                    // 4-character name first found at index 13 gets the span 13 to 17.
                    span.setSpan(
                        StyleSpan(Typeface.BOLD),
                        text.indexOf(it),
                        text.indexOf(it) + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    fragment.mBinding.locationLabel.text = span
                }
            }

            1 -> {
                // Start verification for selling
                if (value as Boolean) {
                    // Only true opens the sheet; false does nothing and null throws on the cast.
                    SocialMediaVerificationBottomSheet.show(
                        ServiceMode.SELL,
                        fragment.parentFragmentManager,
                        SellFragmentAction(fragment, 0)
                    )
                }
            }

            2 -> {
                // Fill data to UI elements
                val animal = value as Animal

                // Cattle type and gender merge into one SellAnimalType: a null cattleType passes
                // null, isMale null or false counts as female (BUFFALO with isMale null gives
                // BUFFALO_FEMALE), and OTHER ignores gender.
                com.evtetro.sdk.maps.g.G(
                    fragment.mBinding.cattleTypeField,
                    animal.cattleType?.let {
                        when (it) {
                            CattleType.COW -> if (animal.isMale == true) SellAnimalType.COW_MALE else SellAnimalType.COW_FEMALE
                            CattleType.BUFFALO -> if (animal.isMale == true) SellAnimalType.BUFFALO_MALE else SellAnimalType.BUFFALO_FEMALE
                            CattleType.OTHER -> SellAnimalType.OTHER
                        }
                    }?.toString()
                )
                com.evtetro.sdk.maps.g.G(fragment.mBinding.animalTypeField, animal.animalType?.toString())
                com.evtetro.sdk.maps.g.G(fragment.mBinding.lactationField, animal.lactation?.toString())
                com.facebook.appevents.codeless.i.s(fragment.mBinding.highestMilkField, animal.highestMilk?.toString())
                com.facebook.appevents.codeless.i.s(fragment.mBinding.currentMilkField, animal.currentMilk?.toString())
                com.facebook.appevents.codeless.i.s(fragment.mBinding.priceField, animal.price?.toString())
                // The value is printed and parsed strictly, so only "true" or "false" set the
                // checkbox; null becomes "null", which parses to null and leaves the box
                // unchanged.
                animal.priceIsNegotiable.toString().toBooleanStrictOrNull()?.let {
                    fragment.mBinding.isNegotiableField.checkbox.isChecked = it
                }

                com.facebook.internal.l.b0(fragment.mBinding.deliveryField, animal.hasDelivered?.toString(), animal.deliveredBefore?.toString())
                com.facebook.internal.l.b0(fragment.mBinding.pregnancyField, animal.isPregnant?.toString(), animal.pregnancyMonth?.toString())

                com.evtetro.sdk.maps.g.G(fragment.mBinding.calfField, animal.calfGender?.toString())
                fragment.mBinding.commentsField.apply {
                    // Null comments keep whatever text the field already holds.
                    animal.comments?.let {
                        editText.text = Editable.Factory.getInstance().newEditable(it)
                    }
                }
                com.google.gson.stream.a.m(fragment.mBinding, animal.hasExtraDetails)
            }

            else -> {
                // Show or hide the loading indicator
                fragment.loadingDialog.setShowing(value as Boolean)
            }
        }
    }
}
