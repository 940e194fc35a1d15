/*
 * Passes the regular sync period to EventService, which schedules the periodic upload job.
 */
package `in`.fenteza.android.sherlock.domain.usecases

import `in`.fenteza.android.sherlock.data.services.EventService

class EventSyncUseCase(private val eventService: EventService) {

    fun schedulePeriodicSync(periodMillis: Long) {
        eventService.schedulePeriodicSync(periodMillis)
    }
}
