package de.belsara.cargo.localapp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON fields are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RemoteApiResponse(
    var statusCode: Int,
    var statusMessage: String?,
    var method: String? = "POST",
    var headers: Map<String, String>?,
    var path: String?,
    var content: String?
)
