/*
 * Shows a login form that a shared LoginViewModel validates, and starts a login either from that
 * form or from an NFC tag that carries credentials. onCreateView connects the views to two
 * LiveData streams. Form state enables the button and sets field errors, and authentication state
 * navigates to the dashboard on success or shows a toast on rejection. In onPause the fields are
 * written to private shared preferences, and in onResume they are read back; the same two
 * callbacks turn NFC foreground dispatch off and on. login shows the progress bar until the view
 * model's result LiveData emits.
 */
package de.belsara.cargo.localapp.ui.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.switchmaterial.SwitchMaterial
import de.belsara.androidlib.BackendException
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.extensions.afterTextChanged
import de.belsara.cargo.localapp.ui.qrcode.QRScannerActivity
import de.belsara.nfclib.NfcIntentReceiver
import de.belsara.nfclib.NfcUtils

/**
 * Fragment that displays the login page and starts the login process.
 */
class LoginFragment : Fragment(), NfcIntentReceiver {

    /**
     * Scoped to the activity, so this fragment shares the same instance with other fragments of
     * that activity, and its state survives this fragment's view being recreated.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * These are assigned in onCreateView, so onPause and onResume rely on the view existing before
     * they touch these fields.
     */
    lateinit var usernameView: EditText
    lateinit var passwordView: EditText
    lateinit var loadingView: ProgressBar
    lateinit var saveLoginDataView: SwitchMaterial
    lateinit var versionView: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        val root = inflater.inflate(R.layout.fragment_login, container, false)
        val usernameView = root.findViewById<EditText>(R.id.username)
        this.usernameView = usernameView
        val passwordView = root.findViewById<EditText>(R.id.password)
        val loginButtonView = root.findViewById<Button>(R.id.login)
        this.passwordView = passwordView
        this.saveLoginDataView = root.findViewById<SwitchMaterial>(R.id.save_logindata)
        this.loadingView = root.findViewById<ProgressBar>(R.id.loading)
        this.versionView = root.findViewById(R.id.tv_version)
        this.versionView.text = "0.0.1-171"

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed,
        // and a recreated view registers fresh ones without duplicates.
        activity?.let {
            loginViewModel.loginFormState.observe(viewLifecycleOwner, { loginFormState ->
                if (loginFormState == null) {
                    return@observe
                }
                loginButtonView.isEnabled = loginFormState.isDataValid
                // A message is set when the state carries an error resource id; otherwise the
                // error is set to null, so a message from an earlier keystroke does not linger.
                loginFormState.usernameError?.let {
                    usernameView.error = getString(it)
                } ?: run {
                    usernameView.error = null
                }

                loginFormState.passwordError?.let {
                    passwordView.error = getString(it)
                } ?: run {
                    passwordView.error = null
                }
            })

            loginViewModel.authenticationState.observe(viewLifecycleOwner, { state ->
                when (state) {
                    // Every AUTHENTICATED emission triggers this navigation; any other state falls
                    // into the empty branch and is ignored.
                    LoginViewModel.AuthenticationState.AUTHENTICATED -> {
                        findNavController().navigate(R.id.action_loginFragment_to_dashboardFragment)
                    }

                    LoginViewModel.AuthenticationState.INVALID_AUTHENTICATION -> {
                        showLoginFailed("Fehlerhafte Anmeldung!")
                    }

                    else -> {}
                }
            })
        }

        // Both fields always pass both current values, so validation sees the whole form whichever
        // field changed.
        usernameView.afterTextChanged {
            loginViewModel.loginDataChanged(
                usernameView.text.toString(),
                passwordView.text.toString()
            )
        }

