/*
 * Looks up a location from coordinates and a source, then returns the repository flow wrapped in
 * ConditionalFlowMapper with mode 2, passing this interactor along. invoke never uses
 * cookieManager directly.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.domain.usecases.ConditionalFlowMapper
import `in`.fenteza.android.features.onboarding.data.repositories.LocationRepository
import `in`.fenteza.android.features.onboarding.data.repositories.fetchLocationByCoordinates
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import kotlinx.coroutines.flow.Flow

class UserDataInteractor(
    val userRepository: LocationRepository,
    val cookieManager: WebClient
) {
    /**
     * The pair is read by position: first must be the GeoPoint, second the LocationSource.
     */
    suspend operator fun invoke(input: Pair<GeoPoint, LocationSource>): Flow<*> {
        val geoPoint = input.first
        val source = input.second
        val locationFlow = userRepository.fetchLocationByCoordinates(
            point = geoPoint,
            source = source
        )
        // The pincode lookup over the same repository type passes mode 4 instead.
        return ConditionalFlowMapper(locationFlow, this, 2)
    }
}
