package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

/** Flow body that saves the user's name and emits success once the server has it. */
internal class CheckNameFlow(
	val dispatcher : CoroutineDispatcher,
	val repository : LocationRepository,
	val name : String,
) : suspend (FlowCollector<SuccessState<Unit>>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<Unit>>) {
		with(CoroutineScope(dispatcher)) {
			val map = HashMap<String, String>()
			map["name"] = name
			repository.locationApi.updateName(map)
		}
		collector.emit(SuccessState(Unit))
	}
}
