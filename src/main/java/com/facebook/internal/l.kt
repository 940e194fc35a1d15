package com.facebook.internal

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import `in`.fenteza.android.features.sell.databinding.BaseSpinnerBinding
import `in`.fenteza.android.features.sell.presentation.EntrySpinnerAdapter
import `in`.fenteza.android.features.sell.presentation.extensions.SpinnerListener
import `in`.fenteza.android.features.sell.presentation.extensions.TouchListener
import kotlin.jvm.internal.Ref
import logcat.asLog

/**
 * Shared helpers: the start check of the app's flow blocks, the log text of a throwable, and the
 * sell form's two-stage dropdown fields (BaseSpinnerBinding).
 */
object l {
    /** The first step of a flow block: a failure handed in is thrown, anything else passes. */
    @JvmStatic
    fun a(value: Any?) {
        if (value is Throwable) throw value
    }

    /** The throwable as log text, with its stack trace. */
    @JvmStatic
    fun d(throwable: Throwable): String = throwable.asLog()

    /** Leaves a screen whose data could not be loaded. */
    @JvmStatic
    fun e0(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }

    /** Sets the field's label text and its left icon. */
    @JvmStatic
    fun X(field: BaseSpinnerBinding, textRes: Int, icon: Int?) {
        val context = field.root.context
        field.labelView.text = context.getString(textRes)
        if (icon != null) {
            val drawables = field.labelView.compoundDrawables
            field.labelView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, icon), drawables[1], drawables[2], drawables[3]
            )
        }
    }

    /** Appends the sub text in grey, not bold, after the label. */
    @JvmStatic
    fun c0(field: BaseSpinnerBinding, subTextRes: Int) {
        val subText = SpannableString(" " + field.root.context.getString(subTextRes))
        subText.setSpan(ForegroundColorSpan(Color.GRAY), 0, subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        subText.setSpan(StyleSpan(Typeface.NORMAL), 0, subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        field.labelView.append(subText)
    }

    /** Fills the first dropdown with [first] and the second with [second]; each starts with its prompt. */
    @JvmStatic
    fun W(field: BaseSpinnerBinding, first: LinkedHashMap<String, String>, second: LinkedHashMap<String, String>) {
        field.primarySpinner.adapter = EntrySpinnerAdapter(field.root.context, first)
        field.secondarySpinner.adapter = EntrySpinnerAdapter(field.root.context, second)
    }

    /** Reports new choices of the first dropdown as (name, value, chosen by the user). */
    @JvmStatic
    fun Y(field: BaseSpinnerBinding, name: String, onChanged: (String, String, Boolean) -> Unit) {
        val touched = Ref.BooleanRef()
        field.primarySpinner.setOnTouchListener(TouchListener(touched, 1))
        field.primarySpinner.onItemSelectedListener = SpinnerListener(field, Ref.ObjectRef(), onChanged, name, touched, 0)
    }

    /** Reports new choices of the second dropdown as (name, value, chosen by the user). */
    @JvmStatic
    fun Z(field: BaseSpinnerBinding, name: String, onChanged: (String, String, Boolean) -> Unit) {
        val touched = Ref.BooleanRef()
        field.secondarySpinner.setOnTouchListener(TouchListener(touched, 2))
        field.secondarySpinner.onItemSelectedListener = SpinnerListener(field, Ref.ObjectRef(), onChanged, name, touched, 1)
    }

    /** Selects the entries whose values are [first] and [second]; the second shows only after "true". */
    @JvmStatic
    fun b0(field: BaseSpinnerBinding, first: String?, second: String?) {
        select(field.primarySpinner, first)
        select(field.secondarySpinner, second)
        field.secondarySpinner.visibility = if (first == "true") View.VISIBLE else View.GONE
    }

    private fun select(spinner: android.widget.Spinner, value: String?) {
        val entries = (spinner.adapter as? EntrySpinnerAdapter)?.entries ?: return
        val position = entries.values.indexOf(value)
        spinner.setSelection(if (position < 0) 0 else position)
    }
}
