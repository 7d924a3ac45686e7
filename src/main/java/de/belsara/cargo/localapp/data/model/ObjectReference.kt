/*
 * Pairs a type string with an id, both mutable, ignoring unknown JSON properties.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ObjectReference(
    var type: String,
    var id: String
)
