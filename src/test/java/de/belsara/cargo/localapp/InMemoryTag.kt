package de.belsara.cargo.localapp

import android.nfc.NdefMessage
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.TagTechnology
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stand-in for an NFC tag in the field: the framework's Tag and Ndef classes run as they are, the radio
 * is left out (connect and close do nothing) and a written NDEF message stays in the tag's NDEF data,
 * where the system would read it the next time the tag comes near.
 */
object InMemoryTag {
    /** An empty writable NDEF tag; techs = e.g. intArrayOf(TagTechnology.NFC_A) gives a tag that has no NDEF. */
    fun create(techs: IntArray = intArrayOf(TagTechnology.NDEF)): Tag = Tag.createMockTag(byteArrayOf(4, 7, 1, 9), techs, techs.map {
        Bundle().apply { putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137); putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE); putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2) }
    }.toTypedArray(), 0L)

    @Implements(className = "android.nfc.tech.BasicTagTechnology", isInAndroidSdk = false)
    open class ShadowBasicTagTechnology {
        @Implementation
        fun connect() {}

        @Implementation
        fun close() {}
    }

    @Implements(Ndef::class)
    class ShadowNdef : ShadowBasicTagTechnology() {
        @RealObject
        lateinit var ndef: Ndef

        @Implementation
        fun writeNdefMessage(message: NdefMessage) = ndef.tag.getTechExtras(TagTechnology.NDEF).putParcelable(Ndef.EXTRA_NDEF_MSG, message)
    }
}
