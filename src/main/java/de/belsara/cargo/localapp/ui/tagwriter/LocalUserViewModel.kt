/*
 * Loads local users by reading the local database through localUserDao first and then asking the
 * backend. Each backend result is written back into the database before it is posted. The password
 * is only fetched from the backend and is never stored.
 */
package de.belsara.cargo.localapp.ui.tagwriter

import android.app.Application
import androidx.lifecycle.LiveData
import de.belsara.androidlib.ApiResult
import de.belsara.androidlib.BackendException
import de.belsara.androidlib.extensions.executeInBackground
import de.belsara.cargo.localapp.data.model.LocalUser
import de.belsara.cargo.localapp.ui.viewmodel.CargoViewModel

class LocalUserViewModel(app: Application) : CargoViewModel(app) {

    fun getLocalUsers(): LiveData<ApiResult<List<LocalUser>>> = executeInBackground { liveData ->
        val list = db.localUserDao().getLocalUsers()
        liveData.postValue(ApiResult.Success(list))

        try {
            val apiList = api.getLocalUsers()
            // The cache is updated before posting, so it already holds what the observer is shown.
            db.localUserDao().insertAll(apiList)
            liveData.postValue(ApiResult.Success(apiList))
        } catch (e: BackendException) {
            liveData.postValue(ApiResult.Error(e))
        }
    }

    fun getLocalUser(userId: String): LiveData<LocalUser> = executeInBackground { liveData ->
        liveData.postValue(db.localUserDao().getLocalUser(userId))
        // If the backend call fails, the cached value posted above stays as the last value.
        try {
            val user = api.getLocalUser(userId)
            db.localUserDao().insert(user)
            liveData.postValue(user)
        } catch (e: BackendException) {
        }
    }

    fun getLocalUserPassword(userId: String): LiveData<String> = executeInBackground { liveData ->
        try {
            val password = api.getLocalUserPassword(userId)
            liveData.postValue(password)
        } catch (e: BackendException) {
        }
    }

    companion object {
        private const val TAG = "UserViewModel"
    }

}
