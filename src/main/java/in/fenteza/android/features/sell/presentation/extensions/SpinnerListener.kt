/*
 * Handles selection on one of two spinners in a binding, maps the chosen label to a stored value
 * through the adapter's entries, and passes it to onChanged with the touchedByUser flag. lastValue
 * and touchedByUser are shared references that the listener both reads and writes.
 */
package `in`.fenteza.android.features.sell.presentation.extensions

import android.view.View
import android.widget.AdapterView
import `in`.fenteza.android.features.sell.databinding.BaseSpinnerBinding
import `in`.fenteza.android.features.sell.presentation.EntrySpinnerAdapter
import kotlin.jvm.internal.Ref

class SpinnerListener(
    private val binding: BaseSpinnerBinding,
    private val lastValue: Ref.ObjectRef<String?>,
    private val onChanged: (String, String, Boolean) -> Unit,
    private val fieldName: String,
    private val touchedByUser: Ref.BooleanRef,
    private val spinnerIndex: Int,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // index 0 reads the first spinner, any other index the second one
        val element = if (spinnerIndex == 0) binding.primarySpinner else binding.secondarySpinner
        val entries = (element.adapter as? EntrySpinnerAdapter)?.entries
        // The item at position is used as a key into entries; if the adapter is not an
        // EntrySpinnerAdapter, option is null and nothing is reported.
        val option = entries?.get(parent?.getItemAtPosition(position) as? String) as String?
        if (position != 0 && option != "" && option != null && option != lastValue.element) {
            // Position 0 is never reported, nor an empty or repeated value; selecting two labels
            // that map to the same value fires onChanged only once.
            onChanged(fieldName, option, touchedByUser.element)
            lastValue.element = option
        }
        // Cleared after every selection, reported or not, so a later selection passes true only if
        // touchedByUser is set again before it.
        touchedByUser.element = false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
