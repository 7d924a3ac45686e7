/*
 * Result of a backend call: the data, a BackendException, or still loading.
 */
package de.belsara.androidlib

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T? = null) : ApiResult<T>()
    data class Error(val exception: BackendException) : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()
}
