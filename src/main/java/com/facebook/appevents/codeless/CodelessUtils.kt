/*
 * Helpers that drive a bound form field made of a label, an edit text and an error text. They set
 * its label, value and input limits, mark it as required, and show or clear an error state. The
 * error and normal states swap the edit text background between red and grey drawables. Errors
 * appear only while the field's root view is visible. The object also converts a JSONObject to a
 * Bundle and maps a PostResource to a ResourceEntity for a given post id.
 */
package com.facebook.appevents.codeless

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import `in`.fenteza.android.core.ui.extensions.shakeAndVibrate
import `in`.fenteza.android.features.sell.data.local.entities.ResourceEntity
import `in`.fenteza.android.features.sell.databinding.SellEditTextErrorBindingBase
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import `in`.fenteza.android.features.sell.presentation.extensions.EditTextFocusListener
import `in`.fenteza.android.features.sell.presentation.features.post2.SellFieldChangeAdapter
import kotlin.jvm.internal.Ref
import org.json.JSONObject

object i {

    @JvmStatic
    fun g(binding: SellEditTextErrorBindingBase): String =
        binding.root.tag as String

    /**
     * Undoes what u shows by hiding the error text and restoring the grey background; the old
     * message text is left in place.
     */
    fun SellEditTextErrorBindingBase.clearErrorState() {
        val binding = this
        binding.errorText.visibility = View.GONE
        val bg =
            ContextCompat.getDrawable(
                binding.root.context,
                `in`.fenteza.android.R.drawable.grey_rectangle
            )
        binding.editText.background = bg
    }

    @JvmStatic
    fun k(s: String?): Boolean = s == null || s.isEmpty()

    @JvmStatic
    fun n(binding: SellEditTextErrorBindingBase) {
        // The leading space separates the marker from the label text, and the span colours both
        // characters red. Each call appends another marker, so calling twice shows two asterisks.
        val marker = SpannableString(" *")
        marker.setSpan(
            ForegroundColorSpan(
                androidx.core.content.ContextCompat.getColor(
                    /* context = */ binding.root.context,
                    /* id = */ android.R.color.holo_red_dark
                )
            ),
            /* start = */ 0,
            /* end = */ marker.length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.label.append(marker)
    }

    @JvmStatic
    fun p(binding: SellEditTextErrorBindingBase, maxLen: Int) {
        val et = binding.editText
        val existing = et.filters
        val filter = InputFilter.LengthFilter(maxLen)

        // Growing the array by one keeps every existing filter and fills the new last slot. For
        // example, two filters become three, with the length filter last.
        val newFilters = existing.copyOf(existing.size + 1)
        newFilters[newFilters.lastIndex] = filter
        et.filters = newFilters

        // This replaces the whole input type, so any earlier flags on the field are dropped.
        et.inputType = InputType.TYPE_CLASS_NUMBER
    }

    @JvmStatic
    fun q(
        binding: SellEditTextErrorBindingBase,
        textRes: Int,
        icon: Int?
    ) {
        val labelText = binding.root.context.getString(textRes)
        with(binding.label) {
            text = labelText
            // Only the start drawable is replaced; the top, end and bottom drawables (indices 1 to
            // 3) are passed back unchanged.
            if (icon != null) {
                setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(binding.root.context, icon),
                    compoundDrawables[1],
                    compoundDrawables[2],
                    compoundDrawables[3]
                )
            }
        }
        binding.editText.background =
            ContextCompat.getDrawable(
                binding.root.context,
                `in`.fenteza.android.R.drawable.grey_rectangle
            )
    }

    @JvmStatic
    fun r(
        binding: SellEditTextErrorBindingBase,
        onChanged: SellFieldChangeAdapter
    ) {
        // A mutable holder is seeded with the current text and shared with the listener, so the
        // listener can read and replace the last value across focus changes. Any earlier focus
        // listener is replaced.
        val previous = Ref.ObjectRef<Any?>()
        previous.element = binding.editText.text.toString()

        binding.editText.onFocusChangeListener = EditTextFocusListener(
            previous,
            binding,
            onChanged
        )
    }

    @JvmStatic
    fun s(binding: SellEditTextErrorBindingBase, s: String?) {
        val et = binding.editText
        // Null empties the field; otherwise the cursor is moved to the end so that typing
        // continues after the set text.
        if (s == null) {
            et.setText(null as Editable?)
        } else {
            et.setText(Editable.Factory.getInstance().newEditable(s))
            et.setSelection(et.text.length)
        }
    }

    @JvmStatic
    fun t(binding: SellEditTextErrorBindingBase, messageResId: Int) {
        val message = binding.root.context.getString(messageResId)
        u(binding, message)
    }

    @JvmStatic
    fun u(binding: SellEditTextErrorBindingBase, message: String) {
        val root = binding.root

        // A hidden field gets no error text, red background or shake.
        if (root.visibility == View.VISIBLE) {
            with(binding.errorText) {
                text = message
                visibility = View.VISIBLE
            }

            binding.editText.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    `in`.fenteza.android.R.drawable.red_rectangle
                )

            root.shakeAndVibrate()
        }
    }

    @JvmStatic
    fun JSONObject.w(): Bundle = Bundle().also { bundle ->
        keys().forEach { key ->
            bundle.putString(key, getString(key))
        }
    }

    @JvmStatic
    fun y(
        resource: PostResource, postId: String
    ): ResourceEntity = with(resource) { ResourceEntity(
        this.id ?: 0L,
        postId,
        this.remoteUrl,
        this.contentUri,
        this.fileName,
        this.tempFilePath,
        this.processedFilePath,
        this.thumbnailUrl,
        this.isSubmitted,
        this.alreadyExistsInPost
    ) }
}
