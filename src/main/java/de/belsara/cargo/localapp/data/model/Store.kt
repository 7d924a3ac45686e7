package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A depot store; unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Store(
    var id: Long,
    var name: String
)
