package com.evtetro.sdk.maps

import android.app.Application
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.Contexts
import `in`.fenteza.android.R
import `in`.fenteza.android.core.platform.loggable.Loggable
import `in`.fenteza.android.core.ui.extensions.shakeAndVibrate
import `in`.fenteza.android.features.sell.databinding.SellQuestionSpinnerBinding
import `in`.fenteza.android.features.sell.presentation.EntrySpinnerAdapter
import `in`.fenteza.android.features.sell.presentation.extensions.SpinnerSelectionListener
import `in`.fenteza.android.features.sell.presentation.extensions.TouchListener
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import logcat.LogPriority
import logcat.logcat

/**
 * Helpers of the sell form's fields: single dropdown fields (SellQuestionSpinnerBinding) and the
 * context of any binding; view-model and Hilt hand-ons, precondition checks and lifecycle logging.
 */
object g {
    /** The context of the binding's root view. */
    @JvmStatic
    fun n(binding: ViewDataBinding): Context = binding.root.context

    /** Sets the field's label text and, when given, its left icon. */
    @JvmStatic
    fun E(field: SellQuestionSpinnerBinding, textRes: Int, icon: Int?) {
        field.label.text = n(field).getString(textRes)
        if (icon != null) {
            val drawables = field.label.compoundDrawables
            field.label.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(n(field), icon), drawables[1], drawables[2], drawables[3]
            )
        }
    }

    /** Marks the field as required with a red " *" after its label. */
    @JvmStatic
    fun z(field: SellQuestionSpinnerBinding) {
        val marker = SpannableString(" *")
        marker.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(n(field), android.R.color.holo_red_dark)),
            0, marker.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        field.label.append(marker)
    }

    /** Fills the dropdown with the labels of the entries; the first entry is the prompt. */
    @JvmStatic
    fun D(field: SellQuestionSpinnerBinding, entries: LinkedHashMap<String, String>) {
        field.spinner.adapter = EntrySpinnerAdapter(n(field), entries)
    }

    /**
     * Reports each new choice as (field tag, value, chosen by the user); a choice counts as the
     * user's when a touch came before it.
     */
    @JvmStatic
    fun F(field: SellQuestionSpinnerBinding, onChanged: (String, String?, Boolean) -> Unit) {
        val touched = Ref.BooleanRef()
        field.spinner.setOnTouchListener(TouchListener(touched, 0))
        field.spinner.onItemSelectedListener = SpinnerSelectionListener(field, Ref.ObjectRef(), onChanged, touched)
    }

    /** Selects the entry whose value is [value]; a null or unknown value selects the prompt. */
    @JvmStatic
    fun G(field: SellQuestionSpinnerBinding, value: String?) {
        val entries = (field.spinner.adapter as? EntrySpinnerAdapter)?.entries ?: return
        val position = entries.values.indexOf(value)
        field.spinner.setSelection(if (position < 0) 0 else position)
    }

    /** Shows the field as missing: red outline, error text and a shake. */
    @JvmStatic
    fun J(field: SellQuestionSpinnerBinding) {
        if (field.root.visibility != View.VISIBLE) return
        field.errorText.text = n(field).getString(R.string.error_empty_dropdown)
        field.errorText.visibility = View.VISIBLE
        field.spinner.background = ContextCompat.getDrawable(n(field), R.drawable.red_rectangle)
        field.root.shakeAndVibrate()
    }

    /** The field's name, kept as the tag of its root view. */
    @JvmStatic
    fun v(field: SellQuestionSpinnerBinding): String = field.root.tag as String

    /** The owner a lazily resolved ViewModelStoreOwner stands for. */
    @JvmStatic
    fun a(owner: Lazy<*>): ViewModelStoreOwner = owner.value as ViewModelStoreOwner

    @JvmStatic
    fun <T : Any> k(reference: T?, message: String): T = Preconditions.checkNotNull(reference, message)

    @JvmStatic
    fun <T : Any> l(reference: T?): T = Preconditions.checkNotNull(reference)

    @JvmStatic
    fun m(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    @JvmStatic
    fun <VM : ViewModel> o(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: () -> ViewModelProvider.Factory,
    ): Lazy<VM> = fragment.createViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)

    @JvmStatic
    fun s(context: Context): Application = Contexts.getApplication(context)

    /** Logs [message] for [owner] at debug level, when the component logs at all. */
    @JvmStatic
    fun y(loggable: Loggable, owner: Any, message: String) {
        if (loggable.isLoggable) owner.logcat(LogPriority.DEBUG) { message }
    }
}
