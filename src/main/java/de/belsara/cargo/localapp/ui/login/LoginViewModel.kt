/*
 * Holds the login screen's state as LiveData: whether the operator is authenticated and which
 * operator user is signed in. Both are restored from what LocalApp has persisted when the
 * ViewModel is built. login and logout do their work in executeInBackground and post their results
 * back. loginDataChanged checks the form fields directly on the caller's thread.
 */
package de.belsara.cargo.localapp.ui.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.belsara.androidlib.ApiResult
import de.belsara.androidlib.BackendException
import de.belsara.androidlib.extensions.executeInBackground
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.OperatorUser
import de.belsara.cargo.localapp.ui.viewmodel.CargoViewModel
import de.belsara.cargo.localapp.util.ChecklistAttachmentService

class LoginViewModel(app: Application) : CargoViewModel(app) {

    /**
     * The initial UNAUTHENTICATED is replaced straight away by the init block, using the persisted
     * logged-in flag.
     */
    val authenticationState = MutableLiveData(AuthenticationState.UNAUTHENTICATED)
    val operatorUser = MutableLiveData<OperatorUser?>()

    init {
        // Assigned through value rather than postValue, so the restored state is in place before
        // any observer attaches.
        authenticationState.value = if (getApplication<LocalApp>().isLoggedIn()) {
            AuthenticationState.AUTHENTICATED
        } else {
            AuthenticationState.UNAUTHENTICATED
        }
        operatorUser.value = getApplication<LocalApp>().loadOperatorUser()
    }

    fun login(username: String, password: String): LiveData<ApiResult<Boolean>> {

        return executeInBackground { liveData ->
            try {
                // If api.login throws a BackendException, nothing below runs: no credentials are
                // stored and the logged-in flag keeps its old value.
                val user = api.login(username, password)
                getApplication<LocalApp>().setUserName(username)
                getApplication<LocalApp>().setPassword(password)
                // postValue is used because this block runs inside executeInBackground.
                authenticationState.postValue(AuthenticationState.AUTHENTICATED)
                operatorUser.postValue(user)
                getApplication<LocalApp>().storeOperatorUser(user)
                getApplication<LocalApp>().setLoggedIn(true)
                liveData.postValue(ApiResult.Success(true))
            } catch (e: BackendException) {
                // INVALID_AUTHENTICATION is kept apart from UNAUTHENTICATED so the UI can show a
                // failed attempt; operatorUser is left as it was.
                authenticationState.postValue(AuthenticationState.INVALID_AUTHENTICATION)
                liveData.postValue(ApiResult.Error(e))
            }
        }
    }

    fun logout(): LiveData<ApiResult<Boolean>> {
        return executeInBackground { liveData ->
            val application = getApplication<LocalApp>()
            // The flag is cleared first, then local tables and checklist attachments are wiped,
            // then the observable and persisted user are reset; the caller always gets
            // Success(true).
            application.setLoggedIn(false)
            application.database.clearAllTables()
            ChecklistAttachmentService.clear(application)
            authenticationState.postValue(AuthenticationState.UNAUTHENTICATED)
            operatorUser.postValue(null)
            getApplication<LocalApp>().storeOperatorUser(null)
            liveData.postValue(ApiResult.Success(true))
        }
    }

    val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    /**
     * Only one error is reported at a time, and the username is checked first: "abc" with "short"
     * yields only usernameError.
     */
    fun loginDataChanged(username: String, password: String) {
        if (!isUserNameValid(username)) {
            _loginForm.value = LoginFormState(usernameError = R.string.invalid_username)
        } else if (!isPasswordValid(password)) {
            _loginForm.value = LoginFormState(passwordError = R.string.invalid_password)
        } else {
            _loginForm.value = LoginFormState(isDataValid = true)
        }
    }

    private fun isUserNameValid(username: String): Boolean {
        // Any '@' is enough, so "a@" passes.
        return username.contains('@')
    }

    private fun isPasswordValid(password: String): Boolean {
        // "1234567" has 7 characters and fails; "12345678" passes.
        return password.length >= 8
    }

    companion object {
        private const val TAG = "LoginViewModel"
    }

    enum class AuthenticationState {
        UNAUTHENTICATED,
        AUTHENTICATED,
        INVALID_AUTHENTICATION
    }
}
