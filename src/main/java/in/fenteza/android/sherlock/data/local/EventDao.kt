package `in`.fenteza.android.sherlock.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Runs on the caller's thread: events are saved on the logger's executor and read and deleted by
 * the sync job.
 */
@Dao
interface EventDao {

    @Insert
    fun insert(event: LocalEvent): Long

    @Query("SELECT * FROM events ORDER BY id LIMIT :limit OFFSET :offset")
    fun getEvents(limit: Int, offset: Int): List<LocalEvent>

    @Query("SELECT COUNT(*) FROM events")
    fun count(): Int

    @Query("DELETE FROM events WHERE id IN (:ids)")
    fun delete(ids: List<Long>)
}
