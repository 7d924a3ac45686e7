/*
 * Holds one user read from JSON, with nullable id, company, last-modified date and name fields,
 * and an isOnline flag that defaults to false.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class User(
        var id: Long? = null,
        var companyId: Long? = null,
        var lastmodified: Date? = null,
        var identity: String? = null,
        var displayName: String? = null,
        var lastName: String? = null,
        var foreName: String? = null,
        var isOnline: Boolean = false

)
