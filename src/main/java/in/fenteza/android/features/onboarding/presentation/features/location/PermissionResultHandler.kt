package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.core.domain.utils.Failure
import `in`.fenteza.android.core.domain.utils.Outcome
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONObject

/**
 * Any non-Failure outcome is ignored.
 */
internal fun LocationPermissionFragment.logFailure(result: Outcome<*>) {
    if (result is Failure) {
        logcat(LogPriority.ERROR) { result.throwable.asLog() }
    }
}

/**
 * A denial is logged as a DENIED PERMISSION event with TYPE GPS. It then takes the same path as
 * unusable GPS.
 */
internal fun LocationPermissionFragment.onPermissionResult(granted: Boolean) {
    if (granted) {
        tracker.track("ALLOW", "GEOLOCATION")
        onPermissionGranted()
    } else {
        tracker.analytics.logEvent(
            "DENIED",
            "PERMISSION",
            "GLOBAL",
            JSONObject().apply { put("TYPE", "GPS") }
        )
        onGpsUnAvailable()
    }
}
