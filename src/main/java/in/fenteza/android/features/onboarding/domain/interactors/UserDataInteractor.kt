package `in`.fenteza.android.features.onboarding.domain.interactors

import androidx.core.text.j
import androidx.work.impl.model.k
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.domain.usecases.ConditionalFlowMapper
import `in`.fenteza.android.features.onboarding.data.repositories.LocationRepository
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import kotlinx.coroutines.flow.Flow

class UserDataInteractor(
    val userRepository: LocationRepository,
    val cookieManager: WebClient
) :
    j(5) {
    suspend operator fun invoke(input: k): Flow<*> {
        // Both casts throw ClassCastException if b is not a GeoPoint or c is not a LocationSource,
        // so callers must fill the input accordingly.
        val geoPoint = input.b as GeoPoint
        val source = input.c as LocationSource
        val locationFlow = userRepository.fetchLocationByCoordinates(
            point = geoPoint,
            source = source
        )
        return ConditionalFlowMapper(locationFlow, this, 2)
    }
}
