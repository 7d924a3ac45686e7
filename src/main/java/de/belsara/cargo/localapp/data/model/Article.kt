/*
 * Article record read from JSON. Only id and name are non-null, and unknown keys are ignored.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Article(
    var id: Long,
    var name: String,
    var articleNumber: String?,
    var details: String?
)
