/*
 * Passes the sync period, in milliseconds, to the sync use case, which schedules the regular
 * upload job.
 */
package `in`.fenteza.android.sherlock

import `in`.fenteza.android.sherlock.domain.usecases.EventSyncUseCase

class EventSyncer(private val eventSyncUseCase: EventSyncUseCase) {

    fun schedulePeriodicSync(periodMillis: Long) {
        eventSyncUseCase.schedulePeriodicSync(periodMillis)
    }
}
