/*
 * Describes one HTTP call (method, multi-valued headers, relative path, raw body bytes) for
 * Jackson serialization.
 */
package de.belsara.cargo.localapp.backend

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class RemoteApiRequest(
    var method: String = "POST",
    var headers: Map<String, List<String>>,
    var path: String,
    var content: ByteArray?
)
