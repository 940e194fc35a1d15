package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.lifecycle.liveData
import kotlinx.coroutines.delay

// Emits the remaining seconds from 30 down to 0, one per second.
internal fun ResendCountdown() = liveData {
    // Emits 31 values, 30 through 0; zero arrives after 30 seconds.
    for (second in 30 downTo 0) {
        emit(second)
        delay(1000)
    }
}
