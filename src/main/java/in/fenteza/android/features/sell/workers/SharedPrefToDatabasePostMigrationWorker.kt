/*
 * Runs as a WorkManager job that asks SellService to restore the draft post and reports success
 * whenever restoreDraftPost returns without throwing.
 */
package `in`.fenteza.android.features.sell.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import `in`.fenteza.android.features.sell.domain.services.SellService

class SharedPrefToDatabasePostMigrationWorker(
    val mSellService: SellService,
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        mSellService.restoreDraftPost()
        return Result.success()
    }
}
