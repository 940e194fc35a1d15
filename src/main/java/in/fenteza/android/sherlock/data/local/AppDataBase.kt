package `in`.fenteza.android.sherlock.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Sherlock's store of events waiting for upload. AppDataBase_Impl is its implementation in the
 * style Room generates.
 */
@Database(entities = [LocalEvent::class], version = 1, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        @Volatile
        @JvmField
        var instance: AppDataBase? = null

        /**
         * How many events one upload takes (first) from which position (second).
         */
        @JvmField
        val defaultLimits = Pair(25, 0)
    }
}
