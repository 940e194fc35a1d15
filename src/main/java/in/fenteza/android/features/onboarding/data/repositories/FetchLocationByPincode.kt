/*
 * Resolves a pincode into a DistrictLocation stream. The body converts the pincode to a number,
 * queries the location API and emits the mapped location as a SuccessState tagged with
 * LocationSource.PINCODE. The extension wraps it in the same dispatcher, loading, catch and
 * completion steps as the coordinate lookup.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.entities.DistrictLocation
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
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

/** Flow body that resolves the user location from a pincode and emits it. */
internal class FetchLocationByPincode(
		val dispatcher : CoroutineDispatcher,
		val repository : LocationRepository,
		val pincode : String
) : suspend (FlowCollector<SuccessState<DistrictLocation>>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<DistrictLocation>>) {
		val response = with(CoroutineScope(dispatcher)) {
			val map = HashMap<String, Any>()
			// toInt drops leading zeros, so "012345" is sent as 12345. Text with spaces or letters
			// throws NumberFormatException before any request is made.
			map["pincode"] = pincode.toInt()
			repository.locationApi.fetchLocationByPincode(map)
		}
		// Throws when data is null, and the extension's catch operator then receives the
		// exception.
		val data = response.data!!
		collector.emit(SuccessState(data.location.mapToDomain(LocationSource.PINCODE)))
	}
}

/** The user's location for the given place, between a loading and a not-loading state. */
fun LocationRepository.fetchLocationByPincode(pincode: String): Flow<Result<DistrictLocation>> =
	flow<Result<DistrictLocation>>(FetchLocationByPincode(dispatcher, this, pincode)).flowOn(dispatcher)
		.onStart(EmitTrueFlowE()).catch(ErrorMapper(4, null)).onCompletion(DelayedEmitLambda(4, null))
