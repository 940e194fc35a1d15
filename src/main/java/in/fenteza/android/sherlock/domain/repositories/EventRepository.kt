package `in`.fenteza.android.sherlock.domain.repositories

import `in`.fenteza.android.sherlock.data.local.LocalEvent

/**
 * The events waiting on the device for upload.
 */
interface EventRepository {
    fun saveEvent(event: LocalEvent)

    fun pendingEvents(limit: Int, offset: Int): List<LocalEvent>

    fun count(): Int

    fun deleteEvents(events: List<LocalEvent>)
}
