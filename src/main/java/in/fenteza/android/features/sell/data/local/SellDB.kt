/*
 * Room database holding the post and resource tables, handed out as one lazily built instance per
 * process through double-checked locking on the companion object.
 */
package `in`.fenteza.android.features.sell.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import `in`.fenteza.android.features.sell.data.local.daos.PostDao
import `in`.fenteza.android.features.sell.data.local.daos.ResourceDao
import `in`.fenteza.android.features.sell.data.local.entities.PostEntity
import `in`.fenteza.android.features.sell.data.local.entities.ResourceEntity

@Database(entities = [PostEntity::class, ResourceEntity::class], version = 1, exportSchema = false)
abstract class SellDB : RoomDatabase() {
    abstract fun postDao(): PostDao
    abstract fun resourceDao(): ResourceDao

    companion object {
        @Volatile
        var instance: SellDB? = null

        /**
         * The one database of the process, built on first use.
         */
        @JvmStatic
        fun getInstance(context: Context): SellDB =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops a thread that waited for the lock
                // from building another database, and using the application context keeps an
                // activity from being held by the singleton.
                instance ?: Room.databaseBuilder(context.applicationContext, SellDB::class.java, "sell_db")
                    .build()
                    .also { instance = it }
            }
    }
}
