/*
 * Builds a cached, paged Flow of rent orders read from the local DAO. A
 * RentOrderListRemoteMediator fills those tables from the backend and, after each write,
 * invalidates the shared factory so the Pager reloads.
 */
package de.belsara.cargo.localapp.ui.rent_orders

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.cachedIn
import de.belsara.cargo.localapp.data.model.RentOrder
import de.belsara.cargo.localapp.ui.viewmodel.CargoViewModel
import kotlinx.coroutines.flow.Flow

class RentOrderViewModel(app: Application) : CargoViewModel(app) {

    companion object {
        const val NETWORK_PAGE_SIZE = 100
    }

    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun getRentOrderPagingData(statuses: Set<String>, fzgNum: String?): Flow<PagingData<RentOrder>> {
        // Adds a trailing %, e.g. "12" becomes "12%"; null or blank input gives null, so the
        // vehicle filter is skipped, while the mediator still receives the raw fzgNum.
        val fzgNumQuery = if (!fzgNum.isNullOrBlank()) "${fzgNum}%" else null

        // The first matching branch wins: both filters, then vehicle number only, then status
        // only, else all rows.
        val pagingSourceFactory = when {
            statuses.isNotEmpty() && !fzgNumQuery.isNullOrBlank() -> {
                {db.rentOrderDao().getByStatusAndFzgNum(statuses, fzgNumQuery)}
            }
            !fzgNumQuery.isNullOrBlank() -> {
                {db.rentOrderDao().getByFzgNum(fzgNumQuery)}
            }
            statuses.isNotEmpty() -> {
                { db.rentOrderDao().getByStatus(statuses) }
            }
            else -> {
                {db.rentOrderDao().getAll()}
            }
        }

        // The mediator calls invalidate on this factory, which drops the current PagingSource so a
        // new one reads the freshly written rows.
        val sources = InvalidatingPagingSourceFactory(pagingSourceFactory)
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = RentOrderListRemoteMediator(getApplication(), statuses, fzgNum, sources::invalidate),
            pagingSourceFactory = sources
        ).flow.cachedIn(viewModelScope)
    }
}
