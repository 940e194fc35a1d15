/*
 * Suspend action that makes one call with the fragment and container and catches any Exception it
 * throws, so callers never see the failure.
 */
package `in`.fenteza.android.core.platform.ui

import androidx.navigation.h0
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * passes [container] to the fragment's nav controller, logging failures other than [IllegalArgumentException].
 */
internal class InflateBindingAction(
    private val fragment: PlatformFragment,
    private val container: h0
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            androidx.camera.core.d.e(fragment).l(container)
        } catch (e: Exception) {
            // IllegalArgumentException is dropped silently; any other exception is logged with its
            // stack trace through the scope.
            if (e !is IllegalArgumentException) {
                scope.logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }
}
