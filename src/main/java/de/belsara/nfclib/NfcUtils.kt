/*
 * Lets an activity receive NFC tags while it is in front, and reads or writes the auth tag.
 * Enabling and disabling dispatch come as a pair around the activity's time in the foreground; the
 * tags then reach it as new intents. From such an intent, getTag returns the tag and
 * getAuthContainer reads the credentials. writeAuthTag serialises them with the same mapper, so
 * the two formats match.
 */
package de.belsara.nfclib

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.os.Build
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

/**
 * Foreground dispatch and the auth tag: one NDEF record of MIME type [AUTH_MIME_TYPE] holding an
 * [AuthContainer] as JSON.
 */
object NfcUtils {

    const val AUTH_MIME_TYPE = "application/vnd.de.belsara.auth"

    /**
     * Passes only NDEF tags whose record has the auth MIME type.
     */
    val FILTER_AUTH = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply { addDataType(AUTH_MIME_TYPE) }

    private val mapper = jacksonObjectMapper()

    /**
     * Sends the tags to the activity (onNewIntent) while it is in the foreground; no filters
     * means every tag.
     */
    fun enableNfcForegroundDispatch(activity: Activity, filters: Array<IntentFilter>? = null) {
        // On a device without NFC there is no adapter, and the call does nothing.
        val adapter = NfcAdapter.getDefaultAdapter(activity) ?: return
        // SINGLE_TOP makes the system hand the tag to the running activity through onNewIntent
        // instead of starting a new copy.
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // From Android 12, a PendingIntent must state whether it is mutable; mutable lets the
        // system add the tag extras to the intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        adapter.enableForegroundDispatch(activity, PendingIntent.getActivity(activity, 0, intent, flags), filters, null)
    }

    fun disableNfcForegroundDispatch(activity: Activity) {
        NfcAdapter.getDefaultAdapter(activity)?.disableForegroundDispatch(activity)
    }

    fun getTag(intent: Intent): Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)

    fun getAuthContainer(intent: Intent): AuthContainer? {
        val messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES) ?: return null
        // The records of all messages are flattened in order, and the first one with the auth MIME
        // type wins; with none, the result is null.
        val record = messages.filterIsInstance<NdefMessage>().flatMap { it.records.asList() }
            .firstOrNull { it.toMimeType() == AUTH_MIME_TYPE } ?: return null
        // A payload that is not valid JSON makes Jackson throw; fields missing from the JSON get
        // their "" defaults through the Kotlin module.
        return mapper.readValue<AuthContainer>(record.payload)
    }

    fun writeAuthTag(userId: String, password: String, company: String, tag: Tag) {
        // userId is stored as user, and the fields go in the order of AuthContainer, not of this
        // method's parameters.
        val payload = mapper.writeValueAsBytes(AuthContainer(userId, company, password))
        val message = NdefMessage(NdefRecord.createMime(AUTH_MIME_TYPE, payload))
        // Ndef.get gives null for a tag that is not NDEF-formatted yet; such a tag is formatted
        // and gets the message in the same step.
        val ndef = Ndef.get(tag)
        if (ndef != null) {
            ndef.connect()
            try {
                ndef.writeNdefMessage(message)
            } finally {
                // Closing in finally releases the tag connection even when the write fails.
                ndef.close()
            }
        } else {
            val formatable = NdefFormatable.get(tag)
            formatable.connect()
            try {
                formatable.format(message)
            } finally {
                formatable.close()
            }
        }
    }
}
