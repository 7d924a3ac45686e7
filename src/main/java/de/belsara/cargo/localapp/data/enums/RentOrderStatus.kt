/*
 * Maps rental order status codes to string resource IDs, so the screen can show a label for each
 * code.
 */
package de.belsara.cargo.localapp.data.enums

import de.belsara.cargo.localapp.R

object RentOrderStatus {
    const val ANGELEGT_RESERVIERT = "OC"
    const val HERAUSGEGEBEN = "OF"
    const val ZURUECKGENOMMEN_BEREIT_ABRECHNUNG = "OO"
    const val FAKTURIERT = "OR"
    const val FAKTURIERT_TEILBEZAHLT = "OV"
    const val FAKTURIERT_ARCHIVIERT = "W"
    const val STORNIERT = "Z"

    /**
     * The match is exact and case-sensitive. For example, "OF" gives
     * R.string.status_herausgegeben, while "of", null or any unlisted code falls through to
     * R.string.status_unbekannt.
     */
    fun getLabel(status: String?): Int {
        return when (status) {
            ANGELEGT_RESERVIERT -> R.string.status_angelegt_reserviert
            HERAUSGEGEBEN -> R.string.status_herausgegeben
            ZURUECKGENOMMEN_BEREIT_ABRECHNUNG -> R.string.status_zurueckgenommen_bereit_abrechnung
            FAKTURIERT -> R.string.status_fakturiert
            FAKTURIERT_TEILBEZAHLT -> R.string.status_fakturiert_teilbezahlt
            FAKTURIERT_ARCHIVIERT -> R.string.status_fakturiert_archiviert
            STORNIERT -> R.string.status_storniert
            else -> R.string.status_unbekannt
        }
    }
}
