/*
 * Converts byte arrays to hex strings: bytesToHex gives uppercase through a lookup table, and
 * bytesToLowerHex gives two-digit lowercase.
 */
package de.belsara.cargo.localapp.util

object StringUtils {
    private val hexArray = "0123456789ABCDEF".toCharArray()

    fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF turns a negative byte into 0..255; for example, -1 becomes 255,
            // which is written as "FF".
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    fun bytesToLowerHex(bytes: ByteArray): String {
        return bytes.toUByteArray().joinToString("") { it.toString(16).padStart(2, '0') }
    }
}
