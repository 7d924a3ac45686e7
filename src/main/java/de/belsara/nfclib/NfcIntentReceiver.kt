package de.belsara.nfclib

import android.content.Intent

/**
 * A screen that takes the NFC intents its activity receives while it is shown.
 */
interface NfcIntentReceiver {
    fun onNfcIntent(intent: Intent)
}
