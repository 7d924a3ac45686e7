/*
 * Room DAO for the vehicle table. It offers blocking reads and inserts, LiveData reads that Room
 * runs again when the table changes, and a PagingSource for paged search. Every search method
 * takes the term as a substring of number, licencePlate, domain or driver, so they all follow the
 * same LIKE rules. Each count method uses the same WHERE clause as its list counterpart, so a
 * count and its pages agree.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.belsara.cargo.localapp.data.model.Vehicle

@Dao
interface VehicleDao {
    /**
     * Sorts with the default binary collation, so "B2" comes before "a1". getVehiclesAsync uses
     * NOCASE and gives "a1", "B2". Rows with a NULL number come first.
     */
    @Query("SELECT * FROM vehicle ORDER BY number")
    fun getVehicles(): List<Vehicle>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM vehicle WHERE id = :id")
    fun getVehicleById(id: String): Vehicle?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vehicle: Vehicle)

    /**
     * SQLite LIKE ignores ASCII case, and a % or _ in search acts as a wildcard. An empty search
     * matches every row where at least one of the four columns is non-null. Ordering by id gives
     * LIMIT/OFFSET pages a fixed order between loads. Without it, pages could overlap or skip
     * rows.
     */
    @Query(
        "SELECT * FROM vehicle " +
            "WHERE number LIKE '%' || :search || '%' " +
            "OR licencePlate LIKE '%' || :search || '%' " +
            "OR domain LIKE '%' || :search || '%' " +
            "OR driver LIKE '%' || :search || '%' " +
            "ORDER BY id ASC"
    )
    fun query(search: String): PagingSource<Int, Vehicle>

    /**
     * On a conflict, SQLite deletes the stored row and inserts the new one. insert above does the
     * opposite and keeps the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: Vehicle)

    @Query("SELECT * FROM vehicle ORDER BY number COLLATE NOCASE")
    fun getVehiclesAsync(): LiveData<List<Vehicle>>

    @Query("SELECT * FROM vehicle WHERE id=:id")
    fun getVehicleByIdAsync(id: String): LiveData<Vehicle?>

    /**
     * NULL values of art come back as a single null element, which is why the element type is
     * String?.
     */
    @Query("SELECT DISTINCT art FROM vehicle")
    fun getDistinctArt(): LiveData<List<String?>>

    /**
     * orderBy is a column of vehicle with an optional ASC or DESC, such as "number DESC". A bound
     * value cannot name a column, so VehicleDao_Impl writes it into the SQL instead of binding it,
     * and sorts by id for anything else.
     */
    @Query("SELECT * FROM vehicle WHERE number LIKE '%' || :search || '%' OR licencePlate LIKE '%' || :search || '%' OR domain LIKE '%' || :search || '%' OR driver LIKE '%' || :search || '%' ORDER BY :orderBy LIMIT :limit OFFSET :offset")
    fun queryAsync(search: String, orderBy: String = "id ASC", limit: Int = 60, offset: Int = 0): LiveData<List<Vehicle>>

    /**
     * A row whose kategorie is NULL never matches IN, and an empty filter list matches no rows.
     * With limit 60, the third page uses offset 120.
     */
    @Query("SELECT * FROM vehicle WHERE (number LIKE '%' || :search || '%' OR licencePlate LIKE '%' || :search || '%' OR domain LIKE '%' || :search || '%' OR driver LIKE '%' || :search || '%') AND kategorie IN (:filter) ORDER BY number COLLATE NOCASE LIMIT :limit OFFSET :offset")
    fun queryAsync(search: String, filter: List<String>, limit: Int = 60, offset: Int = 0): LiveData<List<Vehicle>>

    /**
     * Counts the same rows that the filtered queryAsync pages through, so the number of pages is
     * count divided by limit, rounded up. For example, 130 rows at 60 per page gives 3 pages.
     */
    @Query("SELECT COUNT(*) FROM vehicle WHERE (number LIKE '%' || :search || '%' OR licencePlate LIKE '%' || :search || '%' OR domain LIKE '%' || :search || '%' OR driver LIKE '%' || :search || '%') AND kategorie IN (:filter)")
    fun queryCountAsync(search: String, filter: List<String>): LiveData<Int?>

    @Query("SELECT * FROM vehicle WHERE (number LIKE '%' || :search || '%' OR licencePlate LIKE '%' || :search || '%' OR domain LIKE '%' || :search || '%' OR driver LIKE '%' || :search || '%') ORDER BY number COLLATE NOCASE LIMIT :limit OFFSET :offset")
    fun queryAsync(search: String, limit: Int = 60, offset: Int = 0): LiveData<List<Vehicle>>

    @Query("SELECT COUNT(*) FROM vehicle WHERE (number LIKE '%' || :search || '%' OR licencePlate LIKE '%' || :search || '%' OR domain LIKE '%' || :search || '%' OR driver LIKE '%' || :search || '%')")
    fun queryCountAsync(search: String): LiveData<Int?>

    /**
     * Returns the number of deleted rows, which is 0 for an empty table.
     */
    @Query("DELETE FROM vehicle")
    fun deleteAll(): Int
}
