/*
 * Turns a coordinate lookup into a stream of Result values. The flow body,
 * FetchLocationByCoordinates, sends the latitude, longitude and source to the location API and
 * emits the mapped DistrictLocation as a SuccessState. flowOn moves that body onto the
 * repository's dispatcher. onStart emits the loading marker first, catch hands any exception from
 * the body to ErrorMapper, and onCompletion runs DelayedEmitLambda once the stream ends.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.entities.DistrictLocation
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.HashMap

/** Flow body that resolves the user location from coordinates and emits it. */
internal class FetchLocationByCoordinates(
	val dispatcher : CoroutineDispatcher,
	val repository : LocationRepository,
	val lookupType : LocationSource,
	val coordinates: GeoPoint,
) : suspend (FlowCollector<SuccessState<DistrictLocation>>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<DistrictLocation>>) {
		// The with block runs in place and does not change threads; the request runs on the
		// dispatcher only because of flowOn in the extension.
		val response = with(CoroutineScope(dispatcher)) {
			val map = HashMap<String, Any>()
			map["lat"] = coordinates.latitude
			map["long"] = coordinates.longitude
			// The source goes to the server as its toString text and is also passed to mapToDomain
			// below, so the request and the result carry the same source.
			map["source"] = lookupType.toString()
			repository.locationApi.fetchLocationByCoords(map)
		}
		// A null data field throws here, and the exception travels to the catch operator instead
		// of reaching the collector as a success.
		val data = response.data!!
		collector.emit(SuccessState(data.location.mapToDomain(lookupType)))
	}
}

/** The user's location for the given place, between a loading and a not-loading state. */
fun LocationRepository.fetchLocationByCoordinates(point: GeoPoint, source: LocationSource): Flow<Result<DistrictLocation>> =
	flow<Result<DistrictLocation>>(FetchLocationByCoordinates(dispatcher, this, source, point)).flowOn(dispatcher)
		.onStart(EmitTrueFlowB()).catch(ErrorMapper(2, null)).onCompletion(DelayedEmitLambda(2, null))
