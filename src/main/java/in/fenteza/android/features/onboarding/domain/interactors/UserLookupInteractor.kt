package `in`.fenteza.android.features.onboarding.domain.interactors

import androidx.core.text.j
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.domain.usecases.ConditionalFlowMapper
import `in`.fenteza.android.features.onboarding.data.repositories.LocationRepository
import kotlinx.coroutines.flow.Flow

class UserLookupInteractor(
    val userRepository: LocationRepository,
    val cookieManager: WebClient
) :
    j(5) {
    suspend operator fun invoke(input: String): Flow<*> {
        // The pincode goes to the repository unchecked, with no length or format test as the
        // autosuggest query gets.
        val locationFlow = userRepository.fetchLocationByPincode(input)
        return ConditionalFlowMapper(locationFlow, this, 4)
    }
}
