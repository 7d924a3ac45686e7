/*
 * Integer size levels from 0 to 2, ordered from smallest to largest.
 */
package de.belsara.cargo.localapp.data.model

object DamageSize {
    const val SMALL = 0
    const val MEDIUM = 1
    const val LARGE = 2
}
