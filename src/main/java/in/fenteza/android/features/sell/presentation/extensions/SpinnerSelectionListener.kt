/*
 * Single-spinner form of SpinnerListener: the selected label is mapped through the adapter's
 * entries and reported once per new non-empty value, with the field name from g.v on the binding.
 * onChanged accepts a nullable value, yet only non-null options reach it.
 */
package `in`.fenteza.android.features.sell.presentation.extensions

import android.view.View
import android.widget.AdapterView
import com.evtetro.sdk.maps.g
import `in`.fenteza.android.features.sell.databinding.SellQuestionSpinnerBinding
import `in`.fenteza.android.features.sell.presentation.EntrySpinnerAdapter
import kotlin.jvm.internal.Ref

class SpinnerSelectionListener (
    private val binding: SellQuestionSpinnerBinding,
    private val lastValue: Ref.ObjectRef<String?>,
    private val onChanged: (String, String?, Boolean) -> Unit,
    private val touchedByUser: Ref.BooleanRef
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val entries = (binding.spinner.adapter as? EntrySpinnerAdapter)?.entries
        // A non-string item is looked up with a null key; a non-EntrySpinnerAdapter adapter makes
        // option null, so nothing is reported.
        val option = entries?.get(parent?.getItemAtPosition(position) as? String) as String?
        if (position != 0 && option != "" && option != null && option != lastValue.element) {
            onChanged(g.v(binding), option, touchedByUser.element)
            lastValue.element = option
        }
        // Reset on every call, so touchedByUser applies only to the first selection after it is
        // set.
        touchedByUser.element = false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
