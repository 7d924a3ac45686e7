/*
 * Stores a Double id with nullable previous and next integer keys.
 */
package de.belsara.cargo.localapp.data.model

data class RemoteRepairShopOrderKey(
    val id: Double,
    val prevKey: Int?,
    val nextKey: Int?
)
