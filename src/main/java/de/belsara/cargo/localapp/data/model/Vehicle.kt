/*
 * Holds one vehicle record as a mutable data class. Only id must be supplied, and every other
 * property is nullable and defaults to null, except fzgId, which defaults to "PKW". Because all
 * properties are vars, the generated equals and hashCode change whenever a field is mutated.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson ignores JSON properties that have no matching field instead of throwing, so extra fields
 * in a payload do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Vehicle(
        var id: String,
        var fzgId: String? = "PKW",
        var number: String? = null,
        var cloudId: String? = null,
        var vehicleType: String? = null,
        var art: String? = null,
        var licencePlate: String? = null,
        var domain: String? = null,
        var driver: String? = null,
        var flottFzg: String? = null,
        var active: String? = null,
        var lat: Double? = null,
        var lon: Double? = null,
        var location: String? = null,
        var lastMsgDate: String? = null,
        var lastMsgTime: String? = null,
        var direction: Int? = null,
        var speed: String? = null,
        var eta: String? = null,
        var activeOrder: Double? = null,
        var terminal: String? = null,
        var rufnr: String? = null,
        var ignition: Int? = null,
        var kategorie: String? = null
)
