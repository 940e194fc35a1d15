package `in`.fenteza.android.features.sell.data.local

import androidx.room.RoomDatabase
import `in`.fenteza.android.features.sell.data.local.daos.PostDao
import `in`.fenteza.android.features.sell.data.local.daos.ResourceDao

abstract class SellDB : RoomDatabase() {
    abstract fun postDao(): PostDao
    abstract fun resourceDao(): ResourceDao

    companion object {
        /**
         * Volatile so an instance assigned on one thread is visible to readers on other threads.
         */
        @Volatile
        var instance: SellDB? = null
    }
}
