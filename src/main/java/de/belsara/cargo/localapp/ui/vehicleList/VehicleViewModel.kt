/*
 * Builds a paged stream of vehicles matching a search text. Pages come from the local database
 * through the vehicle DAO. VehicleListRemoteMediator receives the raw query and the factory's
 * invalidate function, so it can make the list reload from a fresh paging source. The flow is
 * cached in viewModelScope, so collectors share it while the view model lives.
 */
package de.belsara.cargo.localapp.ui.vehicleList

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.cachedIn

import de.belsara.cargo.localapp.data.model.Vehicle
import de.belsara.cargo.localapp.ui.viewmodel.CargoViewModel

import kotlinx.coroutines.flow.Flow

class VehicleViewModel(
    app: Application
) : CargoViewModel(app) {
    companion object {
        const val NETWORK_PAGE_SIZE = 100
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getVehiclePagingData(
        query: String
    ): Flow<PagingData<Vehicle>> {
        // spaces act as wildcards in the LIKE pattern
        val dbQuery = "%${query.replace(' ', '%')}%"
        // Each invalidate makes the factory create a new source for the same pattern; for example,
        // "ford transit" becomes "%ford%transit%".
        val pagingSourceFactory = InvalidatingPagingSourceFactory { db.vehicleDao().query(dbQuery) }
        // Every call creates a separate Pager and cache, so callers keep the returned flow.
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = VehicleListRemoteMediator(
                getApplication(),
                query,
                pagingSourceFactory::invalidate
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(viewModelScope)
    }
}
