/*
 * Holds the identifier and display name of a signed-in user.
 */
package de.belsara.cargo.localapp.data.model

data class LoggedInUser(
    val userId: String,
    val displayName: String
)
