package `in`.fenteza.android.core.domain.usecases

import androidx.datastore.core.r
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.invite.presentation.features.InviteFunctionAdapter
import `in`.fenteza.android.features.onboarding.domain.interactors.AutosuggestInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.ProIpInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.UserDataInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.UserLookupInteractor
import kotlinx.coroutines.flow.FlowCollector

// Transforms each emitted value with the captured object, chosen by mode, and passes it downstream.
class ProcessingFlow(
	private val downstream: FlowCollector<Any?>,
	private val captured: Any?,
	private val mode: Int
) : FlowCollector<Any?> {

	/**
	 * For modes 0 to 4 the value must be a Result and captured must match the type cast in that
	 * branch, otherwise emit throws ClassCastException.
	 */
	override suspend fun emit(value: Any?) {
		when (mode) {
			0 -> downstream.emit((value as Result<*>).map(r(captured as FetchUsersUseCase, 5)))
			1 -> downstream.emit((value as Result<*>).map(InviteFunctionAdapter(captured as AutosuggestInteractor, 1)))
			2 -> downstream.emit((value as Result<*>).map(r(captured as UserDataInteractor, 7)))
			// Only mode 3 goes through onEach rather than map, so the data passes on unchanged.
			3 -> downstream.emit((value as Result<*>).onEach(r(captured as ProIpInteractor, 8)))
			4 -> downstream.emit((value as Result<*>).map(r(captured as UserLookupInteractor, 9)))
			else -> {
				// Any other mode treats captured as a suspend function and applies it to the raw
				// value, with no Result cast.
				val block = captured as suspend (Any?) -> Any?
				downstream.emit(block(value))
			}
		}
	}
}
