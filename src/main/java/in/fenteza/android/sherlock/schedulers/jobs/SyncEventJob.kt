/*
 * Runs as a WorkManager job: it loads the metrics config and passes it, with the pending-events
 * use case and the web client, to c0, whose c() result picks the outcome. A null settings or an
 * empty endpoint fails the job with no retry; true from c() means success, and false asks
 * WorkManager to retry later.
 */
package `in`.fenteza.android.sherlock.schedulers.jobs

import android.content.Context
import android.util.Log

import androidx.appcompat.widget.c0
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.sherlock.domain.usecases.ConfigUseCase
import `in`.fenteza.android.sherlock.domain.usecases.PendingEventsUseCase
import `in`.fenteza.android.sherlock.exception.SherlockBaseException

class SyncEventJob(
    @JvmField val uploadEventsUseCase: PendingEventsUseCase,
    @JvmField val configUseCase: ConfigUseCase,
    @JvmField val cookieManager: WebClient,
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): ListenableWorker.Result = try {
        Log.i("SHERLOCK_TAG", "Job has started.. ")
        val metricsConfig = this.configUseCase.config.load()
        if (metricsConfig.settings == null) {
            ListenableWorker.Result.Failure()
        } else if (metricsConfig.endpoint.isEmpty()) {
            ListenableWorker.Result.Failure()
        } else {
            try {
                // retry later when the upload did not succeed
                if (c0(
                        applicationContext,
                        this.uploadEventsUseCase,
                        metricsConfig,
                        this.cookieManager
                    ).c()
                ) {
                    ListenableWorker.Result.success()
                } else {
                    ListenableWorker.Result.Retry()
                }
            } catch (ex: SherlockBaseException) {
                // A SherlockBaseException fails the job outright instead of returning Retry, so
                // WorkManager does not reschedule it.
                Log.i("SHERLOCK_TAG", "Do not retry exception rescheduling cancelled")
                ListenableWorker.Result.Failure()
            }
        }
    } catch (e: Exception) {
        // Any other exception, such as one thrown while loading the config, is logged and also
        // fails the job.
        Log.e("SHERLOCK_TAG", e.toString())
        ListenableWorker.Result.Failure()
    }
}
