package `in`.fenteza.android.sherlock.data.local

import androidx.room.RoomDatabase

import com.google.zxing.d

/**
 * Room generates the concrete implementation of this abstract database and of eventDao().
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        @Volatile
        @JvmField
        var instance: AppDataBase? = null

        @JvmField
        val defaultLimits = d(25 ,0)
    }
}
