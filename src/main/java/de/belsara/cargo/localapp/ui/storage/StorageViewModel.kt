/*
 * Exposes storage lookups and adding articles to a storage as LiveData of ApiResult. Each call
 * runs its backend request inside executeInBackground and posts Success with the result. A
 * BackendException is posted as ApiResult.Error instead of being thrown, so observers see success
 * and failure on the same stream.
 */
package de.belsara.cargo.localapp.ui.storage

import android.app.Application
import androidx.lifecycle.LiveData
import de.belsara.androidlib.ApiResult
import de.belsara.androidlib.BackendException
import de.belsara.androidlib.extensions.executeInBackground
import de.belsara.cargo.localapp.data.model.Storage
import de.belsara.cargo.localapp.data.model.containers.ArticleInfo
import de.belsara.cargo.localapp.ui.viewmodel.CargoViewModel

class StorageViewModel(app: Application) : CargoViewModel(app) {

    fun getStorage(storageId: Long): LiveData<ApiResult<Storage>> = executeInBackground { liveData ->
        try {
            // postValue may be called from any thread, so it works from the background block.
            liveData.postValue(ApiResult.Success(api.getStorage(storageId)))
        } catch (e: BackendException) {
            liveData.postValue(ApiResult.Error(e))
        }
    }

    fun getStorageHierarchy(storageId: Long): LiveData<ApiResult<List<Storage>>> = executeInBackground { liveData ->
        try {
            liveData.postValue(ApiResult.Success(api.getStorageHierarchy(storageId)))
        } catch (e: BackendException) {
            liveData.postValue(ApiResult.Error(e))
        }
    }

    fun addToStorage(storageId: Long, articleInfoList: List<ArticleInfo>): LiveData<ApiResult<Nothing?>> = executeInBackground { liveData ->
        try {
            api.addToStorage(storageId, articleInfoList)
            // The add call returns nothing usable, so success carries a null payload, which is why
            // the type is ApiResult<Nothing?>.
            liveData.postValue(ApiResult.Success(null))
        } catch (e: BackendException) {
            liveData.postValue(ApiResult.Error(e))
        }
    }

}
