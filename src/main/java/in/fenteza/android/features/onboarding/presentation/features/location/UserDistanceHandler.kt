/*
 * Compares a located district with the IP-based location from the navigation arguments. When the
 * two are 350 km or more apart, it reports a geo mismatch to the view model. The check runs inside
 * Result.map, whose lambda always yields Unit, so the handler's work is the side effect.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.domain.entities.DistrictLocation
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource

class UserDistanceHandler(private val viewModel: LocationSearchingViewModel) :
    Function1<Result<*>, Any?> {
    override fun invoke(it: Result<*>): Any? =
        it.map { result ->
            val userLocation = result as DistrictLocation
            val ipCoordinates = viewModel.navArgs.userIpLocation?.address

            // Haversine distance in km between the IP-based and the user's coordinates
            val isFar = if (ipCoordinates != null) {
                val userCoordinates = userLocation.location
                val latitudeDelta = Math.toRadians(ipCoordinates.latitude - userCoordinates.latitude)
                val longitudeDelta = Math.toRadians(ipCoordinates.longitude - userCoordinates.longitude)
                val halfLatitude = latitudeDelta / 2
                val latitudeTerm = Math.sin(halfLatitude) * Math.sin(halfLatitude)
                val cosines = Math.cos(Math.toRadians(ipCoordinates.latitude)) *
                    Math.cos(Math.toRadians(userCoordinates.latitude))
                val halfLongitude = longitudeDelta / 2
                val haversine = Math.sin(halfLongitude) * (Math.sin(halfLongitude) * cosines) + latitudeTerm
                // This is Earth's radius of 6371 km times the central angle 2·atan2(√a, √(1−a)).
                // For example, a = 0.0005 gives 6371 × 0.0447 ≈ 285 km, which is not far.
                val distance = 6371 * (Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 2)
                // A distance of exactly 350 km counts as far.
                !(distance < 350.0)
            } else {
                // Without an IP location there is nothing to compare, so nothing is reported.
                false
            }

            if (isFar) {
                // Only a GPS fix or a pincode is reported, with the source as its mode; a picked
                // place reports nothing.
                when (userLocation.source) {
                    LocationSource.GPS, LocationSource.PINCODE -> viewModel.reportGeoMismatch(userLocation.source)
                    else -> Unit
                }
            }
        }
}
