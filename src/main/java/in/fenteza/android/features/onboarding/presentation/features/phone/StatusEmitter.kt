/*
 * Adapts a flow collector to a LiveDataScope: each incoming Result goes through its map with d1,
 * built from the view model and the stored string, and the outcome is emitted.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.d1
import `in`.fenteza.android.core.domain.utils.Result

class StatusEmitter(private val stateFlow: LiveDataScope<Result<AuthenticationResponse>?>, private val phoneNumberViewModel: PhoneNumberViewModel, private val phoneNumber: String) {
    suspend fun emit(data: Result<AuthenticationResponse>) {
        stateFlow.emit(
            data.map(
                d1(10, phoneNumberViewModel, phoneNumber)
            )
        )
    }
}
