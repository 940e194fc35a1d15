/*
 * Posts each collected Result to the view model's loadingLiveData. postValue allows calls from
 * background threads.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import `in`.fenteza.android.core.domain.utils.Result

class ResultForwarder(private val viewModel: PhoneNumberViewModel) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(value: Result<*>): Unit {
        viewModel.loadingLiveData.postValue(value)
        return Unit
    }
}
