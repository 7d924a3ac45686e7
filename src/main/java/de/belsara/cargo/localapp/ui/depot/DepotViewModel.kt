package de.belsara.cargo.localapp.ui.depot

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import de.belsara.androidlib.ApiResult
import de.belsara.androidlib.BackendException
import de.belsara.androidlib.extensions.executeInBackground
import de.belsara.cargo.localapp.data.model.Article
import de.belsara.cargo.localapp.data.model.Store
import de.belsara.cargo.localapp.data.model.StoredArticle
import de.belsara.cargo.localapp.ui.viewmodel.CargoViewModel

import kotlinx.coroutines.flow.Flow

class DepotViewModel(app: Application) : CargoViewModel(app) {
    companion object {
        private const val TAG = "DepotViewModel"
        const val NETWORK_PAGE_SIZE = 100
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getStoredArticlePagingData(articleIds: Set<Long>, storeIds: Set<Long>): Flow<PagingData<StoredArticle>> {
        val pagingConfig = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false)

        // The mediator takes store IDs before article IDs, the reverse of this method's parameter
        // order. cachedIn keeps loaded pages for the ViewModel's lifetime, shared across
        // collectors.
        // Paging reads only from this table. The mediator fills it from the network, so the
        // list shows whatever rows the table holds.
        val sources = InvalidatingPagingSourceFactory { db.storedArticlesDao().getAll() }
        return Pager(
            config = pagingConfig,
            remoteMediator = StoredArticleListRemoteMediator(getApplication(), storeIds, articleIds, sources::invalidate),
            pagingSourceFactory = sources
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * A stored article is returned without a network call. Otherwise it is fetched, saved and then
     * posted. A BackendException is posted as Error.
     */
    fun getArticle(id: Long): LiveData<ApiResult<Article>> = executeInBackground {
        try {
            (db.articleDao().getArticleById(id) ?: run {
                val loadedArticle = api.getArticle(id)
                db.articleDao().insertOrReplace(loadedArticle)
                loadedArticle
            }).also {
                postValue(ApiResult.Success(it))
            }
        } catch (e: BackendException) {
            postValue(ApiResult.Error(e))
        }
    }

    fun getStore(id: Long): LiveData<ApiResult<Store>> = executeInBackground {
        try {
            (db.storeDao().getStoreById(id) ?: run {
                val loadedStore = api.getStore(id)
                db.storeDao().insertOrReplace(loadedStore)
                loadedStore
            }).also {
                postValue(ApiResult.Success(it))
            }
        } catch (e: BackendException) {
            postValue(ApiResult.Error(e))
        }
    }

    fun getStores() : LiveData<ApiResult<List<Store>>> = executeInBackground {
        try {
            // The backend is asked only when the local store table is empty. Existing rows are
            // never refreshed here.
            val stores = db.storeDao().getStores().ifEmpty {
                Log.i(TAG, "Loading Stores from Backend")
                val loadedStores = api.getStores()
                db.storeDao().insertOrReplace(*loadedStores.toTypedArray())
                loadedStores
            }
            postValue(ApiResult.Success(stores))
        } catch(e: BackendException) {
            postValue(ApiResult.Error(e))
        }
    }

    /**
     * Removes amount of article from store
     * @param articleId ID of the article to be removed
     * @param storeId ID of the store the article is removed from
     * @param amount (Positive) amount that should be subtracted from amount of stored item
     * @return A LiveData containing an ApiResult indicating the result of the requested operation
     */
    fun removeFromDepot(articleId: Long, storeId: Long, amount: Long, details: String? = null) = executeInBackground<ApiResult<Void?>> {
        // This only calls the backend. Stored-article rows in the local database are left
        // unchanged here.
        try {
            api.removeFromDepot(articleId, storeId, amount, details)
            postValue(ApiResult.Success())
        } catch (e: BackendException) {
            postValue(ApiResult.Error(e))
        }
    }
}
