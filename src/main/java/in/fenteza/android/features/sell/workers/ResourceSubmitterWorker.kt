/*
 * Runs as a background job that sends a resource update for the post named by POST_ID, passing
 * along the long stored under RESOURCE_ID. The job succeeds once the update call returns without
 * throwing. An exception is logged before the retry decision, and a missing post id fails without
 * any retry.
 */
package `in`.fenteza.android.features.sell.workers

import android.content.Context
import androidx.work.WorkerParameters
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.features.sell.data.services.PostRepository
import `in`.fenteza.android.features.sell.domain.analytics.EventTrackedCoroutineWorker
import `in`.fenteza.android.features.sell.domain.services.SellService
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class ResourceSubmitterWorker(
    context: Context,
    parameters: WorkerParameters,
    private val mSellService: SellService,
    mAnalyticsEventLogger: AnalyticsService
) : EventTrackedCoroutineWorker(mAnalyticsEventLogger, context, parameters) {
    private val postId = parameters.inputData.getString("POST_ID")
    /**
     * This defaults to -1 when RESOURCE_ID is absent, and that value is passed on unchanged.
     */
    private val durationMillis = parameters.inputData.getLong("RESOURCE_ID", -1L)
    override suspend fun runWork(): Result {
        return postId?.let { pid ->
            try {
                (mSellService as PostRepository)
                    .updateResource(pid, durationMillis)
                Result.success()
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
                // Retries up to the tenth attempt, then gives up.
                if (runAttemptCount <= 10) Result.retry() else Result.failure()
            }
        } ?: Result.failure()
    }
}
