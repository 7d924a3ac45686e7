/*
 * Shows one local user and writes that user's id, stored password and the app's company suffix
 * onto an NFC tag. The user id comes from the fragment arguments in onCreate. onViewCreated gets
 * an activity-scoped view model and starts observing the user and the password, which fill the
 * user and password fields. NFC foreground dispatch is on only between onResume and onPause. A tag
 * arriving through onNfcIntent is written only after both the password and the user have been
 * loaded.
 */
package de.belsara.cargo.localapp.ui.tagwriter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.LocalUser
import de.belsara.nfclib.NfcIntentReceiver
import de.belsara.nfclib.NfcUtils

class UserWriterFragment : Fragment(), NfcIntentReceiver {
    companion object {
        private const val TAG = "UserWriterFragment"
        /**
         * Argument key for the user id. onCreate asserts it is non-null, so the fragment must be
         * created with this argument set.
         */
        const val ARG_ID = "ARG_ID"
    }

    private lateinit var viewModel: LocalUserViewModel
    private lateinit var idView: TextView

    /**
     * Both fields stay null until the observers in initData deliver values. onNfcIntent reads them
     * at tag time.
     */
    private var user: LocalUser? = null
    private var password: String? = null

    private lateinit var userId: String
    /**
     * Assigned only when the application provides a non-null suffix. Otherwise it stays
     * uninitialised.
     */
    private lateinit var companySuffix: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            userId = it.getString(ARG_ID)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_writer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        idView = view.findViewById(R.id.user_id)

        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        viewModel = ViewModelProvider(requireActivity())[LocalUserViewModel::class.java]
        initData()
    }

    override fun onPause() {
        super.onPause()
        NfcUtils.disableNfcForegroundDispatch(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        NfcUtils.enableNfcForegroundDispatch(requireActivity())
    }

    override fun onNfcIntent(intent: Intent) {
        val tag = NfcUtils.getTag(intent)

        // The password is checked before the tag or user. A missing user, by contrast, makes the
        // handler return without any message.
        if (password == null) {
            Toast.makeText(context, "Passwort konnte nicht geladen werden!", Toast.LENGTH_LONG).show()
            return
        }

        tag?.let {
            user?.let {
                try {
                    // Any exception from the write, including one from reading companySuffix, ends
                    // in the failure toast instead of propagating.
                    NfcUtils.writeAuthTag(it.id, password!!, companySuffix, tag)
                    Toast.makeText(context, "Daten geschrieben!", Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    Toast.makeText(context, "Tag konnte nicht beschrieben werden!", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun initData() {
        (activity?.application as LocalApp).companySuffix?.let {
            companySuffix = it
        }
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // Each user emission redraws the label.
        viewModel.getLocalUser(userId).observe(viewLifecycleOwner) {
            user = it
            bindData()
        }
        viewModel.getLocalUserPassword(userId).observe(viewLifecycleOwner) {
            password = it!!
        }
    }

    private fun bindData() {
        user?.let {
            idView.text = "${it.id} - ${it.foreName} ${it.lastName}"
        } ?: run {
            // Shown when the observed user is null, for example when no user matches userId.
            idView.text = "Unbekannt"
        }
    }
}
