package `in`.fenteza.android.sherlock.data.services

import android.app.Application
import `in`.fenteza.android.sherlock.data.local.AppDataBase
import `in`.fenteza.android.sherlock.data.local.LocalEvent
import `in`.fenteza.android.sherlock.data.models.events.request.EventRequest
import `in`.fenteza.android.sherlock.data.repository.RemoteEventRepository
import `in`.fenteza.android.sherlock.domain.repositories.EventRepository
import `in`.fenteza.android.sherlock.schedulers.SyncEventScheduler
import `in`.fenteza.android.sherlock.schedulers.SyncJobRequest

/**
 * Keeps events on the device and hands them to the metrics hook in batches of
 * AppDataBase.defaultLimits.
 */
class EventService(
    private val localRepository: EventRepository,
    private val remoteRepository: RemoteEventRepository,
    private val jobScheduler: SyncEventScheduler,
    val app: Application,
) {

    fun saveEvent(event: LocalEvent) {
        localRepository.saveEvent(event)
    }

    /**
     * A full batch is synced at once, replacing a sync that is still waiting; smaller batches wait
     * for the regular sync.
     */
    fun processEvents() {
        if (localRepository.count() >= AppDataBase.defaultLimits.first) {
            jobScheduler.schedule(SyncJobRequest(1, 1, 0L))
        }
    }

    /**
     * The regular sync, every periodMillis; it is scheduled once and kept.
     */
    fun schedulePeriodicSync(periodMillis: Long) {
        jobScheduler.schedule(SyncJobRequest(2, 2, periodMillis))
    }

    fun pendingEvents(): List<LocalEvent> =
        localRepository.pendingEvents(AppDataBase.defaultLimits.first, AppDataBase.defaultLimits.second)

    fun upload(endpoint: String, request: EventRequest): Boolean = remoteRepository.upload(endpoint, request)

    fun deleteEvents(events: List<LocalEvent>) {
        localRepository.deleteEvents(events)
    }
}
