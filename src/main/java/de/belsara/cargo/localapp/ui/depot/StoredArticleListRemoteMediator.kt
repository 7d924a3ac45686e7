/*
 * Feeds a paged list of stored articles into a local Room cache by acting as a Paging
 * RemoteMediator. The backend query is filtered by the given store and article id sets. A refresh
 * only clears the cached articles and their keys, without calling the backend. An append reads the
 * key saved for the last loaded item to get the next offset, then fetches one page and saves the
 * articles and keys in one transaction. A prepend always reports the end of pagination.
 */
package de.belsara.cargo.localapp.ui.depot

import android.util.Log
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import de.belsara.androidlib.ApiResult
import de.belsara.androidlib.BackendException
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.backend.Api
import de.belsara.cargo.localapp.data.AppDatabase
import de.belsara.cargo.localapp.data.model.RemoteStoredArticleKey
import de.belsara.cargo.localapp.data.model.StoredArticle

/** After each write it calls [invalidateList], as VehicleListRemoteMediator does. */
@OptIn(ExperimentalPagingApi::class)
class StoredArticleListRemoteMediator(
    private val app: LocalApp,
    private val storeIds: Set<Long>,
    private val articleIds: Set<Long>,
    private val invalidateList: () -> Unit,
) : RemoteMediator<Int, StoredArticle>() {
    /**
     * api and db are read from app on every access rather than captured when the mediator is
     * built.
     */
    private val api
        get() = app.api

    private val db
        get() = app.database

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, StoredArticle>
    ): MediatorResult {
        Log.i(TAG, "load: $loadType")
        // offset counts items into the backend result, not pages; only APPEND reaches the fetch
        // below, the other branches return.
        val offset = when (loadType) {
            LoadType.REFRESH -> {
                db.withTransaction {
                    // Keys and articles are cleared together, so no key stays behind for an
                    // article that was removed.
                    db.remoteStoredArticlesKeys().deleteAll()
                    db.storedArticlesDao().deleteAll()
                }
                invalidateList()
                // Reporting false lets Paging follow with an APPEND, which finds no last item and
                // so fetches from STARTING_PAGE_INDEX.
                return MediatorResult.Success(endOfPaginationReached = false)
            }
            LoadType.PREPEND -> {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                val remoteKeys = getRemoteKeyForLastItem(state)
                // Null means no item is loaded yet, so the first offset is used.
                if (remoteKeys == null) {
                    STARTING_PAGE_INDEX
                } else {
                    // A null nextKey was saved with the final page, so no further request is sent.
                    remoteKeys.nextKey
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
        }

        try {
            Log.i(TAG, "offset: $offset")
            val apiResponse = api.queryStoredArticles(
                storeIds,
                articleIds,
                offset,
                state.config.pageSize
            )

            when (apiResponse) {
                is ApiResult.Success -> {
                    val articles = apiResponse.data!!
                    // A short page marks the end: with pageSize 20, receiving 13 items ends
                    // pagination.
                    val endOfPaginationReached = articles.size < state.config.pageSize
                    db.withTransaction {
                        // With pageSize 20, offset 40 and 20 items returned, prevKey is 20 and
                        // nextKey is 60; every article of the page gets these same keys.
                        val prevKey = if (offset == STARTING_PAGE_INDEX) null else offset - state.config.pageSize
                        val nextKey = if (endOfPaginationReached) null else offset + articles.size

                        db.remoteStoredArticlesKeys()
                            .insertAll(articles.map {
                                RemoteStoredArticleKey(
                                    id = it.id,
                                    prevKey = prevKey,
                                    nextKey = nextKey
                                ) }
                            )
                        db.storedArticlesDao().insertOrReplace(*articles.toTypedArray())
                    }
                    invalidateList()
                    return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
                }
                is ApiResult.Loading -> {
                    TODO()
                }
                is ApiResult.Error -> {
                    Log.e(TAG, "ApiResult.Error", apiResponse.exception)
                    // The catch below turns a BackendException into MediatorResult.Error; other
                    // exception types leave load uncaught.
                    throw apiResponse.exception
                }
            }
        } catch (e: BackendException) {
            return MediatorResult.Error(e)
        }
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, StoredArticle>): RemoteStoredArticleKey? {
        // Returns null when no page with items is loaded.
        val lastPage = state.pages.lastOrNull { it.data.isNotEmpty() }
        val item = lastPage?.data?.lastOrNull()
        item?.let {
            Log.i(TAG, "get remoteKey for: ${it.id}")
            // The key is looked up by the article id and holds the nextKey saved with that
            // article's page.
            return db.remoteStoredArticlesKeys().remoteKeysId(it.id)
        }
        return null
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 0

        private const val TAG = "StoredArticleListRemoteMediator"
    }
}
