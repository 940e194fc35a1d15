/*
 * Fetches the pro IP from the phone repository and returns that flow wrapped in
 * ConditionalFlowMapper with mode 3, handing over this interactor, whose public cookieManager
 * invoke never uses itself.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.domain.usecases.ConditionalFlowMapper
import `in`.fenteza.android.features.onboarding.data.repositories.PhoneRepository
import `in`.fenteza.android.features.onboarding.data.repositories.proIp
import kotlinx.coroutines.flow.Flow

class ProIpInteractor(
    val proIpRepository: PhoneRepository,
    val cookieManager: WebClient
) {
    suspend operator fun invoke(): Flow<*> {
        val proIpFlow = proIpRepository.proIp()
        return ConditionalFlowMapper(proIpFlow, this, 3)
    }
}
