package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.entities.Location
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

/** Flow body that resolves the user location from a pincode and emits it. */
internal class FetchLocationByPincode(
		val classCtx : CoroutineDispatcher,
		val classSrc : LocationRepository,
		val pincode : String
) : suspend (FlowCollector<SuccessState<Location>>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<SuccessState<Location>>) {
		val response = with(CoroutineScope(classCtx)) {
			val map = HashMap<String, Any>()
			// Non-numeric or out-of-Int-range input throws NumberFormatException; leading zeros
			// are lost, e.g. "012345" is sent as 12345.
			map["pincode"] = pincode.toInt()
			classSrc.locationApi.fetchLocationByPincode(map)
		}
		// Null data throws here, so nothing is emitted.
		val data = response.data!!
		collector.emit(SuccessState(data.location.mapToDomain(LocationSource.PINCODE)))
	}
}
