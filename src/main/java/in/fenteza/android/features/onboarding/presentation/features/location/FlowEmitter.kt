package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.lifecycle.LiveDataScope
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.FlowCollector
import `in`.fenteza.android.features.sell.presentation.features.duplicate.DuplicateReasonAdapter

// Mode 2 wraps a duplicate reason adapter and handles its clicks; the other modes wrap a LiveData scope
internal class FlowEmitter(
	private val receiver: Any,
	val mode: Int
) : (Int, MaterialButton) -> Unit, FlowCollector<Any?> {

	/**
	 * The cast is not checked against mode, so receiver must be a LiveDataScope here.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		(receiver as LiveDataScope<Any?>).emit(value)
	}

	override fun invoke(position: Int, button: MaterialButton) {
		val adapter = receiver as DuplicateReasonAdapter
		// Unchecking the old button first keeps a single reason checked; position must lie within
		// reasons.
		adapter.selectedButton?.isChecked = false
		adapter.selectedButton = button
		adapter.onReasonSelected(adapter.reasons[position])
	}
}
