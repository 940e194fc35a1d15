package `in`.fenteza.android.sherlock.data.mappers

import `in`.fenteza.android.sherlock.data.local.LocalEvent
import `in`.fenteza.android.sherlock.data.models.events.RemoteEvent

object ResultMappers {

    /**
     * The row to store for an event; the database gives it its id.
     */
    @JvmStatic
    fun toLocalEvent(event: RemoteEvent): LocalEvent =
        LocalEvent(0, event.eventName, event.payload.toString(), System.currentTimeMillis())
}
