/*
 * Keeps pending events in the local Room table by passing each EventRepository call straight to
 * EventDao.
 */
package `in`.fenteza.android.sherlock.data.repository

import `in`.fenteza.android.sherlock.data.local.EventDao
import `in`.fenteza.android.sherlock.data.local.LocalEvent
import `in`.fenteza.android.sherlock.domain.repositories.EventRepository

class LocalEventRepository(private val eventDao: EventDao) : EventRepository {

    override fun saveEvent(event: LocalEvent) {
        eventDao.insert(event)
    }

    override fun pendingEvents(limit: Int, offset: Int): List<LocalEvent> = eventDao.getEvents(limit, offset)

    override fun count(): Int = eventDao.count()

    override fun deleteEvents(events: List<LocalEvent>) {
        // Only the ids reach the DAO, so each event's other fields play no part in which rows are
        // removed.
        eventDao.delete(events.map { it.id })
    }
}
