/*
 * Groups a list of Damage points under one vehicleId. By default it is stamped with its creation
 * time, and id starts as null.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class VehicleDamage(
        var id: Long? = null,
        var timestamp: Date = Date(),
        var vehicleId: String,
        var points: ArrayList<Damage> = arrayListOf()
)
