/*
 * Room data access for remote_vehicle_key rows: batch upsert, lookup by string id and full clear.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.RemoteVehicleKey

@Dao
interface RemoteVehicleKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(remoteKey: List<RemoteVehicleKey?>?)

    /**
     * A null id matches no row, since id = NULL is never true, giving null.
     */
    @Query("SELECT * FROM remote_vehicle_key WHERE id = :id")
    suspend fun remoteKeysId(id: String?): RemoteVehicleKey?

    @Query("DELETE FROM remote_vehicle_key")
    fun deleteAll()

}
