package `in`.fenteza.android.features.sell.presentation.features.post2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Ends the wait for a location fix after 10 s: updates stop and the form is checked without a
 * location.
 */
class LocationTimeoutTask(
    private val fragment: SellFragment,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10_000L)
        fragment.mLocationManager.removeUpdates(fragment)
        fragment.loadingDialog.setShowing(false)
        fragment.validateFields()
    }
}
