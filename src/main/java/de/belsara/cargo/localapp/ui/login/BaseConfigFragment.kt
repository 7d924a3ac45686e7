/*
 * Lets the user fill in server connection settings by scanning a QR code that holds JSON, or wipe
 * them. Clicks on two preferences start either the scanner or a reset. Scanned text is parsed by
 * Jackson into AppConfig, and its local and remote fields are written under fixed preference keys.
 * The screen is then rebuilt from XML so the new values show. Rebuilding drops the old Preference
 * objects, so the click listeners are bound again after every reload.
 */
package de.belsara.cargo.localapp.ui.login

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.fasterxml.jackson.databind.ObjectMapper
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.AppConfig
import de.belsara.cargo.localapp.ui.qrcode.QRScannerActivity

class BaseConfigFragment : PreferenceFragmentCompat() {

    companion object {
        private const val TAG = "BaseConfigFragment"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load the preferences from an XML resource
        setPreferencesFromResource(R.xml.prefs_base_config, rootKey)
        bindClickListeners()
    }

    private val scanOptions = ScanOptions().apply {
        setCaptureActivity(QRScannerActivity::class.java)
    }

    /**
     * Set up as a property initializer, so it is registered while the fragment is being
     * constructed; the activity result API requires registration before the fragment is started.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract())
    { result: ScanIntentResult ->
        Log.i(TAG, "contents: ${result.contents}")
        // contents is null when no code was read, such as when the scan is cancelled, and then
        // nothing is stored.
        result.contents?.let { content ->
            try{
                val mapper = ObjectMapper()
                val config:AppConfig? = mapper.readValue(content, AppConfig::class.java)

                config?.let{
                    preferenceManager.sharedPreferences?.let {
                        with (it.edit()) {
                            putString("config_server_local_host", config.localHost)
                            putString("config_server_local_base_path", config.localPath)
                            putString("config_server_local_port", config.localPort.toString())
                            // Comparing with true stores false when the flag is either null or
                            // false.
                            putBoolean("config_server_local_secure", config.localSecure == true)
                            putString("config_server_host", config.remoteHost)
                            putString("config_server_base_path", config.remotePath)
                            putString("config_server_port", config.remotePort.toString())
                            putBoolean("config_server_secure", config.remoteSecure == true)
                            commit()
                            updateSummary()
                            apply()
                        }


                    }
                }


            }catch(e:Exception){
                // Catches failures from parsing the JSON or mapping it to AppConfig, and from
                // writing the values. The error is logged and a long toast is shown.
                Log.e(TAG, "Exception $e")
                Toast.makeText(activity, "Konfiguration konnte nicht gelesen werden!", Toast.LENGTH_LONG).show()
            }

        }
    }

    private fun scanForSettings(){
        barcodeLauncher.launch(scanOptions)
    }

    private fun resetSettings(){
        preferenceManager.sharedPreferences?.let {
            with (it.edit()) {
                // clear() removes every key in these shared preferences, not only the server ones.
                clear()
                commit()
                updateSummary()
                apply()
            }
        }
    }

    private fun bindClickListeners() {
        // The keys must match those in prefs_base_config. Returning true marks the click as
        // handled.
        findPreference<Preference>("reset_server_settings")?.setOnPreferenceClickListener {
            resetSettings()
            true
        }

        findPreference<Preference>("scan_server_settings")?.setOnPreferenceClickListener {
            scanForSettings()
            true
        }
    }

    private fun updateSummary(){
        // Reload the preference screen to show the updated values
        preferenceScreen.removeAll()
        addPreferencesFromResource(R.xml.prefs_base_config)
        bindClickListeners()
    }
}
