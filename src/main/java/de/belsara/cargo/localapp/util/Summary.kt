package de.belsara.cargo.localapp.util

import de.belsara.cargo.localapp.data.model.Vehicle

object Summary {
    private const val SEPARATOR = " · "

    fun forVehicle(vehicle: Vehicle?): String {
        if (vehicle == null) {
            return "Kein Fahrzeug"
        }
        val sb = StringBuilder()
        // Empty values are skipped, so they never add a separator; the last one is dropped.
        fun add(v: String) { if (v.isNotEmpty()) { sb.append(v); sb.append(SEPARATOR) } }
        vehicle.number?.let { add(it) }
        vehicle.fzgId?.let { add(it) }
        vehicle.vehicleType?.let { add(it) }
        vehicle.licencePlate?.let { add(it) }
        return sb.removeSuffix(SEPARATOR).toString()
    }
}
