/*
 * Room data access for checklist_entries: inserts, upserts, deletes, whole-table reads and lookups
 * by id, vehicleId or rentOrderId, plus the smallest id. Lookups split rows on the state column,
 * reading 'NOT_PERSISTED' entries apart from the rest; suspend and LiveData methods run off the
 * caller's thread, while the plain ones block it.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.ChecklistEntry

@Dao
interface ChecklistEntryDao
{
    // ABORT makes a second insert with an existing primary key throw instead of overwriting; use
    // insertOrReplace for upserts.
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(entry: ChecklistEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: ChecklistEntry)

    @Delete
    fun delete(model: ChecklistEntry)

    @Query("Select * from checklist_entries")
    fun getChecklistEntriesAsync(): LiveData<List<ChecklistEntry>>

    @Query("Select * from checklist_entries")
    suspend fun getChecklistEntries(): List<ChecklistEntry>

    @Query("Select * from checklist_entries where id = :id")
    suspend fun getChecklistEntryById(id: Long): ChecklistEntry?

    @Query("SELECT * FROM checklist_entries where state = 'NOT_PERSISTED' and vehicleId = :vehicleId")
    suspend fun getChecklistEntryByVehicleIdAndNotPersisted(vehicleId: String): ChecklistEntry?

    @Query("SELECT * FROM checklist_entries where state = :state and vehicleId = :vehicleId")
    fun getChecklistEntryByVehicleIdAndState(vehicleId: String, state: String): List<ChecklistEntry>

    // Matches only rows whose state is not 'NOT_PERSISTED'; with several matches the LiveData
    // holds the first row returned, and null when none match.
    @Query("SELECT * FROM checklist_entries where state != 'NOT_PERSISTED' and rentOrderId = :orderId")
    fun getChecklistEntryByOrderIdAsync(orderId: Double): LiveData<ChecklistEntry?>

    @Query("SELECT * FROM checklist_entries WHERE state = 'NOT_PERSISTED' and rentOrderId = :orderId")
    suspend fun getChecklistEntryByOrderIdAndNotPersisted(orderId: Double): ChecklistEntry?

    @Query("SELECT * FROM checklist_entries WHERE rentOrderId = :orderId")
    suspend fun getChecklistEntryByOrderId(orderId: Double): ChecklistEntry?

    @Query("SELECT * FROM checklist_entries WHERE rentOrderId = :orderId and state = :state")
    suspend fun getChecklistEntryByOrderIdAndState(orderId: Double, state: String): List<ChecklistEntry>

    @Query("delete from checklist_entries")
    fun deleteAll()

    @Query("DELETE FROM checklist_entries where rentOrderId = :orderId")
    fun deleteByOrderId(orderId: Double): Int

    // SQL MIN over an empty table yields NULL, so this returns null when no entries exist.
    @Query("SELECT min(id) FROM checklist_entries")
    suspend fun getMinId(): Long?
}
