/*
 * Gives Room access to remote_repair_shop_order_keys: it upserts a list of keys, looks one up by
 * Double id with a suspending call that returns null when absent, and clears the table.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import de.belsara.cargo.localapp.data.model.RemoteRepairShopOrderKey

@Dao
interface RepairShopOrderKeysDao {
    @Upsert
    fun insertAll(remoteKey: List<RemoteRepairShopOrderKey>)

    @Query("SELECT * FROM remote_repair_shop_order_keys WHERE id = :id")
    suspend fun remoteKeysId(id: Double): RemoteRepairShopOrderKey?

    @Query("DELETE FROM remote_repair_shop_order_keys")
    fun deleteAll()
}
