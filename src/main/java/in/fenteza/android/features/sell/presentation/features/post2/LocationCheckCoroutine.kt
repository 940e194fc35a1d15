package `in`.fenteza.android.features.sell.presentation.features.post2

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope

class LocationCheckCoroutine(
    private val scope: CoroutineScope,
    private val fragment: SellFragment
) {
    suspend operator fun invoke() {
        try {
            val builder = com.bumptech.glide.manager.a(1)
            val request = LocationRequest.i().apply {
                q(10000L)
                p(5000L)
                r(102)
            }
            (builder.c as ArrayList<LocationRequest>).add(request)
            val locationSettings = com.google.android.gms.location.l(
                builder.c as ArrayList<LocationRequest>,
                builder.a,
                builder.b
            )
            val task = com.google.android.gms.auth.api.credentials.b(fragment.requireActivity())
                .c(locationSettings)
            val response = com.google.android.play.core.appupdate.b.f(task)
            ((response as com.google.android.gms.location.m).a as com.google.android.gms.location.n).b?.apply {
                // Missing or unusable GPS throws into the catch below, so location updates are
                // only requested when neither check fails or b is null.
                if (!d) {
                    throw Exception("GPS is not present!")
                }
                if (!a_2) {
                    throw Exception("GPS is not usable!")
                }
            }
            fragment.requestLocationUpdates()
        } catch (e: Exception) {
            val priority = logcat.a.ERROR
            val logger = logcat.b.b
            if (logger.e(priority)) {
                logger.a(
                    priority,
                    com.google.android.gms.dynamite.f.D(scope),
                    com.facebook.internal.l.d(e)
                )
            }

            // An exception of type s carries a status with an intent to launch. Any other failure
            // falls back to validating the fields without a location.
            if (e !is com.google.android.gms.common.api.s) {
                fragment.validateFields()
            } else {
                // Let the user resolve the location settings
                fragment.mediaPickerLauncher.a(
                    IntentSenderRequest.Builder(e.status.d).build()
                )
            }
        }
    }
}
