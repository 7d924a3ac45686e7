/*
 * Room data access for remote_rent_order_key rows: batch upsert, lookup by string id and full
 * clear.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.RemoteRentOrderKey

@Dao
interface RemoteRentOrderKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(remoteKey: List<RemoteRentOrderKey?>?)

    /**
     * A null id never matches, since id = NULL is never true in SQL, so null is returned.
     */
    @Query("SELECT * FROM remote_rent_order_key WHERE id = :id")
    suspend fun remoteKeysId(id: String?): RemoteRentOrderKey?

    @Query("DELETE FROM remote_rent_order_key")
    fun deleteAll()

}
