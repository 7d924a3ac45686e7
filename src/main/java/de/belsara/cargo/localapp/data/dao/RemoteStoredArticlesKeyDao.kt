/*
 * Room data access for remote_stored_articles_key rows: batch upsert, lookup by numeric id and
 * full clear.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.RemoteStoredArticleKey

@Dao
interface RemoteStoredArticlesKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(remoteKey: List<RemoteStoredArticleKey>)

    /**
     * Returns null when no key row has that id.
     */
    @Query("SELECT * FROM remote_stored_articles_key WHERE id = :id")
    suspend fun remoteKeysId(id: Long): RemoteStoredArticleKey?

    @Query("DELETE FROM remote_stored_articles_key")
    fun deleteAll()

}
