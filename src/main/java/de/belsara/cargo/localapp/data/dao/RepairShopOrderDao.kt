/*
 * Room data access for repair_shop_orders: upserts, a paged LIKE search on orderId, lookup by id
 * and full clear.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.RepairShopOrder

@Dao
interface RepairShopOrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: RepairShopOrder?)

    /**
     * The argument is bound as-is, so wildcards must come from the caller; "%" returns every
     * order, highest orderId first.
     */
    @Query("Select * from repair_shop_orders where orderId like :query order by orderId DESC")
    fun query(query: String):  PagingSource<Int, RepairShopOrder>

    @Query("DELETE FROM repair_shop_orders")
    fun deleteAll()

    @Query("SELECT * FROM repair_shop_orders WHERE orderId = :orderId")
    fun getById(orderId: Double) : RepairShopOrder?
}
