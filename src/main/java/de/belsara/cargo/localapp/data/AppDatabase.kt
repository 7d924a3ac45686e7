/*
 * Gives the app a single Room database, file localapp.db, with one DAO accessor per table group.
 * getInstance builds it on the first call and hands the same object to every later caller, so all
 * DAOs share one connection pool and one invalidation tracker.
 */
package de.belsara.cargo.localapp.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import de.belsara.cargo.localapp.data.dao.ArticleDao
import de.belsara.cargo.localapp.data.dao.ChecklistEntryDao
import de.belsara.cargo.localapp.data.dao.FreeFormDao
import de.belsara.cargo.localapp.data.dao.LocalUserDao
import de.belsara.cargo.localapp.data.dao.RemoteRentOrderKeyDao
import de.belsara.cargo.localapp.data.dao.RemoteStoredArticlesKeyDao
import de.belsara.cargo.localapp.data.dao.RemoteVehicleKeyDao
import de.belsara.cargo.localapp.data.dao.RentOrderDao
import de.belsara.cargo.localapp.data.dao.RepairShopOrderDao
import de.belsara.cargo.localapp.data.dao.RepairShopOrderKeysDao
import de.belsara.cargo.localapp.data.dao.StoreDao
import de.belsara.cargo.localapp.data.dao.StoredArticlesDao
import de.belsara.cargo.localapp.data.dao.VehicleDao
import de.belsara.cargo.localapp.data.dao.VehicleExtraDataDao

/**
 * The app's Room database (schema version 14). AppDatabase_Impl implements it; Room finds that class
 * by name, no Room compiler runs.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun vehicleDao(): VehicleDao
    abstract fun remoteVehicleKeys(): RemoteVehicleKeyDao
    abstract fun remoteRentOrderKeys(): RemoteRentOrderKeyDao
    abstract fun rentOrderDao(): RentOrderDao
    abstract fun freeFormDao(): FreeFormDao
    abstract fun vehicleExtraDataDao(): VehicleExtraDataDao
    abstract fun checklistEntryDao(): ChecklistEntryDao
    abstract fun repairShopOrderDao(): RepairShopOrderDao
    abstract fun repairShopOrderKeysDao(): RepairShopOrderKeysDao
    abstract fun localUserDao(): LocalUserDao
    abstract fun storedArticlesDao(): StoredArticlesDao
    abstract fun remoteStoredArticlesKeys(): RemoteStoredArticlesKeyDao
    abstract fun articleDao(): ArticleDao
    abstract fun storeDao(): StoreDao

    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees a database another thread has
         * already published.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second read
         * inside synchronized stops two threads that race on the first call from each building a
         * database.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The application context is used so the singleton never holds on to the activity
                // or service that asked for it first.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "localapp.db")
                    .build().also { instance = it }
            }
    }
}
