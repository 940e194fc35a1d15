/*
 * On loss of focus, reports the edit text's value when it differs from oldValue, using the result
 * of i.g on the binding as the field name instead of a fixed string.
 */
package `in`.fenteza.android.features.sell.presentation.extensions

import android.view.View
import com.facebook.appevents.codeless.i
import `in`.fenteza.android.features.sell.databinding.SellEditTextErrorBindingBase
import kotlin.jvm.internal.Ref

class EditTextFocusListener(
    private val oldValue: Ref.ObjectRef<Any?>,
    private val binding: SellEditTextErrorBindingBase,
    private val onChanged: (String, String, Boolean) -> Unit
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // oldValue is updated only after onChanged returns, so a callback that throws leaves
            // the old value and the next blur reports again.
            if (oldValue.element != binding.editText.text.toString()) {
                onChanged(i.g(binding), binding.editText.text.toString(), true)
                oldValue.element = binding.editText.text.toString()
            }
        }
    }
}
