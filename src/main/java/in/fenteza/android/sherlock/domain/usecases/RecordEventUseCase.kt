package `in`.fenteza.android.sherlock.domain.usecases

import `in`.fenteza.android.sherlock.data.local.LocalEvent

/**
 * Stores an event and lets Sherlock decide whether to sync.
 */
interface RecordEventUseCase {
    fun saveEvent(event: LocalEvent)

    fun processEvents()
}
