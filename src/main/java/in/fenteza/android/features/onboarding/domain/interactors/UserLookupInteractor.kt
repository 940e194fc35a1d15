/*
 * Looks up a location by pincode and returns the repository flow wrapped in ConditionalFlowMapper
 * with mode 4, the same shape as the coordinate lookup but keyed by a string.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.domain.usecases.ConditionalFlowMapper
import `in`.fenteza.android.features.onboarding.data.repositories.LocationRepository
import `in`.fenteza.android.features.onboarding.data.repositories.fetchLocationByPincode
import kotlinx.coroutines.flow.Flow

class UserLookupInteractor(
    val userRepository: LocationRepository,
    val cookieManager: WebClient
) {
    /**
     * The string goes to the repository as is; nothing here checks its length or format.
     */
    suspend operator fun invoke(input: String): Flow<*> {
        val locationFlow = userRepository.fetchLocationByPincode(input)
        return ConditionalFlowMapper(locationFlow, this, 4)
    }
}
