package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Flow body that fetches the IP based location and emits it mapped to the domain entity. */
internal class FetchIpLocation(
	val classCtx : CoroutineDispatcher,
	val classSrc : PhoneRepository
) : suspend (FlowCollector<SuccessState<IpLocation>>) -> Unit {
	/**
	 * Emits exactly once, only after the fetch and the mapping both finish; an exception from
	 * either ends the flow without emitting.
	 */
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<IpLocation>>) {
		val location = with(CoroutineScope(classCtx)) {
			classSrc.ipLocationApi.fetchIpLocation(classSrc.phoneNumber, 252)
		}.mapToDomain()
		collector.emit(SuccessState(location))
	}
}
