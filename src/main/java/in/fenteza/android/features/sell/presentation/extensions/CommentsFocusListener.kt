/*
 * On loss of focus, passes the comments text to onChanged when it differs from the value held in
 * oldValue.
 */
package `in`.fenteza.android.features.sell.presentation.extensions

import android.view.View
import `in`.fenteza.android.features.sell.databinding.SellEditTextBindingBase
import kotlin.jvm.internal.Ref

class CommentsFocusListener (
    private val oldValue: Ref.ObjectRef<Any?>,
    private val binding: SellEditTextBindingBase,
    private val onChanged: (String, String, Boolean) -> Unit
) : View.OnFocusChangeListener {
    private val fieldName = "comments"

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // Storing the text after each report means a second blur without edits reports
            // nothing; if oldValue starts as null, even an empty field counts as changed.
            if (oldValue.element != binding.editText.text.toString()) {
                onChanged(fieldName, binding.editText.text.toString(), true)
                oldValue.element = binding.editText.text.toString()
            }
        }
    }
}
