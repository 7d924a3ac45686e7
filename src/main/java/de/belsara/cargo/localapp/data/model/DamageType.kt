/*
 * Maps damage-type strings to Android string resource IDs for display, with the four constants as
 * the recognised values and any other string falling back to the "other" label.
 */
package de.belsara.cargo.localapp.data.model

import de.belsara.cargo.localapp.R

object DamageType {
    const val OTHER = "other"
    const val RUST = "rust"
    const val SCRATCH = "scratch"
    const val DENT = "dent"

    fun getLabel(type: String): Int {
        return when (type) {
            DENT -> R.string.dent
            RUST -> R.string.rust
            SCRATCH -> R.string.scratch
            else -> R.string.other
        }
    }

    /**
     * Applies getLabel's mapping element by element, keeping order and length: ["dent", "foo"]
     * gives [R.string.dent, R.string.other].
     */
    fun getLabels(types: List<String>): List<Int> {
        return types.map {
            when (it) {
                DENT -> R.string.dent
                RUST -> R.string.rust
                SCRATCH -> R.string.scratch
                else -> R.string.other
            }
        }
    }
}
