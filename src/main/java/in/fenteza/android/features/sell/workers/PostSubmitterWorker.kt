/*
 * Runs as a background job that submits the post named by the POST_ID input through the repository
 * and turns the outcome into a scheduler result. The job succeeds only when the returned post is
 * PENDING, and only then is a listing-uploaded event tracked. A null post or any other state asks
 * for a retry, and a thrown exception retries until the attempt count passes ten.
 */
package `in`.fenteza.android.features.sell.workers

import android.content.Context
import androidx.work.WorkerParameters
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.features.sell.data.services.PostRepository
import `in`.fenteza.android.features.sell.domain.analytics.EventTrackedCoroutineWorker
import `in`.fenteza.android.features.sell.analytics.SellAnalyticsTracker
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.types.PostStatus

class PostSubmitterWorker(
    private val mSellService: SellService,
    private val mSellEventTracker: SellAnalyticsTracker,
    context: Context,
    parameters: WorkerParameters,
    analyticsEventLogger: AnalyticsService
)
    : EventTrackedCoroutineWorker(analyticsEventLogger, context, parameters) {
    /**
     * This is null when the input has no POST_ID, and runWork then fails at once without retrying.
     */
    private val postId = parameters.inputData.getString("POST_ID")

    override suspend fun runWork(): Result {
        return postId?.let { pid ->
            try {
                // This return exits runWork directly, so the outer elvis only handles a missing
                // post id.
                return (mSellService as PostRepository).submitPost(pid)?.let { post ->
                    if (post.state == PostStatus.PENDING) {
                        mSellEventTracker.trackListingUploaded(post.animal, pid)
                        Result.success()
                    } else {
                        Result.retry()
                    }
                } ?: Result.retry()
            } catch (e: Exception) {
                // Retries up to the tenth attempt, then gives up.
                return if (runAttemptCount <= 10) Result.retry() else Result.failure()
            }
        } ?: Result.failure()
    }
}
