package `in`.fenteza.android.features.sell.presentation.extensions

import android.view.View
import androidx.core.content.ContextCompat
import `in`.fenteza.android.R
import `in`.fenteza.android.features.sell.databinding.BaseSpinnerBinding
import `in`.fenteza.android.features.sell.databinding.SellFormBaseBinding
import `in`.fenteza.android.features.sell.databinding.SellQuestionSpinnerBinding

// Layout changes of the sell form's fields as the chosen animal changes them.

/** The second dropdown (when or which month) shows only after "yes". */
fun BaseSpinnerBinding.setSpinnerValue(value: Boolean) {
    secondarySpinner.visibility = if (value) View.VISIBLE else View.GONE
}

/** Female animals: lactation and milk fields are asked. */
fun SellFormBaseBinding.applyBuffaloLayout() {
    lactationField.root.visibility = View.VISIBLE
    currentMilkField.root.visibility = View.VISIBLE
    highestMilkField.root.visibility = View.VISIBLE
}

/** Male animals: no lactation or milk, and no additional details. */
fun SellFormBaseBinding.applyCowLayout() {
    lactationField.root.visibility = View.GONE
    currentMilkField.root.visibility = View.GONE
    highestMilkField.root.visibility = View.GONE
    com.google.gson.stream.a.m(this, false)
}

fun SellQuestionSpinnerBinding.showField() {
    root.visibility = View.VISIBLE
}

fun SellQuestionSpinnerBinding.hideField() {
    root.visibility = View.GONE
}

/** Clears the field's missing-value state after a choice. */
fun SellQuestionSpinnerBinding.refreshField() {
    errorText.visibility = View.GONE
    spinner.background = ContextCompat.getDrawable(root.context, R.drawable.grey_rectangle)
}
