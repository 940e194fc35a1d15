package `in`.fenteza.android.features.onboarding.domain.interactors

import com.evtetro.sdk.services.api.placedetail.EvtetroPlaceDetail
import com.evtetro.sdk.services.api.placedetail.EvtetroPlaceDetailManager
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Looks up a place picked from the suggestions: its coordinates come from the maps SDK, and the
 * user's location is then set at them like any other coordinates.
 */
class PlaceDetailInteractor(
    val userDataInteractor: UserDataInteractor
) {
    suspend fun fetchPlaceDetail(query: String): Flow<*> {
        // Suspends until the SDK's callback resumes with the place's point or an error.
        val detail = suspendCancellableCoroutine<Any?> { cont ->
            EvtetroPlaceDetailManager.newInstance(
                EvtetroPlaceDetail.builder().evtetroPin(query).build()
            ).call(EvtetroResponseCallback(cont, 1))
        }
        val point = (detail as? SuccessState<*>)?.data as? GeoPoint ?: return flowOf(detail)
        return fetchLocation(Pair(point, LocationSource.PLACES))
    }

    suspend fun fetchLocation(input: Pair<GeoPoint, LocationSource>): Flow<*> = userDataInteractor(input)
}
