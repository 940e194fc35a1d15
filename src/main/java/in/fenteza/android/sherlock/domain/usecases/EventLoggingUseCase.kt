/*
 * Hands events and the sync check to EventService, which stores each event and starts an immediate
 * sync once a full batch waits.
 */
package `in`.fenteza.android.sherlock.domain.usecases

import `in`.fenteza.android.sherlock.data.local.LocalEvent
import `in`.fenteza.android.sherlock.data.services.EventService

class EventLoggingUseCase(private val eventService: EventService) : RecordEventUseCase {

    override fun saveEvent(event: LocalEvent) {
        eventService.saveEvent(event)
    }

    override fun processEvents() {
        eventService.processEvents()
    }
}
