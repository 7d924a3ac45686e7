package de.belsara.androidlib

/**
 * A failed backend call: the HTTP status (0 when no response came) and the server's message.
 */
open class BackendException(val status: Int, val apiMessage: String, cause: Throwable? = null) :
    Exception(apiMessage, cause)
