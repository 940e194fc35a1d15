package `in`.fenteza.android.sherlock.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An event kept on the device until the sync job has uploaded it. The payload is the event's JSON
 * text.
 */
@Entity(tableName = "events")
class LocalEvent(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long,
    @JvmField val eventName: String,
    @JvmField val payload: String,
    @JvmField val createdAt: Long,
)
