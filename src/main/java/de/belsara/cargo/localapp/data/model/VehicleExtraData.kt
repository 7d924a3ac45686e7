package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Additional info and target state of a vehicle; unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VehicleExtraData(
    var id: String,
    var additionalInfo: HashMap<String, Any>? = null,
    var desiredState: HashMap<String, Any>? = null
)
