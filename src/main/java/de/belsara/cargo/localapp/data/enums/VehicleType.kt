/*
 * Vehicle types are plain String constants rather than an enum, so the compiler accepts any string
 * where these values are used. Each value is spelled exactly like its constant's name; for
 * example, PKW holds "PKW".
 */
package de.belsara.cargo.localapp.data.enums

object VehicleType {
    const val PKW = "PKW"
    const val LKW = "LKW"
    const val WOHNWAGEN = "WOHNWAGEN"
    const val ANHAENGER = "ANHAENGER"
    const val MOTORRAD_MIT_BEIWAGEN = "MOTORRAD_MIT_BEIWAGEN"
    const val MOTORRAD = "MOTORRAD"
    const val BUS = "BUS"
    const val VAN = "VAN"
    const val SUV = "SUV"
    const val WOHNMOBIL = "WOHNMOBIL"
    const val ANHAENGER_MIT_BOOT = "ANHAENGER_MIT_BOOT"
    const val BOOTSANHAENGER = "BOOTSANHAENGER"
    const val BOOT = "BOOT"
    const val CONTAINER = "CONTAINER"
    const val FLUGZEUG = "FLUGZEUG"
}
