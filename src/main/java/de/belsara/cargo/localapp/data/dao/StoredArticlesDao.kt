package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.StoredArticle

/**
 * Data access object for the [StoredArticle] class.
 *
 * @see StoredArticle
 */
@Dao
interface StoredArticlesDao {
    /**
     * Inserts a new [StoredArticle].
     *
     * @param storedArticle [StoredArticle] to insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(storedArticle: StoredArticle)

    /**
     * Inserts or replaces [StoredArticle]s.
     *
     * @param models list of [StoredArticle]s to insert or replace.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: StoredArticle)

    /**
     * @return a [List] of all the [StoredArticle]s.
     */
    @Query("SELECT * FROM stored_article ORDER BY id ASC")
    fun getStoredArticles(): List<StoredArticle>

    /**
     * @return a [LiveData] of all the [StoredArticle]s.
     */
    @Query("SELECT * FROM stored_article ORDER BY id ASC")
    fun getStoredArticlesAsync(): LiveData<List<StoredArticle>>

    /**
     * Observes one article by id. Any write to stored_article recomputes it, and the value is null
     * while no row matches.
     */
    @Query("SELECT * FROM stored_article WHERE id = :id")
    fun getStoredArticleByIdAsync(id: Long): LiveData<StoredArticle>

    /**
     * Pages in descending pos order. SQLite treats NULL as smaller than any value, so rows with a
     * NULL pos come last.
     */
    @Query("SELECT * FROM stored_article ORDER BY pos DESC")
    fun getAll(): PagingSource<Int, StoredArticle>

    /**
     * Deletes all [StoredArticle]s entries.
     */
    @Query("DELETE FROM stored_article")
    fun deleteAll()
}
