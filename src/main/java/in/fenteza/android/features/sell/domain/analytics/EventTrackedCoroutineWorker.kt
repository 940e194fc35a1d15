/*
 * Wraps a coroutine worker so that any outcome other than success is logged to analytics.
 * Subclasses implement runWork, and the final doWork calls it once. For a non-success result it
 * reads the importance of the app's own process, builds a JSON payload with the subclass's simple
 * name and a result label, and sends one tracking event. It then returns the same result
 * unchanged.
 */
package `in`.fenteza.android.features.sell.domain.analytics

import android.app.ActivityManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import org.json.JSONObject

abstract class EventTrackedCoroutineWorker constructor(
    val mAnalyticsEventLogger: AnalyticsService,
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    /**
     * The actual work of this worker. [doWork] runs it and reports every result other than
     * success to analytics before returning it.
     */
    abstract suspend fun runWork(): Result

    final override suspend fun doWork(): Result {
        val runWorkResult = runWork()

        if (runWorkResult != Result.success()) {
            // getMyMemoryState fills this object for the app's own process. Foreground or visible
            // importance counts as foreground, and any other value is logged as background.
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            val importance = runningAppProcessInfo.importance
            val isForeground =
                importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                    importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE

            val extraInfo = JSONObject()
            extraInfo.put("NAME", this::class.simpleName)

            // The label is chosen by equality with default Failure and Retry instances, and any
            // other result falls to UNKNOWN.
            extraInfo.put("RESULT", when {
                (runWorkResult == Result.success()) -> "SUCCESS"
                (runWorkResult == Result.Failure()) -> "FAILURE"
                (runWorkResult == Result.Retry()) -> "RETRY"
                else -> "UNKNOWN"
            })
            mAnalyticsEventLogger.trackEvent(
                "FINISHED", "WORKER", if (isForeground) "FOREGROUND" else "BACKGROUND", extraInfo
            )
        }
        return runWorkResult
    }
}
