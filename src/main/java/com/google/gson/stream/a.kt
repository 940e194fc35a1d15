package com.google.gson.stream

import android.view.View
import `in`.fenteza.android.features.sell.databinding.SellFormBaseBinding
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.domain.types.toAnimalType
import `in`.fenteza.android.features.sell.domain.types.toCattleType

/**
 * Helpers of the sell form: the readers of the animal's kind and breed, and the additional-info
 * part of the form.
 */
object a {
    /** The breed of this text, or null. */
    @JvmStatic
    fun g(value: String?): AnimalType? = value.toAnimalType()

    /** The animal's kind of this text, or null. */
    @JvmStatic
    fun h(value: String?): CattleType? = value.toCattleType()

    /** Shows or hides the additional details: delivery, pregnancy, calf and comments. */
    @JvmStatic
    fun m(binding: SellFormBaseBinding, visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.deliveryField.root.visibility = visibility
        binding.pregnancyField.root.visibility = visibility
        binding.calfField.root.visibility = visibility
        binding.commentsField.root.visibility = visibility
    }
}
