/*
 * Handles the location permission answer. A grant is tracked as ALLOW/GEOLOCATION before
 * onPermissionGranted runs. A denial logs a DENIED/PERMISSION/GLOBAL event with TYPE GPS before
 * onGpsUnAvailable runs. logFailure logs the throwable of ApiError results only.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.Result
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONObject

/**
 * Any non-ApiError outcome is ignored.
 */
internal fun LocationPermissionFragment.logFailure(result: Result<*>) {
    if (result is ApiError) {
        logcat(LogPriority.ERROR) { result.throwable.asLog() }
    }
}

internal fun LocationPermissionFragment.onPermissionResult(granted: Boolean) {
    if (granted) {
        tracker.track("ALLOW", "GEOLOCATION")
        onPermissionGranted()
    } else {
        // A denial goes through tracker.analytics directly instead of tracker.track so that it can
        // attach a JSON payload.
        tracker.analytics.logEvent(
            "DENIED",
            "PERMISSION",
            "GLOBAL",
            JSONObject().apply { put("TYPE", "GPS") }
        )
        onGpsUnAvailable()
    }
}
