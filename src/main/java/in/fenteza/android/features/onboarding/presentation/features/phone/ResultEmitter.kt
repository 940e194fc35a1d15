/*
 * Maps each incoming Result with a1, given the view model and the phone number, and emits the
 * mapped Result into the LiveData builder scope, one emit per value.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.a1

import `in`.fenteza.android.core.domain.utils.Result

class ResultEmitter(
    private val liveData: LiveDataScope<Result<*>>,
    private val viewModel: PhoneNumberViewModel,
    private val phone: String
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(value: Result<*>): Unit {
        val result = value.map(a1(11, this.viewModel, this.phone))
        this.liveData.emit(result)
        return Unit
    }
}
