/*
 * Room data access for rent_orders: inserts, sb_nr-ordered list reads, a LiveData lookup by sb_nr,
 * and PagingSource queries filtered by fzg_num, orderStatus or both, which page by Int position
 * and invalidate when the table changes.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.RentOrder

@Dao
interface RentOrderDao {

    /**
     * IGNORE keeps an existing order with the same key; insertOrReplace overwrites it instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(order: RentOrder)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: RentOrder)

    @Query("Select * from rent_orders order by sb_nr")
    fun getRentOrders(): List<RentOrder>

    @Query("Select * from rent_orders order by sb_nr")
    fun getRentOrdersAsync(): LiveData<List<RentOrder>>

    @Query("Select * from rent_orders WHERE sb_nr = :sb_nr")
    fun getRentOrderBySbNrAsync(sb_nr: Double): LiveData<RentOrder?>

    @Query("Select * from rent_orders where fzg_num = :fzgNum")
    fun getByFzgNum(fzgNum: String): PagingSource<Int, RentOrder>

    /**
     * The set is expanded to one bound placeholder per element, so a two-element set becomes IN
     * (?, ?).
     */
    @Query("Select * from rent_orders where orderStatus in (:statuses)")
    fun getByStatus(statuses: Set<String>): PagingSource<Int, RentOrder>

    @Query("Select * from rent_orders where orderStatus in (:statuses) and fzg_num = :fzgNum")
    fun getByStatusAndFzgNum(statuses: Set<String>, fzgNum: String): PagingSource<Int, RentOrder>

    @Query("Select * from rent_orders")
    fun getAll(): PagingSource<Int, RentOrder>

    @Query("DELETE FROM rent_orders")
    fun deleteAll()
}
