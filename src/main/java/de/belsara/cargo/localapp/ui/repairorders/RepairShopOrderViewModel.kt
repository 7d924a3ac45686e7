/*
 * Backs the repair shop order screens with a paged order list and one-off backend calls.
 * getOrderPagingData builds a pager that reads pages from a Room query, and its mediator fills
 * that table from the backend; both share one invalidating factory. The other methods run through
 * executeInBackground and report through LiveData as ApiResult Success or Error, catching only
 * BackendException. getOrder first posts the cached copy, then fetches the order from the backend
 * and stores it.
 */
package de.belsara.cargo.localapp.ui.repairorders

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import de.belsara.androidlib.ApiResult
import de.belsara.androidlib.BackendException
import de.belsara.androidlib.extensions.executeInBackground
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.data.model.RepairShopArticle
import de.belsara.cargo.localapp.data.model.RepairShopOrder
import de.belsara.cargo.localapp.data.model.RepairShopPosition
import de.belsara.cargo.localapp.data.model.containers.ArticleInfo
import de.belsara.cargo.localapp.ui.viewmodel.CargoViewModel

import kotlinx.coroutines.flow.Flow

class RepairShopOrderViewModel(app: Application) : CargoViewModel(app) {

    /**
     * Each call builds a new pager and mediator, and cachedIn keeps loaded pages for the lifetime
     * of viewModelScope.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getOrderPagingData(query: String): Flow<PagingData<RepairShopOrder>> {
        // The query is wrapped in % and each space becomes %, so "brake pad" becomes
        // "%brake%pad%". The mediator receives the raw query instead.
        val cleanedQuery = "%${query.replace(' ', '%')}%"
        // This factory is passed to the mediator as its invalidate callback, so every mediator
        // write makes the Room source reload.
        val sources = InvalidatingPagingSourceFactory { db.repairShopOrderDao().query(cleanedQuery) }
        return Pager(
                config = PagingConfig(
                        pageSize = NETWORK_PAGE_SIZE,
                        enablePlaceholders = false
                ),
                remoteMediator = RepairShopOrderListRemoteMediator(getApplication<LocalApp>(), query, sources::invalidate),
                pagingSourceFactory = sources
        )
                .flow
                .cachedIn(viewModelScope)
    }

    /**
     * Up to two values are posted: the cached order first when one exists, then either the backend
     * copy or an error.
     */
    fun getOrder(orderId: Double): LiveData<ApiResult<RepairShopOrder>> = executeInBackground { liveData ->
        val order = db.repairShopOrderDao().getById(orderId)
        if (order != null)
            liveData.postValue(ApiResult.Success(order))

        // If the fetch fails after a cached value was posted, observers receive Error after
        // Success.
        try {
            val retrievedOrder = api.getRepairShopOrder(orderId)
            // The order is stored before it is posted, so the cache holds what the observer
            // receives.
            db.repairShopOrderDao().insertOrReplace(retrievedOrder)
            liveData.postValue(ApiResult.Success(retrievedOrder))
        } catch (e: BackendException) {
            liveData.postValue(ApiResult.Error(e))
        }
    }

    /**
     * infos are sent to the backend as given, and its reply becomes the success data; nothing is
     * written to Room.
     */
    fun addArticlesToRepairShopOrder(orderId: Double, infos: List<ArticleInfo>): LiveData<ApiResult<Any>> = executeInBackground {
        try {
            it.postValue(ApiResult.Success(api.addArticlesToRepairShopOrder(orderId, infos)))
        } catch (e: BackendException) {
            it.postValue(ApiResult.Error(e))
        }
    }

    /**
     * A single backend fetch with no Room lookup or caching.
     */
    fun getRepairShopArticle(id: Long): LiveData<ApiResult<RepairShopArticle>> = executeInBackground {
        try {
            it.postValue(ApiResult.Success(api.getRepairShopArticle(id)))
        } catch (e: BackendException) {
            it.postValue(ApiResult.Error(e))
        }
    }

    /**
     * Looks the article up by code on the backend; a failed lookup reaches the observer only as a
     * BackendException inside Error.
     */
    fun getRepairShopArticleByCode(code: String): LiveData<ApiResult<RepairShopArticle>> = executeInBackground {
        try {
            it.postValue(ApiResult.Success(api.getRepairShopArticleByCode(code)))
        } catch (e: BackendException) {
            it.postValue(ApiResult.Error(e))
        }
    }

    /**
     * Positions are fetched fresh on each call and are not stored locally.
     */
    fun getRepairShopPositions(orderId: Double): LiveData<ApiResult<List<RepairShopPosition>>> = executeInBackground {
        try {
            it.postValue(ApiResult.Success(api.getRepairShopPositions(orderId)))
        } catch (e: BackendException) {
            it.postValue(ApiResult.Error(e))
        }
    }

    companion object {
        private const val TAG = "RepairShopOrderViewModel"
        /**
         * Used as the PagingConfig page size, which the mediator also sends as the limit of every
         * backend request.
         */
        const val NETWORK_PAGE_SIZE = 100
    }
}
