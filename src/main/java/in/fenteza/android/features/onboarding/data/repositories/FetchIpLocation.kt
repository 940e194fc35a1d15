package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** Flow body that fetches the IP based location and emits it mapped to the domain entity. */
internal class FetchIpLocation(
	val dispatcher : CoroutineDispatcher,
	val repository : PhoneRepository
) : suspend (FlowCollector<SuccessState<IpLocation>>) -> Unit {
	/**
	 * Emits exactly once, only after the fetch and the mapping both finish; an exception from
	 * either ends the flow without emitting.
	 */
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<IpLocation>>) {
		val location = with(CoroutineScope(dispatcher)) {
			repository.ipLocationApi.fetchIpLocation(repository.phoneNumber, 252)
		}.mapToDomain()
		collector.emit(SuccessState(location))
	}
}

/** The IP lookup between a loading and a not-loading state; a failure arrives as an error state. */
fun PhoneRepository.proIp(): Flow<Result<IpLocation>> =
	flow<Result<IpLocation>>(FetchIpLocation(dispatcher, this)).flowOn(dispatcher)
		.onStart(EmitTrueFlow()).catch(ErrorMapper(1, null)).onCompletion(DelayedEmitLambda(1, null))
