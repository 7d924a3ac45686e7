/*
 * Stores a String id with nullable previous and next integer keys.
 */
package de.belsara.cargo.localapp.data.model

data class RemoteVehicleKey(
    val id: String,
    val prevKey: Int?,
    val nextKey: Int?
)
