/*
 * Holds one line item tied to an invoice number and a work order number. Every field is non-null
 * with no default, and only posnr is mutable.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class RepairShopPosition(
    var posnr: Double,
    val invoiceNumber: Double,
    val workOrderNumber: Double,
    val identnrc: String,
    val description: String,
    val menge: Double,
    val preis: Double,
    val art: String,
    val taxCategory: Int,
    val unit: String
)
