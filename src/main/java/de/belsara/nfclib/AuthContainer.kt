package de.belsara.nfclib

/**
 * What an auth tag holds: the login "user@company" and its password.
 */
data class AuthContainer(val user: String = "", val company: String = "", val password: String = "")
