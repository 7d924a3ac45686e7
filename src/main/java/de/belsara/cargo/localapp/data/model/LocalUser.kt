/*
 * Holds one user record mapped from JSON with Jackson: identity, name, role flags, last reported
 * position and message time, and duty, pause and tracking state. Every field but id is nullable
 * and defaults to null, so a payload may leave any of them out.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

/**
 * Unknown JSON properties are skipped rather than failing the read, so payloads with extra fields
 * still map to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocalUser(
    var id: String,
    val fahrernr: Int? = null,
    var lastName: String? = null,
    var foreName: String? = null,
    var domain: String? = null,
    var terminal: String? = null,
    var rufnr: String? = null,
    var activeOrder: Double? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var location: String? = null,
    var lastMsgDate: Date? = null,
    var lastMsgTime: String? = null,
    var letzstat: String? = null,
    var outDuty: Boolean? = null,
    var trackingStatus: String? = null,
    var vehicle: String? = null,
    var direction: Int? = null,
    var speed: String? = null,
    var status: String? = null,
    var loginStatus: String? = null,
    var active: Boolean? = null,
    var isDriver: Boolean? = null,
    var isCraneDriver: Boolean? = null,
    var isTransportDriver: Boolean? = null,
    var isClerk: Boolean? = null,
    var cloudIdUser: String? = null,
    var cloudIdOperator: String? = null,
    var email: String? = null,
    var pause: Boolean? = null,
    var breakStatus: String? = null,
    var repairShopStaff: Boolean? = null
)
