/*
 * Groups string constants for object reference types, each with a value equal to its name.
 */
package de.belsara.cargo.localapp.data.model

object ObjectReferenceType {
    const val WAUFTRAG = "WAUFTRAG"
    const val WARTIKEL = "WARTIKEL"
    const val LAGER = "LAGER"
    const val GFAHRZEU = "GFAHRZEU"
    const val VAUFTRAG = "VAUFTRAG"
}
