/*
 * Forwards each checked change to onChanged with the root view's tag as field name, the new state,
 * and whether the checkbox is currently pressed; a non-String tag makes the cast throw.
 */
package `in`.fenteza.android.features.sell.presentation.extensions

import android.widget.CompoundButton
import `in`.fenteza.android.features.sell.databinding.SellCheckboxBinding

class ToggleChangeListener(private val binding : SellCheckboxBinding, private val onChanged: (String, Boolean, Boolean) -> Unit):
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, v: Boolean) {
        onChanged(binding.root.tag as String,v,binding.checkbox.isPressed)
    }
}
