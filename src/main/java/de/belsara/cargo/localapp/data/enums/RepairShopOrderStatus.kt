/*
 * Holds a single repair shop order status code as a string constant.
 */
package de.belsara.cargo.localapp.data.enums

object RepairShopOrderStatus {
    const val A = "A"
}
