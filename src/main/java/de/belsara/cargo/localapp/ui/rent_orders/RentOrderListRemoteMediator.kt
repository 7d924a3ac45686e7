package de.belsara.cargo.localapp.ui.rent_orders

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
import de.belsara.cargo.localapp.data.model.RemoteRentOrderKey
import de.belsara.cargo.localapp.data.model.RentOrder

/** After each write it calls [invalidateList], as VehicleListRemoteMediator does. */
@OptIn(ExperimentalPagingApi::class)
class RentOrderListRemoteMediator(private val app: LocalApp, private val statuses: Set<String>, private val fzgNum: String? = null, private val invalidateList: () -> Unit) :
    RemoteMediator<Int, RentOrder>() {

    companion object {
        private const val STARTING_PAGE_INDEX = 0
        private const val TAG = "RentListRemoteMediator"
    }

    private val api: Api get() = app.api
    internal val db: AppDatabase get() = app.database


    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, RentOrder>): MediatorResult {
        Log.i(TAG, "load: $loadType")

        // REFRESH only clears the local tables, APPEND continues from the key of the last loaded item.
        val remoteKey: RemoteRentOrderKey? = when (loadType) {
            LoadType.REFRESH -> {
                db.withTransaction {
                    // clear all tables
                    db.remoteRentOrderKeys().deleteAll()
                    db.rentOrderDao().deleteAll()
                }
                invalidateList()
                // No request is made here: after the tables are cleared, the following APPEND
                // finds no loaded item and fetches from offset 0.
                return MediatorResult.Success(false)
            }
            // Loading always starts at offset 0 and only moves forward, so nothing ever lies
            // before the first page.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                getRemoteKeyForLastItem(state)
            }
        }

        // a known key without a next offset means the end was already reached
        val offset = if (remoteKey == null) STARTING_PAGE_INDEX
        else remoteKey.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)

        // try fetching another page of rent orders from the network.
        return try {
            Log.i(TAG, "offset: $offset")
            val apiResult = api.queryRentOrders(statuses, fzgNum, offset, state.config.pageSize)

            val rentOrders: List<RentOrder> = when (apiResult) {
                is ApiResult.Error -> {
                    Log.e(TAG, "ApiResult.Error", apiResult.exception)
                    throw apiResult.exception
                }
                is ApiResult.Success -> {
                    apiResult.data!!
                }
                is ApiResult.Loading -> {
                    TODO()
                }
            }

            // A short page marks the end. With pageSize 100, 100 rows at offset 200 give nextKey
            // 300, while 40 rows give a null nextKey.
            val endOfPaginationReached = rentOrders.size < state.config.pageSize
            val prevKey = if (offset == STARTING_PAGE_INDEX) null else offset - state.config.pageSize
            val nextKey = if (endOfPaginationReached) null else offset + rentOrders.size

            // Keys and rows are written together, so an APPEND never finds an item without its
            // key.
            db.withTransaction {
                // store loaded data
                val rows =
                    rentOrders.map { RemoteRentOrderKey(it.sb_nr.toString(), prevKey, nextKey) }
                db.remoteRentOrderKeys().insertAll(rows)
                db.rentOrderDao().insertOrReplace(*rentOrders.toTypedArray())
            }
            invalidateList()

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (throwable: BackendException) {
            MediatorResult.Error(throwable)
        }
    }

    /**
     * get the remote rent order key for the last item retrieved
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, RentOrder>): RemoteRentOrderKey? {
        // Get the last page that was retrieved, that contained items.
        // From that last page, get the last item
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { rentOrder ->
            // Get the remote keys of the last item retrieved
            Log.i(TAG, "get remoteKey for: " + rentOrder.sb_nr)
            // Looked up by sb_nr as a string, the same form used when the keys are inserted.
            db.remoteRentOrderKeys().remoteKeysId(rentOrder.sb_nr.toString())
        }
    }

}
