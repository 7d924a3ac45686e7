package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.Store

/**
 * Data access object for the [Store] class.
 *
 * @see Store
 */
@Dao
interface StoreDao {
    /**
     * Inserts or replaces a [Store].
     *
     * @param models list of [Store]s to insert or replace.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: Store)

    /**
     * Inserts a [Store].
     *
     * @param store [Store] to insert.
     */
    @Insert
    fun insert(store: Store)

    /**
     * @return a [LiveData] of all the [Store]s.
     */
    @Query("SELECT * FROM store")
    fun getStoresAsync(): LiveData<List<Store>>

    /**
     * @return a [List] of all the [Store]s.
     */
    @Query("SELECT * FROM store")
    fun getStores(): List<Store>

    /**
     * Deletes all [Store]s entries.
     */
    @Query("DELETE FROM store")
    fun deleteAll()

    /**
     * @return the [Store] with the given [id].
     */
    @Query("SELECT * FROM store WHERE id = :id")
    fun getStoreById(id: Long): Store?

    /**
     * Observes the store with this id. The LiveData is recomputed whenever the store table
     * changes, and its value is null while no row has this id.
     */
    @Query("SELECT * FROM store WHERE id = :id")
    fun getStoreByIdAsync(id: Long): LiveData<Store?>

    /**
     * @return count of all [Store]s
     */
    @Query("SELECT COUNT(*) FROM store")
    fun getStoreCount(): Int
}
