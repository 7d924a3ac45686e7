/*
 * Keeps the local Room cache of repair shop orders filled from the backend for a Paging pager. On
 * REFRESH it empties the order and key tables and makes no request; PREPEND always ends at once.
 * APPEND reads the key stored for the last loaded order to find the next offset, fetches one page
 * and writes the orders and one key row per order in a single transaction. After every write it
 * calls invalidateList so the Room paging source reloads from the changed tables.
 */
package de.belsara.cargo.localapp.ui.repairorders

import android.util.Log

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction

import de.belsara.androidlib.ApiResult
import de.belsara.androidlib.BackendException
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.backend.Api
import de.belsara.cargo.localapp.data.AppDatabase
import de.belsara.cargo.localapp.data.model.RemoteRepairShopOrderKey
import de.belsara.cargo.localapp.data.model.RepairShopOrder

/**
 * Fills the Room tables with orders from the backend, one page per request, keyed by item offset
 * into the remote result. After each write it calls [invalidateList], as VehicleListRemoteMediator
 * does.
 */
@OptIn(ExperimentalPagingApi::class)
class RepairShopOrderListRemoteMediator(private val app: LocalApp, private val query: String, private val invalidateList: () -> Unit)
    : RemoteMediator<Int, RepairShopOrder>() {

    /**
     * Both are read through the application on every access, so the mediator keeps only the app
     * reference.
     */
    private val api: Api get() = app.api
    private val db: AppDatabase get() = app.database

    companion object {
        /**
         * Offset of the first remote item; it also marks the first page, whose key rows get a null
         * prevKey.
         */
        private const val STARTING_PAGE_INDEX = 0
        private const val TAG = "RepairShopOrderListRemoteMediator"
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, RepairShopOrder>
    ): MediatorResult {
        Log.i(TAG, "load: $loadType")
        try {
            // Each branch either returns early or yields the item offset for the request below.
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    // Both tables are emptied in one transaction, so keys and orders are cleared
                    // together.
                    db.withTransaction {
                        db.repairShopOrderKeysDao().deleteAll()
                        db.repairShopOrderDao().deleteAll()
                    }
                    invalidateList()
                    // Nothing is fetched here; because endOfPaginationReached is false, Paging can
                    // follow with an APPEND, which finds no loaded item and starts at offset 0.
                    return MediatorResult.Success(endOfPaginationReached = false)
                }
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val remoteKey = getRemoteKeyForLastItem(state)
                    // No loaded item, as right after REFRESH, means the fetch starts at offset 0.
                    if (remoteKey == null)
                        STARTING_PAGE_INDEX
                    else {
                        // A stored null nextKey marks the last page as already fetched, so no
                        // further request is made.
                        if (remoteKey.nextKey == null) return MediatorResult.Success(endOfPaginationReached = true)
                        else remoteKey.nextKey
                    }
                }
            }

            // The offset counts items, not pages: with pageSize 100, the third page requests
            // offset 200.
            val result = api.queryRepairShopOrder(
                    query,
                    offset = loadKey,
                    limit = state.config.pageSize)

            val orders = when (result) {
                is ApiResult.Loading -> throw NotImplementedError()
                is ApiResult.Error -> {
                    Log.e(TAG, "ApiResult.Error", result.exception)
                    // Rethrown so the catch at the end turns it into MediatorResult.Error when it
                    // is a BackendException.
                    throw result.exception
                }
                is ApiResult.Success -> result.data!!
            }

            // A short page is taken as the last one. With pageSize 100, receiving 37 orders ends
            // pagination, while receiving exactly 100 does not, so one more request may return
            // nothing.
            val endOfPaginationReached = orders.size < state.config.pageSize

            db.withTransaction {
                // keys are item offsets into the remote result
                db.repairShopOrderKeysDao().insertAll(
                    orders.map {
                        // Every order in the page gets the same nextKey and prevKey; only the id
                        // differs. For example, loadKey 100 with 100 orders gives nextKey 200 and
                        // prevKey 0.
                        RemoteRepairShopOrderKey(
                            id = it.id,
                            nextKey = when (endOfPaginationReached) {
                                true -> null
                                false -> loadKey + orders.size
                            },
                            prevKey = when (loadKey) {
                                STARTING_PAGE_INDEX -> null
                                else -> loadKey - state.config.pageSize
                            })
                    }
                )
                // Orders already cached under the same id are replaced.
                db.repairShopOrderDao().insertOrReplace(*orders.toTypedArray())
            }
            // Runs after the transaction, so the re-queried Room source sees the new rows.
            invalidateList()

            return MediatorResult.Success(
                endOfPaginationReached = endOfPaginationReached
            )
        } catch (e: BackendException) {
            // Backend failures become a Paging error state; any other exception propagates out of
            // load.
            return MediatorResult.Error(e)
        }
    }

    /**
     * The nextKey of the returned row decides the offset of the next APPEND.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, RepairShopOrder>): RemoteRepairShopOrderKey? {
        // Uses the last item of the last loaded page with items; null when nothing is loaded.
        val order = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull() ?: return null
        Log.i(TAG, "get remoteKey for: ${order.id}")

        // This can be null if the order has no key row, and load then starts again at offset 0.
        return db.repairShopOrderKeysDao().remoteKeysId(order.id)
    }
}
