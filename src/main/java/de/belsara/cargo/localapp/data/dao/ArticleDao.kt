/*
 * Room data access for the article table, with single and batch inserts, reads of all rows or of
 * one row by id, each in blocking and LiveData form, and a full delete.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.belsara.cargo.localapp.data.model.Article

/**
 * The ArticleDao handles data requests regarding articles
 */
@Dao
interface ArticleDao {
    /**
     * When a row with the same id already exists, it is kept and the new article is dropped;
     * insertOrReplace overwrites it instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(article: Article)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg models: Article)

    @Query("SELECT * FROM article ORDER BY id ASC")
    fun getArticles(): List<Article>

    @Query("SELECT * FROM article ORDER BY id ASC")
    fun getArticlesAsync(): LiveData<List<Article>>

    @Query("SELECT * FROM article WHERE id = :id")
    fun getArticleById(id: Long): Article?

    @Query("SELECT * FROM article WHERE id = :id")
    fun getArticleByIdAsync(id: Long): LiveData<Article?>

    @Query("DELETE FROM article")
    fun deleteAll()
}
