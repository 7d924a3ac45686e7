/*
 * Drives Paging 3 from the backend into Room for a vehicle search query. REFRESH only clears the
 * vehicles and their remote keys. APPEND reads the offset from the remote key of the last loaded
 * vehicle, fetches one page, and stores the vehicles together with their keys in one transaction.
 * PREPEND is never served, because the list always begins at offset 0.
 */
package de.belsara.cargo.localapp.ui.vehicleList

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
import de.belsara.cargo.localapp.data.model.RemoteVehicleKey
import de.belsara.cargo.localapp.data.model.Vehicle

/**
 * Fills the Room cache with vehicles matching the query, one backend page at a time. After each
 * write it calls [invalidateList]: Room drops a table change that lands while a PagingSource runs
 * its first load, and the list would keep showing the table as that load read it.
 */
@OptIn(ExperimentalPagingApi::class)
class VehicleListRemoteMediator(
    private val app: LocalApp,
    private val query: String,
    private val invalidateList: () -> Unit,
) : RemoteMediator<Int, Vehicle>() {
    companion object {
        private const val TAG = "VehListRemoteMediator"
        private const val STARTING_PAGE_INDEX = 0
    }

    /**
     * Read from the application on every access rather than cached here.
     */
    private val api: Api
        get() = app.api

    private val db: AppDatabase
        get() = app.database

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Vehicle>
    ): MediatorResult {
        Log.i(TAG, "load: $loadType")
        // Only the APPEND branch yields an offset. REFRESH and PREPEND return directly.
        val pageKeyData = when (loadType) {
            LoadType.REFRESH -> {
                db.withTransaction {
                    db.remoteVehicleKeys().deleteAll()
                    db.vehicleDao().deleteAll()
                }
                invalidateList()
                // Reporting "not at end" leaves appending open. With the cache now empty, the next
                // APPEND finds no remote key and starts at offset 0.
                return MediatorResult.Success(false)
            }
            LoadType.PREPEND -> return MediatorResult.Success(true)

            LoadType.APPEND -> {
                val remoteKey = getRemoteKeyForLastItem(state)
                if (remoteKey == null) {
                    STARTING_PAGE_INDEX
                } else {
                    // A null nextKey means an earlier page was short, so the data is exhausted.
                    remoteKey.nextKey ?: return MediatorResult.Success(true)
                }
            }
        }

        try {
            Log.i(TAG, "offset: $pageKeyData")
            val result = api.queryVehicles(
                query,
                pageKeyData,
                state.config.pageSize
            )

            val data = when (result) {
                is ApiResult.Error -> {
                    Log.e(TAG, "ApiResult.Error", result.exception)
                    // Only a BackendException is turned into MediatorResult.Error below. Any other
                    // exception type propagates out of load.
                    throw result.exception
                }

                is ApiResult.Loading -> {
                    // A Loading result is not handled and throws an error that the catch below
                    // does not catch.
                    throw NotImplementedError()
                }

                is ApiResult.Success -> {
                    result.data!!
                }
            }

            // Example: pageSize 20 with 13 vehicles returned ends pagination. Exactly 20 returned
            // does not, so one more request may come back empty.
            val endOfPaginationReached = data.size < state.config.pageSize

            db.withTransaction {
                // Keys are item offsets, not page numbers
                val prevKey = if (pageKeyData == STARTING_PAGE_INDEX) null else pageKeyData - state.config.pageSize
                // Example: offset 40, pageSize 20, 20 vehicles returned gives prevKey 20 and
                // nextKey 60. At offset 0, prevKey is null.
                val nextKey = if (endOfPaginationReached) null else pageKeyData + data.size
                val keys = data.map {
                    // Every vehicle of the page gets the same key pair, so the key of whichever
                    // vehicle ends up last leads to the next page.
                    RemoteVehicleKey(it.id, prevKey, nextKey)
                }
                db.remoteVehicleKeys().insertAll(keys)
                db.vehicleDao().insertOrReplace(*data.toTypedArray())
            }
            invalidateList()
            return MediatorResult.Success(endOfPaginationReached)
        } catch (e: BackendException) {
            return MediatorResult.Error(e)
        }
    }

    /**
     * The next offset comes from the key of the last item on the last loaded page with items.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, Vehicle>): RemoteVehicleKey? {
        // Pages without items are skipped. If no loaded page has items, the result is null and
        // APPEND starts at offset 0.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { vehicle ->
            Log.i(TAG, "get remoteKey for: ${vehicle.id}")
            db.remoteVehicleKeys().remoteKeysId(vehicle.id)
        }
    }
}