        passwordView.apply {
            afterTextChanged {
                loginViewModel.loginDataChanged(
                    usernameView.text.toString(),
                    passwordView.text.toString()
                )
            }

            // Returning false leaves the action unconsumed, so the default editor action handling
            // still runs after login starts.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE ->
                        login(usernameView.text.toString(), passwordView.text.toString())
                }
                false
            }
            loginButtonView.setOnClickListener {
                login(usernameView.text.toString(), passwordView.text.toString())
            }
        }
        // Request needed permissions
        checkAndRequestPermissions()
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_login, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item id is used directly as a navigation target, so every item in
        // R.menu.fragment_login must be a destination or action reachable from here, or navigate
        // throws.
        findNavController().navigate(item.itemId)
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause. It persists the current field contents when the switch is on,
        // and wipes the whole preferences file when it is off.
        saveLoginData()
        NfcUtils.disableNfcForegroundDispatch(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        loadLoginData()
        // Dispatch is active only between onResume and onPause, and FILTER_AUTH is the only filter
        // passed.
        NfcUtils.enableNfcForegroundDispatch(requireActivity(), arrayOf(NfcUtils.FILTER_AUTH))
    }

    private fun login(username: String, password: String) {
        loadingView.visibility = View.VISIBLE
        // Each call adds another observer to the returned LiveData. Its first emission hides the
        // progress bar whatever its value, while success and failure are handled through
        // authenticationState.
        val loginResult = loginViewModel.login(username, password)
        loginResult.observe(viewLifecycleOwner, {
            loadingView.visibility = View.GONE
        })
    }

    private fun showLoginFailed(error: BackendException) {
        showLoginFailed(error.apiMessage)
    }

    private fun showLoginFailed(error: String) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }

    private fun checkAndRequestPermissions() {
        activity?.let {
            val cameraPermission =
                ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA)

            // Only permissions not yet granted are requested. The result is delivered to the
            // activity's permission callback under QRScannerActivity's request code.
            val permissions = ArrayList<String>()

            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA)
            }

            if (permissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    it,
                    permissions.toTypedArray(),
                    QRScannerActivity.REQUEST_ID_MULTIPLE_PERMISSIONS
                )
            }
        }
    }

    private fun saveLoginData() {
        activity?.let {
            val preferences = it.application.getSharedPreferences(
                LOGIN_FRAGMENT_PREFERENCES,
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()

            // clear() removes every key in this file, not only the three written here. apply()
            // commits to memory at once and to disk asynchronously.
            if (saveLoginDataView.isChecked) {
                editor.putString("USER", usernameView.text.toString())
                editor.putString("PASSWORD", (it.application as LocalApp).encrypt(passwordView.text.toString()))
                editor.putBoolean("SAVECREDS", saveLoginDataView.isChecked)
            } else {
                editor.clear()
            }

            editor.apply()
        }
    }

    private fun loadLoginData() {
        activity?.let {
            val preferences = it.application.getSharedPreferences(
                LOGIN_FRAGMENT_PREFERENCES,
                Context.MODE_PRIVATE
            )
            val user = preferences.getString("USER", "")
            // decrypt runs on every resume before saveCreds is checked, including on the default
            // value when nothing was saved.
            val password = (it.application as LocalApp).decrypt(preferences.getString("PASSWORD", "")!!)
            val saveCreds = preferences.getBoolean("SAVECREDS", false)
            // With saving off nothing is stored, and what the user typed stays.
            if (saveCreds) {
                usernameView.setText(user)
                passwordView.setText(password)
            }
            // When nothing is stored, or after a clear, the flag defaults to false, so the switch
            // comes up off.
            saveLoginDataView.isChecked = saveCreds
        }
    }

    /**
     * A tag with user "u1" and company "c1" logs in as "u1@c1". The form fields and their
     * validation are bypassed, and an intent that yields no container is ignored.
     */
    override fun onNfcIntent(intent: Intent) {
        NfcUtils.getAuthContainer(intent)?.let {
            login("${it.user}@${it.company}", it.password)
        }
    }

    companion object {
        private const val TAG = "LoginFragment"
        /**
         * saveLoginData and loadLoginData both use this file name.
         */
        const val LOGIN_FRAGMENT_PREFERENCES = "login_fragment_preferences"
    }
}
