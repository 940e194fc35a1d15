package `in`.fenteza.android.sherlock.domain.usecases

import `in`.fenteza.android.sherlock.data.local.LocalEvent
import `in`.fenteza.android.sherlock.data.models.events.request.EventRequest
import `in`.fenteza.android.sherlock.data.services.EventService

/**
 * The sync job's access to the stored events: the next batch, its upload, and its removal once
 * uploaded.
 */
class PendingEventsUseCase(private val eventService: EventService) {

    fun pendingEvents(): List<LocalEvent> = eventService.pendingEvents()

    fun upload(endpoint: String, request: EventRequest): Boolean = eventService.upload(endpoint, request)

    fun deleteEvents(events: List<LocalEvent>) {
        eventService.deleteEvents(events)
    }
}
