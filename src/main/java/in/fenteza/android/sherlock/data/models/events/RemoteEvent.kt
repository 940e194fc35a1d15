package `in`.fenteza.android.sherlock.data.models.events

import com.google.gson.JsonElement

/**
 * An event as the app hands it to Sherlock: a name and its JSON payload. The copy constructor
 * builds the event from a filled-in one.
 */
class RemoteEvent() {
    @JvmField
    var eventName: String = "event"

    @JvmField
    var payload: JsonElement? = null

    constructor(builder: RemoteEvent) : this() {
        eventName = builder.eventName
        payload = builder.payload
    }
}
