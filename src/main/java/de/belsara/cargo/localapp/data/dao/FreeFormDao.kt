/*
 * Room data access for the free_form table, with lookups by formName; list reads come back sorted
 * by formName ascending, either as a blocking list or as a LiveData that refreshes on table
 * changes.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.FreeForm

@Dao
interface FreeFormDao {

    /**
     * IGNORE silently skips a form whose key already exists, keeping the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(form: FreeForm)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: FreeForm)

    @Query("SELECT * FROM free_form ORDER BY formName ASC")
    fun getFreeForms(): List<FreeForm>

    @Query("SELECT * FROM free_form ORDER BY formName ASC")
    fun getFreeFormsAsync(): LiveData<List<FreeForm>>

    @Query("SELECT * FROM free_form WHERE formName = :name")
    fun getFreeFormByNameAsync(name: String): LiveData<FreeForm?>

    @Query("SELECT * FROM free_form WHERE formName = :name")
    fun getFreeFormByName(name: String): FreeForm?

    @Query("DELETE FROM free_form")
    fun deleteAll()

}
