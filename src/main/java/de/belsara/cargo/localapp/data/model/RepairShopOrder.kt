/*
 * Holds one repair shop order as a mutable record read from JSON: the vehicle, the customer and a
 * separate billing customer, plus status and dates. Every field except id is nullable and defaults
 * to null.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RepairShopOrder(
    var id: Double,
    var status: String? = null,
    var invoiceDate: Date? = null,
    var clerk: String? = null,
    var cVLicencePlate: String? = null,
    var repairDate: Date? = null,
    var cVBrand: String? = null,
    var kfzTyp: String? = null,
    var vin: String? = null,
    var kmStand: Int? = null,
    var domain: String? = null,
    var acceptDate: Date? = null,
    var kundenNr: Int? = null,
    var vorname: String? = null,
    var nachname: String? = null,
    var rechKundenNr: Int? = null,
    var rechVorname: String? = null,
    var rechNachname: String? = null
)
