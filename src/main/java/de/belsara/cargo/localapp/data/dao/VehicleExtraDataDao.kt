/*
 * Room DAO for vehicle_extra_data. It reads all rows or one by id, either blocking or as LiveData,
 * inserts with replacement and deletes every row.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.belsara.cargo.localapp.data.model.VehicleExtraData

@Dao
interface VehicleExtraDataDao {
    /**
     * There is no ORDER BY, so the order of the returned rows is not fixed.
     */
    @Query("SELECT * FROM vehicle_extra_data")
    fun getVehiclesExtraData(): List<VehicleExtraData>

    @Query("SELECT * FROM vehicle_extra_data WHERE id = :id")
    fun getVehicleExtraDataById(id: String): VehicleExtraData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicleExtraData: VehicleExtraData)

    /**
     * Follows the same conflict rule as insert, which also replaces, but takes any number of rows
     * in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: VehicleExtraData)

    @Query("SELECT * FROM vehicle_extra_data")
    fun getVehiclesExtraDataAsync(): LiveData<List<VehicleExtraData>>

    @Query("SELECT * FROM vehicle_extra_data WHERE id = :id")
    fun getVehicleExtraDataByIdAsync(id: String): LiveData<VehicleExtraData?>

    /**
     * Returns no row count, unlike VehicleDao.deleteAll.
     */
    @Query("DELETE FROM vehicle_extra_data")
    fun deleteAll()
}
