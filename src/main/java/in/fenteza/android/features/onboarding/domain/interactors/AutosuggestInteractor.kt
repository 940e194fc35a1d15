package `in`.fenteza.android.features.onboarding.domain.interactors

import android.app.Application
import com.evtetro.sdk.maps.Evtetro
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest
import `in`.fenteza.android.core.data.services.MmiCredentialsService
import `in`.fenteza.android.core.domain.usecases.ConditionalFlowMapper
import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class AutosuggestInteractor(
    val mCredentialService: MmiCredentialsService,
    application: Application
) {
    val autoSuggestBuilder: EvtetroAutoSuggest.Builder

    init {
        // Evtetro is initialised with the application before any autosuggest request can be built
        // from this instance.
        Evtetro.getInstance(application)
        // Credentials start being collected in the background as soon as the interactor is
        // created; the collected values are discarded here.
        CoroutineScope(Dispatchers.IO).launch {
            mCredentialService.observeCredentials().collect()
        }
        autoSuggestBuilder = EvtetroAutoSuggest.builder()

    }

    suspend operator fun invoke(input: SearchQuery): Flow<*> {
        // Queries shorter than 3 or longer than 20 characters are not searched
        if (input.query.length !in 3..20) {
            // Returning a non-loading state sends no request; for example "ab" (2 characters)
            // stops here.
            return flowOf(LoadingState<Nothing>(false))
        }
        // The credentials are handed to the maps SDK (mode 1) before the search runs on them.
        val credentials = ConditionalFlowMapper(mCredentialService.observeCredentials(), this, 1)
        return SwitchingFlow(credentials, this, input, 0)
    }

}
