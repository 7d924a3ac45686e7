package de.belsara.cargo.localapp.util

import java.io.Closeable
import java.io.IOException

object SystemUtils {
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // nothing to do: the stream is gone either way
        }
    }
}
