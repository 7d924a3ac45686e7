/*
 * Hashes bytes with SHA-256 and returns the digest as 64 lowercase hex characters; for example, a
 * digest byte 0x0A becomes "0a".
 */
package de.belsara.cargo.localapp.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CryptUtils {
    fun getSha256Hash(bytes: ByteArray): String {
        val digest: MessageDigest
        try {
            // The lookup failure is rethrown unchecked, so callers get a hash or an exception,
            // never a null.
            digest = MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
        return StringUtils.bytesToLowerHex(digest.digest(bytes))
    }
}
