/*
 * Room data access for local_users: upserts of one or many users, lookup by id, whole-table reads
 * and a full clear.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.LocalUser

@Dao
interface LocalUserDao {

    /**
     * REPLACE overwrites a stored user with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: LocalUser)

    /**
     * Returns null when no user has that id.
     */
    @Query("Select * from local_users WHERE id = :userId ")
    fun getLocalUser(userId: String): LocalUser?

    @Query("Select * from local_users")
    fun getLocalUsersAsync(): LiveData<List<LocalUser>>

    @Query("Select * from local_users")
    fun getLocalUsers(): List<LocalUser>

    @kotlin.jvm.JvmSuppressWildcards
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<LocalUser>)

    @Query("delete from local_users")
    fun deleteAll()


}
